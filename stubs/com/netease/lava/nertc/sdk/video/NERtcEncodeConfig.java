// Stand-in for NetEase NERTC (com.netease.lava), written for this project: no camera, encoder or renderer.
package com.netease.lava.nertc.sdk.video;

public class NERtcEncodeConfig {
    public NERtcVideoFrameRate frameRate;

    public enum NERtcVideoFrameRate {
        /**
         * Only 15 fps exists here, whereas NERTC offers other frame rates too.
         */
        FRAME_RATE_FPS_15
    }
}
