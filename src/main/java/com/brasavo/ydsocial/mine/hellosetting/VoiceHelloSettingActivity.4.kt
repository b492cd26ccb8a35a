/*
 * Handles a tap on the third of ten voice greetings, each with its own player, wave view, play
 * icon, duration label, Job and entry in records. It first stops whichever other greeting is
 * playing and restores that greeting's controls and duration text. It then toggles the third one:
 * it stops it if it is playing, and otherwise starts the wave animation, the label update through
 * startTime3 and playback of its url. Because the others are stopped first, a tap never leaves two
 * greetings playing.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.net.Uri
import android.view.View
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
     * Every use goes through ?., so while this is null the view updates are skipped but the
     * players are still stopped or started.
     */
    private var binding: ActivityVoiceHelloSettingBinding? = null

    /**
     * Greeting n reads index n - 1. For example, the fourth player's label is restored from
     * get(3). A greeting that is playing needs its index to exist, or get throws
     * IndexOutOfBoundsException.
     */
    private var records: MutableList<GreetSettingApi.GreetSettingChildData>? = mutableListOf()

    /**
     * These are lateinit, so cancel() throws UninitializedPropertyAccessException if the Job was
     * never assigned. Each one must be set before its player can be found playing here.
     */
    private lateinit var mJob: Job
    private lateinit var mJob2: Job
    private lateinit var mJob3: Job
    private lateinit var mJob4: Job
    private lateinit var mJob5: Job
    private lateinit var mJob6: Job
    private lateinit var mJob7: Job
    private lateinit var mJob8: Job
    private lateinit var mJob9: Job
    private lateinit var mJob10: Job

    // Stops every greeting that is playing and restores its duration label; the third
    // greeting is started when it was not playing.
    private fun initDataLambda4(activity: VoiceHelloSettingActivity, view: View) {
        // Each block runs only for a player that reports isPlaying. It stops the wave, swaps the
        // wave view back to the play icon, stops the player, cancels its Job and puts back the
        // stored duration text.
        if (activity.player.isPlaying) {
            activity.binding?.lineWaveVoiceView?.stopRecord()
            activity.binding?.lineWaveVoiceView?.gone()
            activity.binding?.imgPlayVoice?.visible()
            activity.player.stop()
            activity.mJob.cancel()
            activity.binding?.tvSecond?.text = activity.records?.get(0)?.duration
        }

        if (activity.player2.isPlaying) {
            activity.binding?.lineWaveVoiceView2?.stopRecord()
            activity.binding?.lineWaveVoiceView2?.gone()
            activity.binding?.imgPlayVoice2?.visible()
            activity.player2.stop()
            activity.mJob2.cancel()
            activity.binding?.tvSecond2?.text = activity.records?.get(1)?.duration
        }

        if (activity.player4.isPlaying) {
            activity.binding?.lineWaveVoiceView4?.stopRecord()
            activity.binding?.lineWaveVoiceView4?.gone()
            activity.binding?.imgPlayVoice4?.visible()
            activity.player4.stop()
            activity.mJob4.cancel()
            activity.binding?.tvSecond4?.text = activity.records?.get(3)?.duration
        }

        if (activity.player5.isPlaying) {
            activity.binding?.lineWaveVoiceView5?.stopRecord()
            activity.binding?.lineWaveVoiceView5?.gone()
            activity.binding?.imgPlayVoice5?.visible()
            activity.player5.stop()
            activity.mJob5.cancel()
            activity.binding?.tvSecond5?.text = activity.records?.get(4)?.duration
        }

        if (activity.player6.isPlaying) {
            activity.binding?.lineWaveVoiceView6?.stopRecord()
            activity.binding?.lineWaveVoiceView6?.gone()
            activity.binding?.imgPlayVoice6?.visible()
            activity.player6.stop()
            activity.mJob6.cancel()
            activity.binding?.tvSecond6?.text = activity.records?.get(5)?.duration
        }

        if (activity.player7.isPlaying) {
            activity.binding?.lineWaveVoiceView7?.stopRecord()
            activity.binding?.lineWaveVoiceView7?.gone()
            activity.binding?.imgPlayVoice7?.visible()
            activity.player7.stop()
            activity.mJob7.cancel()
            activity.binding?.tvSecond7?.text = activity.records?.get(6)?.duration
        }

        if (activity.player8.isPlaying) {
            activity.binding?.lineWaveVoiceView8?.stopRecord()
            activity.binding?.lineWaveVoiceView8?.gone()
            activity.binding?.imgPlayVoice8?.visible()
            activity.player8.stop()
            activity.mJob8.cancel()
            activity.binding?.tvSecond8?.text = activity.records?.get(7)?.duration
        }

        if (activity.player9.isPlaying) {
            activity.binding?.lineWaveVoiceView9?.stopRecord()
            activity.binding?.lineWaveVoiceView9?.gone()
            activity.binding?.imgPlayVoice9?.visible()
            activity.player9.stop()
            activity.mJob9.cancel()
            activity.binding?.tvSecond9?.text = activity.records?.get(8)?.duration
        }

        if (activity.player10.isPlaying) {
            activity.binding?.lineWaveVoiceView10?.stopRecord()
            activity.binding?.lineWaveVoiceView10?.gone()
            activity.binding?.imgPlayVoice10?.visible()
            activity.player10.stop()
            activity.mJob10.cancel()
            activity.binding?.tvSecond10?.text = activity.records?.get(9)?.duration
        }
        // The third greeting is checked after all the others, so its branch acts on the state left
        // once every other greeting has been stopped.
        if (activity.player3.isPlaying) {
            activity.binding?.lineWaveVoiceView3?.stopRecord()
            activity.binding?.lineWaveVoiceView3?.gone()
            activity.binding?.imgPlayVoice3?.visible()
            activity.player3.stop()
            activity.mJob3.cancel()
            activity.binding?.tvSecond3?.text = activity.records?.get(2)?.duration

        } else {
            // If records or this url is null, the method returns here after the others have been
            // stopped, so nothing plays and the third greeting's views stay unchanged.
            val url = activity.records?.get(2)?.url ?: return
            activity.binding?.lineWaveVoiceView3?.visible()
            activity.binding?.imgPlayVoice3?.gone()
            activity.binding?.lineWaveVoiceView3?.startRecord()
            val tvSecond3 = activity.binding?.tvSecond3
            // A null duration reaches startTime3 as the text "null", because toString on a null
            // value in Kotlin gives that string.
            var duration = activity.records?.get(2)?.duration
            activity.startTime3(tvSecond3, duration.toString())

            // The string given here is the user agent for the HTTP requests.
            // ProgressiveMediaSource fits a single media file read straight from the url.
            val dataSourceFactory = DefaultDataSourceFactory(activity, "VoiceHelloSettingActivity")
            val mineMediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
            // The source must be prepared before play. Setting playWhenReady makes playback begin
            // as soon as enough data has buffered.
            activity.player3.prepare(mineMediaSource)
            activity.player3.playWhenReady = true
            activity.player3.play()


        }


    }

}
