/*
 * Handles taps on the ninth of ten voice greeting slots on a greeting settings screen. Each slot
 * has a player, a Job, a wave view, a play icon and a seconds label. Slot n reads its duration and
 * url from records at index n-1. A tap first stops every other slot that is playing and restores
 * its icon and duration text. It then toggles the ninth slot, so at most one of the ten plays
 * after a tap.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVoiceHelloSettingBinding
import com.brasavo.ydsocial.model.GreetSettingApi
import kotlinx.coroutines.Job

class VoiceHelloSettingActivity : AppActivity() {
    /**
     * Every access goes through ?., so a tap while binding is null leaves the views untouched but
     * still drives the players and jobs.
     */
    var binding: ActivityVoiceHelloSettingBinding? = null
    /**
     * There is one Job per slot, matched by suffix. Being lateinit, each must be assigned before
     * its cancel() is reached, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mJob:Job
    private lateinit var mJob2:Job
    private lateinit var mJob3:Job
    private lateinit var mJob4:Job
    private lateinit var mJob5:Job
    private lateinit var mJob6:Job
    private lateinit var mJob7:Job
    private lateinit var mJob8:Job
    private lateinit var mJob9:Job
    private lateinit var mJob10:Job
    /**
     * Index i holds slot i+1's data, so records needs at least ten entries. A shorter list makes
     * get(9) throw IndexOutOfBoundsException once slot 10 is stopped or started.
     */
    private var records : MutableList<GreetSettingApi.GreetSettingChildData>?=null

    private fun initData() {
        // Stops any greeting that is playing and resets its views; starts the ninth greeting if it was not playing
        binding?.imgPlayVoice9?.setOnClickListener {
            // Stopping a slot hides its wave, shows its play icon, stops the player, cancels its
            // job and writes the stored duration back over the counting label.
            if (player.isPlaying){
                binding?.lineWaveVoiceView?.stopRecord()
                binding?.lineWaveVoiceView?.gone()
                binding?.imgPlayVoice?.visible()
                player.stop()
                mJob.cancel()
                binding?.tvSecond?.text = records?.get(0)?.duration
            }
            if (player2.isPlaying){
                binding?.lineWaveVoiceView2?.stopRecord()
                binding?.lineWaveVoiceView2?.gone()
                binding?.imgPlayVoice2?.visible()
                player2.stop()
                mJob2.cancel()
                binding?.tvSecond2?.text = records?.get(1)?.duration
            }
            if (player3.isPlaying){
                binding?.lineWaveVoiceView3?.stopRecord()
                binding?.lineWaveVoiceView3?.gone()
                binding?.imgPlayVoice3?.visible()
                player3.stop()
                mJob3.cancel()
                binding?.tvSecond3?.text = records?.get(2)?.duration
            }
            if (player4.isPlaying){
                binding?.lineWaveVoiceView4?.stopRecord()
                binding?.lineWaveVoiceView4?.gone()
                binding?.imgPlayVoice4?.visible()
                player4.stop()
                mJob4.cancel()
                binding?.tvSecond4?.text = records?.get(3)?.duration
            }
            if (player5.isPlaying){
                binding?.lineWaveVoiceView5?.stopRecord()
                binding?.lineWaveVoiceView5?.gone()
                binding?.imgPlayVoice5?.visible()
                player5.stop()
                mJob5.cancel()
                binding?.tvSecond5?.text = records?.get(4)?.duration
            }
            if (player6.isPlaying){
                binding?.lineWaveVoiceView6?.stopRecord()
                binding?.lineWaveVoiceView6?.gone()
                binding?.imgPlayVoice6?.visible()
                player6.stop()
                mJob6.cancel()
                binding?.tvSecond6?.text = records?.get(5)?.duration
            }
            if (player7.isPlaying){
                binding?.lineWaveVoiceView7?.stopRecord()
                binding?.lineWaveVoiceView7?.gone()
                binding?.imgPlayVoice7?.visible()
                player7.stop()
                mJob7.cancel()
                binding?.tvSecond7?.text = records?.get(6)?.duration
            }
            if (player8.isPlaying){
                binding?.lineWaveVoiceView8?.stopRecord()
                binding?.lineWaveVoiceView8?.gone()
                binding?.imgPlayVoice8?.visible()
                player8.stop()
                mJob8.cancel()
                binding?.tvSecond8?.text = records?.get(7)?.duration
            }
            // Slot 10 is handled before slot 9 so that the ninth slot's if/else runs last.
            if (player10.isPlaying){
                binding?.lineWaveVoiceView10?.stopRecord()
                binding?.lineWaveVoiceView10?.gone()
                binding?.imgPlayVoice10?.visible()
                player10.stop()
                mJob10.cancel()
                binding?.tvSecond10?.text = records?.get(9)?.duration
            }
            // This is the toggle: a second tap on a playing ninth greeting stops it instead of
            // restarting it.
            if (player9.isPlaying){
                binding?.lineWaveVoiceView9?.stopRecord()
                binding?.lineWaveVoiceView9?.gone()
                binding?.imgPlayVoice9?.visible()
                player9.stop()
                mJob9.cancel()
                binding?.tvSecond9?.text = records?.get(8)?.duration
            }else{
                binding?.lineWaveVoiceView9?.visible()
                binding?.imgPlayVoice9?.gone()
                binding?.lineWaveVoiceView9?.startRecord()
                // When records or the duration is null, toString() passes the text "null".
                startTime9(binding?.tvSecond9,records?.get(8)?.duration.toString())
                // The player gets a progressive media source built from the record's url, with the
                // activity's class name given as the user agent.
                val dataSourceFactory = DefaultDataSourceFactory(this@VoiceHelloSettingActivity, "VoiceHelloSettingActivity")
                val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(records?.get(8)?.url)))
                // The source is prepared before playWhenReady and play(), so playback begins as
                // soon as the player has buffered enough.
                player9.prepare(videoSource)
                player9.playWhenReady = true
                player9.play()
            }
        }
    }

}
