// Stand-in for NetEase NERTC (com.netease.lava), written for this project: no camera, encoder or renderer.
package com.netease.lava.nertc.sdk.video;

/** Local video capture settings. */
public class NERtcVideoConfig extends NERtcEncodeConfig {
    public int width;
    public int height;
    public int colorFormat;
}
