// Stand-in for the FaceUnity beauty SDK (com.faceunity, not served), a face tracker and renderer: nothing is tracked or
// drawn, frames pass through unchanged.
package com.faceunity.nama.utils;

/** The beauty settings as they are saved between calls. */
public class FUDiskFaceBeautyData {
}
