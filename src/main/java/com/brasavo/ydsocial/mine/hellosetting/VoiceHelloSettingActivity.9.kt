/*
 * Controls playback of the recorded voice greetings on the voice greeting settings screen, where
 * each greeting has its own player, countdown job, wave view, play icon and seconds label.
 * Greeting n reads its duration text and audio URL from records at index n - 1. The handler in the
 * companion object first stops every greeting that is playing and restores its icon and label.
 * Only then does it toggle the eighth greeting, so among these players only the eighth can be left
 * playing. Starting it shows the animated wave, begins its countdown and streams its URL.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVoiceHelloSettingBinding
import com.brasavo.ydsocial.model.GreetSettingApi
import kotlinx.coroutines.Job

/**
 * Holds the state the handler below works on: the binding, the greeting records and one countdown
 * job per greeting.
 */
class VoiceHelloSettingActivity : AppActivity() {

    /**
     * Every access goes through ?., so while the binding is null the view updates are skipped but
     * players and jobs are still stopped.
     */
    private var binding: ActivityVoiceHelloSettingBinding? = null
    /**
     * Records are kept in slot order, for example index 0 for player and tvSecond and index 7 for
     * player8; while the list is null, each label reset writes null.
     */
    private var records: List<GreetSettingApi.GreetSettingChildData>? = null

    //倒计时的Job
    private lateinit var mJob: Job
    /**
     * Each mJobN pairs with playerN and is cancelled whenever that player is stopped here. Because
     * the jobs are lateinit, a job must have been assigned before its player is found playing.
     */
    private lateinit var mJob2: Job
    private lateinit var mJob3: Job
    private lateinit var mJob4: Job
    private lateinit var mJob5: Job
    private lateinit var mJob6: Job
    private lateinit var mJob7: Job
    private lateinit var mJob9: Job
    private lateinit var mJob10: Job
    private lateinit var mJob8: Job

    /**
     * Because the handler sits in the companion object, it takes the activity explicitly and can
     * still reach its private binding, records and jobs.
     */
    companion object {
        /**
         * Stops every greeting that is playing and resets its controls; the eighth
         * greeting is started when it was not playing, otherwise it is stopped too.
         */
        private fun initDataLambda9(activity: VoiceHelloSettingActivity, view: View) {

            // Each block runs only for a player that is playing, so idle greetings keep their
            // current icon and label.
            if (activity.player.isPlaying) {
                activity.binding?.lineWaveVoiceView?.stopRecord()
                activity.binding?.lineWaveVoiceView?.gone()
                activity.binding?.imgPlayVoice?.visible()
                activity.player.stop()
                activity.mJob.cancel()
                // After the countdown is cancelled, the seconds label shows the full duration of
                // record 0 again.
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
            if (activity.player3.isPlaying) {
                activity.binding?.lineWaveVoiceView3?.stopRecord()
                activity.binding?.lineWaveVoiceView3?.gone()
                activity.binding?.imgPlayVoice3?.visible()
                activity.player3.stop()
                activity.mJob3.cancel()
                activity.binding?.tvSecond3?.text = activity.records?.get(2)?.duration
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
            // The numbering skips eight here: player9 reads index 8 and player10 reads index 9,
            // because player8 is handled last.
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
            // Player8 is checked after the others, so when it starts no other greeting is still
            // sounding. If it was already playing, the tap only stops it like the rest.
            if (activity.player8.isPlaying) {
                activity.binding?.lineWaveVoiceView8?.stopRecord()
                activity.binding?.lineWaveVoiceView8?.gone()
                activity.binding?.imgPlayVoice8?.visible()
                activity.player8.stop()
                activity.mJob8.cancel()
                activity.binding?.tvSecond8?.text = activity.records?.get(7)?.duration
            } else {
                // When player8 is not playing, the play icon is swapped for the animated wave
                // before the audio starts.
                activity.binding?.lineWaveVoiceView8?.visible()
                activity.binding?.imgPlayVoice8?.gone()
                activity.binding?.lineWaveVoiceView8?.startRecord()
                //录音时长
                activity.startTime8(
                    activity.binding?.tvSecond8,
                    activity.records?.get(7)?.duration.toString()
                )
                //播放录音
                val dataSourceFactory =
                    DefaultDataSourceFactory(activity, "VoiceHelloSettingActivity")
                val progressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                // A new progressive source is built from the URL of record 7 on every start.
                val mediaSource: MediaSource = progressiveMediaSource.createMediaSource(
                    MediaItem.fromUri(Uri.parse(activity.records?.get(7)?.url))
                )
                // The source is prepared before playWhenReady and play() begin output.
                activity.player8.prepare(mediaSource)
                activity.player8.playWhenReady = true
                activity.player8.play()
            }
        }
    }

}
