/*
 * Handles a tap on the first of ten voice-greeting slots on the greeting settings screen. Slot N
 * pairs playerN, mJobN, lineWaveVoiceViewN, imgPlayVoiceN and tvSecondN with records[N-1]; slot 1
 * uses the names with no number. The handler first returns slots 2 to 10 to their idle look, then
 * stops slot 1 if it is playing or starts it streaming from its URL. This keeps at most one of
 * these slots sounding after a tap.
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
     * Nullable, so every view access below goes through ?. and quietly does nothing while the
     * binding is unset.
     */
    private var binding: ActivityVoiceHelloSettingBinding? = null
    /**
     * Greeting records by slot: index 0 feeds slot 1 and index 9 feeds slot 10, supplying each
     * slot's URL and duration text.
     */
    private var records: MutableList<GreetSettingApi.GreetSettingChildData>? = null
    /**
     * One job per slot, cancelled whenever that slot's player is stopped here. Being lateinit, a
     * job must be assigned before this handler reads it while its player is playing.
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

    // Stops every other greeting that is playing, then toggles playback of the first one.
    private fun onVoiceItemClick(view: View) {

        // Each block below resets one slot: it stops and hides the wave animation, shows the play
        // icon, stops the player, cancels the slot's job and puts the full duration back in the
        // seconds label.
        if (player2.isPlaying) {
            binding?.lineWaveVoiceView2?.stopRecord()
            binding?.lineWaveVoiceView2?.gone()
            binding?.imgPlayVoice2?.visible()
            player2.stop()
            mJob2.cancel()
            // Slot 2 reads records index 1, so the list needs at least two items whenever player2
            // is playing; each later slot needs one more.
            binding?.tvSecond2?.text = records?.get(1)?.duration
        }

        if (player3.isPlaying) {
            binding?.lineWaveVoiceView3?.stopRecord()
            binding?.lineWaveVoiceView3?.gone()
            binding?.imgPlayVoice3?.visible()
            player3.stop()
            mJob3.cancel()
            binding?.tvSecond3?.text = records?.get(2)?.duration
        }

        if (player4.isPlaying) {
            binding?.lineWaveVoiceView4?.stopRecord()
            binding?.lineWaveVoiceView4?.gone()
            binding?.imgPlayVoice4?.visible()
            player4.stop()
            mJob4.cancel()
            binding?.tvSecond4?.text = records?.get(3)?.duration
        }

        if (player5.isPlaying) {
            binding?.lineWaveVoiceView5?.stopRecord()
            binding?.lineWaveVoiceView5?.gone()
            binding?.imgPlayVoice5?.visible()
            player5.stop()
            mJob5.cancel()
            binding?.tvSecond5?.text = records?.get(4)?.duration
        }

        if (player6.isPlaying) {
            binding?.lineWaveVoiceView6?.stopRecord()
            binding?.lineWaveVoiceView6?.gone()
            binding?.imgPlayVoice6?.visible()
            player6.stop()
            mJob6.cancel()
            binding?.tvSecond6?.text = records?.get(5)?.duration
        }

        if (player7.isPlaying) {
            binding?.lineWaveVoiceView7?.stopRecord()
            binding?.lineWaveVoiceView7?.gone()
            binding?.imgPlayVoice7?.visible()
            player7.stop()
            mJob7.cancel()
            binding?.tvSecond7?.text = records?.get(6)?.duration
        }

        if (player8.isPlaying) {
            binding?.lineWaveVoiceView8?.stopRecord()
            binding?.lineWaveVoiceView8?.gone()
            binding?.imgPlayVoice8?.visible()
            player8.stop()
            mJob8.cancel()
            binding?.tvSecond8?.text = records?.get(7)?.duration
        }

        if (player9.isPlaying) {
            binding?.lineWaveVoiceView9?.stopRecord()
            binding?.lineWaveVoiceView9?.gone()
            binding?.imgPlayVoice9?.visible()
            player9.stop()
            mJob9.cancel()
            binding?.tvSecond9?.text = records?.get(8)?.duration
        }

        if (player10.isPlaying) {
            binding?.lineWaveVoiceView10?.stopRecord()
            binding?.lineWaveVoiceView10?.gone()
            binding?.imgPlayVoice10?.visible()
            player10.stop()
            mJob10.cancel()
            binding?.tvSecond10?.text = records?.get(9)?.duration
        }

        // Slot 1 is checked last, after the others are silenced. If it is already playing, this
        // tap only stops it.
        if (player.isPlaying) {
            binding?.lineWaveVoiceView?.stopRecord()
            binding?.lineWaveVoiceView?.gone()
            binding?.imgPlayVoice?.visible()
            player.stop()
            mJob.cancel()
            binding?.tvSecond?.text = records?.get(0)?.duration
        } else {
            // With no list or no URL at index 0, the method returns before any view changes, so
            // slot 1 keeps its idle look.
            val url = records?.get(0)?.url ?: return
            binding?.lineWaveVoiceView?.visible()
            binding?.imgPlayVoice?.gone()
            binding?.lineWaveVoiceView?.startRecord()
            // The timer starts from the record's duration text, paired with the tvSecond label it
            // updates.
            startTime(binding?.tvSecond, records?.get(0)?.duration.toString())
            // A new data source factory is built on each start; the class name is passed as the
            // user-agent string.
            val defaultDataSourceFactory =
                DefaultDataSourceFactory(this, "VoiceHelloSettingActivity")
            val mediaSource =
                ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
            // The player is prepared with the progressive source before playWhenReady is set and
            // play() is called, so audio begins once enough data has loaded.
            player.prepare(mediaSource)
            player.playWhenReady = true
            player.play()
        }

    }
}
