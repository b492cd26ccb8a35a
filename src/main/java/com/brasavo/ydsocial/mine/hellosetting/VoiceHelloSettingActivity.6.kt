/*
 * Handles taps on the fifth of ten voice greeting slots on a settings screen. Slot n uses records
 * entry n-1 for its url and duration, plus its own player, wave view, play icon, seconds text and
 * Job (mJob for slot one, mJobN for slot N). playClick first stops every slot that is playing.
 * Slot five is checked last, so a tap either stops slot five or starts it streaming after the
 * others are silenced. Slots other than five are never started here.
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
     * Greeting entries in slot order. playClick reads indices 0 through 9, so a loaded list needs
     * at least ten entries. While it is null, restored durations become null and slot five never
     * starts.
     */
    private var records: List<GreetSettingApi.GreetSettingChildData>? = null

    var binding: ActivityVoiceHelloSettingBinding? = null

    /**
     * Each Job is lateinit, so it must be assigned before playClick reaches its cancel(). That
     * call happens only when the matching player is playing; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mJob: Job
    lateinit var mJob2: Job
    lateinit var mJob3: Job
    lateinit var mJob4: Job
    lateinit var mJob5: Job
    lateinit var mJob6: Job
    lateinit var mJob7: Job
    lateinit var mJob8: Job
    lateinit var mJob9: Job
    lateinit var mJob10: Job

    companion object {

        // Stops every other greeting that is playing, then toggles playback of the fifth greeting.
        private fun playClick(mActivity: VoiceHelloSettingActivity, view: View) {
            // Stopping a slot puts it back in its idle state: the wave animation stops and hides,
            // the play icon returns, the player stops, the timer Job is cancelled, and the seconds
            // text goes back to the record's full duration (slot one uses records[0]).
            if (mActivity.player.isPlaying) {
                mActivity.binding?.lineWaveVoiceView?.stopRecord()
                mActivity.binding?.lineWaveVoiceView?.gone()
                mActivity.binding?.imgPlayVoice?.visible()
                mActivity.player.stop()
                mActivity.mJob.cancel()
                mActivity.binding?.tvSecond?.text = mActivity.records?.get(0)?.duration
            }
            if (mActivity.player2.isPlaying) {
                mActivity.binding?.lineWaveVoiceView2?.stopRecord()
                mActivity.binding?.lineWaveVoiceView2?.gone()
                mActivity.binding?.imgPlayVoice2?.visible()
                mActivity.player2.stop()
                mActivity.mJob2.cancel()
                mActivity.binding?.tvSecond2?.text = mActivity.records?.get(1)?.duration
            }
            if (mActivity.player3.isPlaying) {
                mActivity.binding?.lineWaveVoiceView3?.stopRecord()
                mActivity.binding?.lineWaveVoiceView3?.gone()
                mActivity.binding?.imgPlayVoice3?.visible()
                mActivity.player3.stop()
                mActivity.mJob3.cancel()
                mActivity.binding?.tvSecond3?.text = mActivity.records?.get(2)?.duration
            }
            if (mActivity.player4.isPlaying) {
                mActivity.binding?.lineWaveVoiceView4?.stopRecord()
                mActivity.binding?.lineWaveVoiceView4?.gone()
                mActivity.binding?.imgPlayVoice4?.visible()
                mActivity.player4.stop()
                mActivity.mJob4.cancel()
                mActivity.binding?.tvSecond4?.text = mActivity.records?.get(3)?.duration
            }
            if (mActivity.player6.isPlaying) {
                mActivity.binding?.lineWaveVoiceView6?.stopRecord()
                mActivity.binding?.lineWaveVoiceView6?.gone()
                mActivity.binding?.imgPlayVoice6?.visible()
                mActivity.player6.stop()
                mActivity.mJob6.cancel()
                mActivity.binding?.tvSecond6?.text = mActivity.records?.get(5)?.duration
            }
            if (mActivity.player7.isPlaying) {
                mActivity.binding?.lineWaveVoiceView7?.stopRecord()
                mActivity.binding?.lineWaveVoiceView7?.gone()
                mActivity.binding?.imgPlayVoice7?.visible()
                mActivity.player7.stop()
                mActivity.mJob7.cancel()
                mActivity.binding?.tvSecond7?.text = mActivity.records?.get(6)?.duration
            }
            if (mActivity.player8.isPlaying) {
                mActivity.binding?.lineWaveVoiceView8?.stopRecord()
                mActivity.binding?.lineWaveVoiceView8?.gone()
                mActivity.binding?.imgPlayVoice8?.visible()
                mActivity.player8.stop()
                mActivity.mJob8.cancel()
                mActivity.binding?.tvSecond8?.text = mActivity.records?.get(7)?.duration
            }
            if (mActivity.player9.isPlaying) {
                mActivity.binding?.lineWaveVoiceView9?.stopRecord()
                mActivity.binding?.lineWaveVoiceView9?.gone()
                mActivity.binding?.imgPlayVoice9?.visible()
                mActivity.player9.stop()
                mActivity.mJob9.cancel()
                mActivity.binding?.tvSecond9?.text = mActivity.records?.get(8)?.duration
            }
            if (mActivity.player10.isPlaying) {
                mActivity.binding?.lineWaveVoiceView10?.stopRecord()
                mActivity.binding?.lineWaveVoiceView10?.gone()
                mActivity.binding?.imgPlayVoice10?.visible()
                mActivity.player10.stop()
                mActivity.mJob10.cancel()
                mActivity.binding?.tvSecond10?.text = mActivity.records?.get(9)?.duration
            }
            // Slot five is tested after the other nine, so whichever branch runs, no other slot is
            // still playing. A tap while it plays only stops it; a tap while it is idle starts it.
            if (mActivity.player5.isPlaying) {
                mActivity.binding?.lineWaveVoiceView5?.stopRecord()
                mActivity.binding?.lineWaveVoiceView5?.gone()
                mActivity.binding?.imgPlayVoice5?.visible()
                mActivity.player5.stop()
                mActivity.mJob5.cancel()
                mActivity.binding?.tvSecond5?.text = mActivity.records?.get(4)?.duration
            } else {
                // The elvis return leaves slot five idle when records or its url is null, but any
                // slots stopped above stay stopped.
                val url = mActivity.records?.get(4)?.url ?: return
                mActivity.binding?.lineWaveVoiceView5?.visible()
                mActivity.binding?.imgPlayVoice5?.gone()
                mActivity.binding?.lineWaveVoiceView5?.startRecord()
                // The countdown starts with the text of records[4].duration. If that duration is
                // null, toString() passes the string "null".
                mActivity.startTime5(mActivity.binding?.tvSecond5, mActivity.records?.get(4)?.duration.toString())
                // The data source factory takes the activity as context and the class name as user
                // agent. ProgressiveMediaSource then reads the url as a single progressive file,
                // not an adaptive stream.
                val dataSourceFactory = DefaultDataSourceFactory(mActivity, "VoiceHelloSettingActivity")
                val mediaSource =  ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource (MediaItem.fromUri(Uri.parse(url)))
                // prepare loads the new source into player5. Setting playWhenReady before play()
                // makes playback begin as soon as enough data is buffered.
                mActivity.player5.prepare(mediaSource)
                mActivity.player5.playWhenReady = true
                mActivity.player5.play()
            }

        }
    }

}
