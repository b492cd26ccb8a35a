/*
 * Plays one greeting voice clip at a time in the voice greeting settings screen, with a numbered
 * player, job, wave view, play icon and seconds label for each of ten greeting slots. The click
 * handler first stops any other slot that is playing and puts its views back to their idle state.
 * It then starts or stops the sixth slot. The greeting records list links each slot to its entry:
 * slot n uses index n-1 for its duration text and, for slot six, its audio URL.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.net.Uri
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

class VoiceHelloSettingActivity : AppActivity() {

    /**
     * Greeting entries in slot order. Index 0 feeds slot 1 and index 5 feeds slot 6. A stopped
     * slot's label is reset to its entry's duration, and slot six streams its entry's url.
     */
    private var records: MutableList<GreetSettingApi.GreetSettingChildData>? = null
    /**
     * Each job goes with the player of the same number and is cancelled here whenever that player
     * is stopped. Reading one before it is assigned throws UninitializedPropertyAccessException.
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
     * Nullable, so every view access below uses safe calls and does nothing while it is null.
     */
    private var binding: ActivityVoiceHelloSettingBinding? = null

        // Stops every other greeting voice that is playing and resets its view, then toggles the sixth greeting.
        private fun initDataClick() {
            // Stopping a slot restores it in a fixed way: the wave stops and hides, the play icon
            // returns, playback and the job end, and the label shows the stored duration again.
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

            // Slot six is left out of this sweep. Its own playing state decides below whether this
            // click stops it or starts it.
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

            if (player9.isPlaying){
                binding?.lineWaveVoiceView9?.stopRecord()
                binding?.lineWaveVoiceView9?.gone()
                binding?.imgPlayVoice9?.visible()
                player9.stop()
                mJob9.cancel()
                binding?.tvSecond9?.text = records?.get(8)?.duration
            }

            if (player10.isPlaying){
                binding?.lineWaveVoiceView10?.stopRecord()
                binding?.lineWaveVoiceView10?.gone()
                binding?.imgPlayVoice10?.visible()
                player10.stop()
                mJob10.cancel()
                binding?.tvSecond10?.text = records?.get(9)?.duration
            }


            // A second click while slot six is playing stops it instead of restarting it.
            if (player6.isPlaying) {
                binding?.lineWaveVoiceView6?.stopRecord()
                binding?.lineWaveVoiceView6?.gone()
                binding?.imgPlayVoice6?.visible()
                player6.stop()
                mJob6.cancel()
                binding?.tvSecond6?.text = records?.get(5)?.duration
            }else{
                // Returns when there are no records, fewer than six, or no url. By then the other
                // slots have already been stopped, and slot six's views stay unchanged.
                val url = records?.getOrNull(5)?.url ?: return
                binding?.lineWaveVoiceView6?.visible()
                binding?.imgPlayVoice6?.gone()
                binding?.lineWaveVoiceView6?.startRecord()
                startTime6(binding?.tvSecond6, records?.get(5)?.duration.toString())
                // A new data source factory and progressive media source are built on each start.
                // The URL is wrapped as a MediaItem for a single-file stream.
                val dataSourceFactory = DefaultDataSourceFactory(this@VoiceHelloSettingActivity, "VoiceHelloSettingActivity")
                val mediaSource: MediaSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))
                // The player is prepared with the new source first, so play() starts this clip
                // rather than any earlier one.
                player6.prepare(mediaSource)
                player6.playWhenReady = true
                player6.play()
            }
        }
}
