// Stand-in for NetEase NERTC (com.netease.lava), written for this project: no camera, encoder or renderer.
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

/** The RTC engine. There is no media here, so its settings have nothing to act on and are dropped. */
public class NERtcEx {
    private static final NERtcEx INSTANCE = new NERtcEx();

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    /**
     * This returns nothing here, whereas NERTC returns an int result code.
     */
    public void setLocalVideoConfig(NERtcVideoConfig config) {
    }

    public void enableLocalVideo(NERtcVideoStreamType streamType, boolean enable) {
    }

    /** No frame is captured, so the callback is never called. */
    public void setVideoCallback(NERtcVideoCallback callback, boolean textureWithI420) {
    }

    public void startBeauty() {
    }

    public void setBeautyEffect(NERtcBeautyEffectType type, float level) {
    }
}
