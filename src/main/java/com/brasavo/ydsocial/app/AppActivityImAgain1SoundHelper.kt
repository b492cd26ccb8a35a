/*
 * A SoundHelper subclass whose three overrides only call the superclass. Ringtone resource lookup,
 * playback and stopping therefore behave exactly as in SoundHelper itself.
 */
package com.brasavo.ydsocial.app

import android.content.Context
import com.netease.yunxin.nertc.ui.base.AVChatSoundPlayer
import com.netease.yunxin.nertc.ui.base.SoundHelper

class AppActivityImAgain1SoundHelper : SoundHelper() {
    override fun soundResources(type: AVChatSoundPlayer.RingerTypeEnum): Int? {
        return super.soundResources(type)
    }

    override fun play(context: Context, type: AVChatSoundPlayer.RingerTypeEnum) {
       super.play(context, type)
    }

    override fun stop(context: Context?, type: AVChatSoundPlayer.RingerTypeEnum?) {
        super.stop(context, type)
    }
}
