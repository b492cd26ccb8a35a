// Stand-in for the FaceUnity beauty SDK (com.faceunity, not served), a face tracker and renderer: nothing is tracked or
// drawn, frames pass through unchanged.
package com.faceunity.nama;

import android.content.Context;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

/** Applies the beauty settings to camera frames. Here a frame's texture is returned as it came in. */
public class FURenderer {
    private static final FURenderer INSTANCE = new FURenderer();

    public static FURenderer getInstance() {
        return INSTANCE;
    }

    public void setup(Context context) {
    }

    public void setMarkFPSEnable(boolean enable) {
    }

    public void setInputTextureType(FUInputTextureEnum type) {
    }

    public void setCameraFacing(CameraFacingEnum facing) {
    }

    public void setInputOrientation(int orientation) {
    }

    public void setInputTextureMatrix(FUTransformMatrixEnum matrix) {
    }

    public void setInputBufferMatrix(FUTransformMatrixEnum matrix) {
    }

    public void setOutputMatrix(FUTransformMatrixEnum matrix) {
    }

    public void setCreateEGLContext(boolean create) {
    }

    public void setAIProcessTrackType(FUAIProcessorEnum type) {
    }

    /**
     * The input texture id comes back as it came in; the SDK returns the id of a texture with the
     * beauty effects drawn into it.
     */
    public int onDrawFrameSingleInput(int textureId, int width, int height) {
        return textureId;
    }

    public void release() {
    }
}
