// Stand-in for the FaceUnity beauty SDK (com.faceunity, not served), a face tracker and renderer: nothing is tracked or
// drawn, frames pass through unchanged.
package com.faceunity.nama.repo;

import com.faceunity.core.model.facebeauty.FaceBeauty;

import java.util.ArrayList;
import java.util.List;

/** The default beauty settings and the filters offered; with no renderer, no filter is offered. */
public class FaceBeautySource {
    public static FaceBeauty getDefaultFaceBeauty() {
        return new FaceBeauty();
    }

    public static List<Object> buildFilters() {
        return new ArrayList<>();
    }
}
