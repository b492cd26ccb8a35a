// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.nertc.ui.base;

public final class AVChatSoundPlayer {
    private AVChatSoundPlayer() {
    }

    /** CONNECTING is what the caller hears while waiting, RING what the callee hears. */
    public enum RingerTypeEnum {
        CONNECTING, RING
    }
}
