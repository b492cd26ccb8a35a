// Stand-in for NetEase NERTC (com.netease.lava), written for this project: no camera, encoder or renderer.
package com.netease.lava.nertc.sdk.video;

/** One captured frame, handed to NERtcVideoCallback before it is sent. */
public class NERtcVideoFrame {
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
    public int textureId;
    public Format format;

    public enum Format {
        /**
         * Only TEXTURE_RGB exists here, whereas NERTC also has I420 and other formats.
         */
        TEXTURE_RGB
    }
}
