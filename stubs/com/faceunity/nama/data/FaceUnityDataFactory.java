// Stand-in for the FaceUnity beauty SDK (com.faceunity, not served), a face tracker and renderer: nothing is tracked or
// drawn, frames pass through unchanged.
package com.faceunity.nama.data;

/** What the beauty panel edits, starting on the given tab. */
public class FaceUnityDataFactory {
    public FaceUnityDataFactory(int index) {
    }
}
