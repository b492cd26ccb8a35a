// Stand-in for the FaceUnity beauty SDK (com.faceunity, not served), a face tracker and renderer: nothing is tracked or
// drawn, frames pass through unchanged.
package com.faceunity.core.model.facebeauty;

/** A set of beauty settings (smoothing, whitening, face shape); the app sets none directly. */
public class FaceBeauty {
}
