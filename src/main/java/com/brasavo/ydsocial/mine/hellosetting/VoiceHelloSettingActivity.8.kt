/*
 * Handles taps on llRecord10 in a screen of ten greeting voice slots. Each slot numbered N pairs
 * playerN, mJobN, a wave view, a play icon and a tvSecond label, and reads its entry from records
 * at index N-1. A tap first stops every other slot that is playing and restores its label from
 * records. It then toggles slot seven: it stops slot seven if it is playing, or otherwise starts
 * the wave animation, startTime7 and progressive playback of records[6].url.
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

// Click handler that stops whichever greeting voice is playing, resets its wave view and
// duration label, and otherwise starts playing the seventh greeting.
// Members used here and declared elsewhere in the class:
//   val player: ExoPlayer
//   val player2: ExoPlayer
//   val player3: ExoPlayer
//   val player4: ExoPlayer
//   val player5: ExoPlayer
//   val player6: ExoPlayer
//   val player7: ExoPlayer
//   val player8: ExoPlayer
//   val player9: ExoPlayer
//   val player10: ExoPlayer
//   private fun startTime7(recordAudioTv: TextView?, duration: String)
class VoiceHelloSettingActivity : AppActivity() {

    /**
     * Every use is safe-called, so all view updates are skipped while this is null.
     */
    private var binding: ActivityVoiceHelloSettingBinding? = null
    /**
     * If this list is null, each records?.get yields null. Labels then get null text and slot
     * seven never starts, because its url check fails.
     */
    private var records: List<GreetSettingApi.GreetSettingChildData>? = null
    /**
     * Each Job is cancelled together with its player. Reading an unassigned lateinit property
     * throws, so a slot's job must be set before its player can be found playing.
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

    /**
     * Only registers the listener; no playback happens until the row is tapped.
     */
    override fun initData() {

        binding?.llRecord10?.setOnClickListener {
            // Each slot check runs on its own with no else, so one tap stops every slot that
            // happens to be playing.
            if (player.isPlaying) {
                binding?.lineWaveVoiceView?.stopRecord()
                binding?.lineWaveVoiceView?.gone()
                binding?.imgPlayVoice?.visible()
                player.stop()
                mJob.cancel()
                // Puts back the stored duration for slot one. get(0) throws if records is non-null
                // but empty.
                binding?.tvSecond?.text = records?.get(0)?.duration
            }
            if (player2.isPlaying) {
                binding?.lineWaveVoiceView2?.stopRecord()
                binding?.lineWaveVoiceView2?.gone()
                binding?.imgPlayVoice2?.visible()
                player2.stop()
                mJob2.cancel()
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
            // Slot seven is skipped in this run of checks and handled last, because its playing
            // state decides whether this tap stops or starts it.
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
            // Toggle: a tap while player7 plays only stops it. A tap while it is idle starts it
            // through the else-if, but only when records[6] has a non-null url.
            if (player7.isPlaying) {
                binding?.lineWaveVoiceView7?.stopRecord()
                binding?.lineWaveVoiceView7?.gone()
                binding?.imgPlayVoice7?.visible()
                player7.stop()
                mJob7.cancel()
                binding?.tvSecond7?.text = records?.get(6)?.duration
            } else if (records?.get(6)?.url != null) {
                // This mirrors the stop branch: it shows the wave view and hides the play icon for
                // as long as slot seven plays.
                binding?.lineWaveVoiceView7?.visible()
                binding?.imgPlayVoice7?.gone()
                binding?.lineWaveVoiceView7?.startRecord()
                // A null duration reaches startTime7 as the text "null"; without a url this branch
                // is skipped.
                startTime7(binding?.tvSecond7, records?.get(6)?.duration.toString())
                // Create a data source factory.
                val dataSourceFactory = DefaultDataSourceFactory(
                    this,
                    "VoiceHelloSettingActivity"
                )
                // Create a media source and pass the media item.
                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(records?.get(6)?.url)))

                // Set the media source to be played.
                player7.prepare(mediaSource)

                // Start playback when the media source is ready.
                player7.setPlayWhenReady(true)
                // prepare runs first so the player has a source before playback is asked for. Both
                // setPlayWhenReady(true) and play() ask for the same playback.
                player7.play()
            }
        }

    }
}
