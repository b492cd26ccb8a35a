/*
 * SoundHelper subclass for the call UI's ringer sounds, overriding resource lookup, playback and
 * stopping for each ringer type.
 */
package com.brasavo.ydsocial

import android.content.Context
import com.netease.yunxin.nertc.ui.base.AVChatSoundPlayer
import com.netease.yunxin.nertc.ui.base.SoundHelper

/**
 * Every override passes straight to SoundHelper, so sounds behave exactly as in the base class.
 */
class MainActivityInitG2OptionsSoundHelper : SoundHelper(){
    /**
     * Whatever the base returns, null included, is passed back unchanged.
     */
    override fun soundResources(type: AVChatSoundPlayer.RingerTypeEnum): Int? {
        return super.soundResources(type)
    }

    override fun play(context: Context, type: AVChatSoundPlayer.RingerTypeEnum) {
        super.play(context, type)
    }

    /**
     * Both context and type are nullable here and reach the base as given.
     */
    override fun stop(context: Context?, type: AVChatSoundPlayer.RingerTypeEnum?) {
        super.stop(context, type)
    }
}
