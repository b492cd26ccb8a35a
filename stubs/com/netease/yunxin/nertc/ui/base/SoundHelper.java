// Stand-in for the NetEase Yunxin call kit (com.netease.yunxin), written for this project: call screens with no media.
package com.netease.yunxin.nertc.ui.base;

import android.content.Context;

/** Plays the call's ring tones; with no audio output here it plays none. Apps subclass it for their own tones. */
public class SoundHelper {
    /** The raw resource to play for a ring type, or null. */
    public Integer soundResources(AVChatSoundPlayer.RingerTypeEnum type) {
        return null;
    }

    public void play(Context context, AVChatSoundPlayer.RingerTypeEnum type) {
    }

    public void stop(Context context, AVChatSoundPlayer.RingerTypeEnum type) {
    }
}
