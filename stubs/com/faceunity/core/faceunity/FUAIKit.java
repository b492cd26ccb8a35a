// Stand-in for the FaceUnity beauty SDK (com.faceunity, not served), a face tracker and renderer: nothing is tracked or
// drawn, frames pass through unchanged.
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;

/** Loads the face-tracking models; there is no tracker here, so nothing is loaded. */
public class FUAIKit {
    private static final FUAIKit INSTANCE = new FUAIKit();

    public static FUAIKit getInstance() {
        return INSTANCE;
    }

    public void loadAIProcessor(String bundlePath, FUAITypeEnum type) {
    }

    public void setMaxFaces(int maxFaces) {
    }
}
