// Stand-in for NetEase NERTC (com.netease.lava), written for this project: no camera, encoder or renderer.
package com.netease.lava.nertc.sdk;

/** Engine options; callers set none. */
public class NERtcOption {
}
