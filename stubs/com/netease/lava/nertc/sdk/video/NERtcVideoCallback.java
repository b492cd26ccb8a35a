// Stand-in for NetEase NERTC (com.netease.lava), written for this project: no camera, encoder or renderer.
package com.netease.lava.nertc.sdk.video;

/** Sees each captured frame and may replace it; true keeps the change. */
public interface NERtcVideoCallback {
    boolean onVideoCallback(NERtcVideoFrame frame);
}
