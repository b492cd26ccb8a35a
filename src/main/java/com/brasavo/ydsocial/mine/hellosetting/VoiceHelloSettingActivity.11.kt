/*
 * Manages playback of ten recorded voice greetings, each in its own numbered slot made of a
 * player, a wave view, a play icon, a duration label and a job, with slot N reading entry N−1 of
 * records. A click on the tenth slot first resets every other slot that is playing, so at most one
 * greeting sounds at a time. The tenth slot then either stops, or builds a progressive media
 * source from its URL and starts playing it.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVoiceHelloSettingBinding
import com.brasavo.ydsocial.model.GreetSettingApi
import kotlinx.coroutines.Job

/*
 * Holds a click handler used by initData: it stops every voice greeting that is
 * playing, then either stops or starts the tenth one, and updates the matching
 * duration labels.
 *
 * Members used here, declared elsewhere in the class:
 *   val player: ExoPlayer
 *   val player2: ExoPlayer
 *   val player3: ExoPlayer
 *   val player4: ExoPlayer
 *   val player5: ExoPlayer
 *   val player6: ExoPlayer
 *   val player7: ExoPlayer
 *   val player8: ExoPlayer
 *   val player9: ExoPlayer
 *   val player10: ExoPlayer
 *   private fun startTime10(recordAudioTv: TextView?, duration: String)
 */
class VoiceHelloSettingActivity : AppActivity() {

    /**
     * Nullable, so each view access below quietly does nothing while the binding is unset.
     */
    var binding: ActivityVoiceHelloSettingBinding? = null

    /**
     * Greeting entries in slot order: index 0 feeds the first slot and index 9 the tenth, so the
     * list needs ten entries before the tenth slot can play.
     */
    private var records: MutableList<GreetSettingApi.GreetSettingChildData>? = null

    /**
     * One job per slot, cancelled whenever that slot stops. Being lateinit, each one must be
     * assigned before its slot's stop branch runs.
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

    // Stops any greeting that is playing, then toggles playback of the tenth greeting.
    private fun onVoice10Click(view: View) {
        // Each reset block hides the wave, shows the play icon, stops the player, cancels the
        // slot's job and puts the stored duration back on the label, overwriting whatever the job
        // last wrote there.
        if (player.isPlaying) {

            binding?.lineWaveVoiceView?.stopRecord()
            binding?.lineWaveVoiceView?.gone()
            binding?.imgPlayVoice?.visible()
            player.stop()
            mJob.cancel()
            // Slot one reads index 0. Every later block shifts by one in the same way, so player5
            // restores records[4].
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

        // Unlike the blocks above, the tenth slot's check also decides the toggle: playing means
        // stop, idle means start.
        if (player10.isPlaying) {

            binding?.lineWaveVoiceView10?.stopRecord()
            binding?.lineWaveVoiceView10?.gone()
            binding?.imgPlayVoice10?.visible()
            player10.stop()
            mJob10.cancel()
            // After a stop, the click ends here without restarting the greeting, so a second click
            // on a playing greeting works as a stop button.
            binding?.tvSecond10?.text = records?.get(9)?.duration

        } else {
            // If records is null or the tenth URL is null, the method returns before any view
            // changes, which leaves the slot idle. A list with fewer than ten entries throws here.
            val url = records?.get(9)?.url ?: return

            binding?.lineWaveVoiceView10?.visible()
            binding?.imgPlayVoice10?.gone()
            // The wave animation and the timer start before the player is prepared, so the UI
            // shows playing at once.
            binding?.lineWaveVoiceView10?.startRecord()
            // If the stored duration is null, toString turns it into the text "null".
            startTime10(
                binding?.tvSecond10,
                records?.get(9)?.duration.toString()
            )

            // Builds a fresh factory on every start, with the activity as context and the class
            // name as user agent, so it can read both network and local URIs.
            val dataSourceFactory: DataSource.Factory =
                DefaultDataSourceFactory(
                    this,
                    "VoiceHelloSettingActivity"
                )

            val mediaSource = ProgressiveMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(url)))

            // Preparing again after the earlier stop loads the new source into the same player
            // instance.
            player10.prepare(mediaSource)
            player10.playWhenReady = true
            player10.play()

        }
    }

}
