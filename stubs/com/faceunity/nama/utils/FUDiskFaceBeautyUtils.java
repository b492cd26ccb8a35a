// Stand-in for the FaceUnity beauty SDK (com.faceunity, not served), a face tracker and renderer: nothing is tracked or
// drawn, frames pass through unchanged.
package com.faceunity.nama.utils;

import com.faceunity.core.model.facebeauty.FaceBeauty;

import java.util.List;

/** Saves the beauty settings for the next call; with none adjustable here, nothing is written. */
public class FUDiskFaceBeautyUtils {
    public static void saveFaceBeautyData2File(FUDiskFaceBeautyData data, FaceBeauty faceBeauty, List<?> filters) {
    }
}
