// Stand-in for the FaceUnity beauty SDK (com.faceunity, not served), a face tracker and renderer: nothing is tracked or
// drawn, frames pass through unchanged.
package com.faceunity.nama.data;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.nama.repo.FaceBeautySource;

/** The beauty settings the panel edits. */
public class FaceBeautyAndFilterDataFactory {
    public static FaceBeauty defaultFaceBeauty = FaceBeautySource.getDefaultFaceBeauty();
}
