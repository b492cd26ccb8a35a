// Stand-in for the FaceUnity beauty SDK (com.faceunity, not served), a face tracker and renderer: nothing is tracked or
// drawn, frames pass through unchanged.
package com.faceunity.core.faceunity;

import com.faceunity.core.model.facebeauty.FaceBeauty;

/** Takes the beauty settings a renderer would apply. */
public class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
    }
}
