/*
 * Manages a settings screen that holds a list of voice greetings, with up to five playback slots
 * on screen. Each row's delete handler looks up the greeting at a fixed position in the records
 * list and sends a delete request with its id. Each startTime variant runs a countdown for one
 * slot and keeps the job in that slot's field. When the countdown ends, it stops the player, hides
 * the slot's waveform and shows its play icon again.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.view.View
import android.widget.TextView
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVoiceHelloSettingBinding
import com.brasavo.ydsocial.model.GreetSettingApi
import kotlinx.coroutines.Job

class VoiceHelloSettingActivity : AppActivity() {

    /**
     * Every view update goes through safe calls, so countdown callbacks do nothing to the views
     * while this is null.
     */
    private var binding: ActivityVoiceHelloSettingBinding? = null

    /**
     * Positions in this list line up with the fixed indexes 0 to 9 used by the delete handlers.
     * Entries may be null.
     */
    private var records: MutableList<GreetSettingApi.GreetSettingChildData?>? = null

    /**
     * Each of the five job fields belongs to one startTime variant. Starting a countdown again
     * replaces the stored reference and does not cancel the previous job.
     */
    private var mJob: Job? = null
    private var mJob2: Job? = null
    private var mJob3: Job? = null
    private var mJob4: Job? = null
    private var mJob5: Job? = null


    /**
     * If records is null the lookup gives null, and null.toString() passes the text "null" on. A
     * non-null list with fewer entries than the index makes get throw IndexOutOfBoundsException.
     */
    private fun deleteGreetItem0(view: View) {
        val id: String? = records?.get(0)?.id
        sendDeleteGreetSetting(id.toString())
    }

    private fun deleteGreetItem1(view: View) {
        val id: String? = records?.get(1)?.id
        sendDeleteGreetSetting(id.toString())
    }

    private fun deleteGreetItem2(view: View) {
        val id: String? = records?.get(2)?.id
        sendDeleteGreetSetting(id.toString())
    }

    private fun deleteGreetItem3(view: View) {
        val id: String? = records?.get(3)?.id
        sendDeleteGreetSetting(id.toString())
    }

    private fun deleteGreetItem4(view: View) {
        val id: String? = records?.get(4)?.id
        sendDeleteGreetSetting(id.toString())
    }

    /**
     * Positions 5 to 9 follow the same rule, so the list needs at least index+1 entries.
     */
    private fun deleteGreetItem5(view: View) {
        val id: String? = records?.get(5)?.id
        sendDeleteGreetSetting(id.toString())
    }

    private fun deleteGreetItem6(view: View) {
        val id: String? = records?.get(6)?.id
        sendDeleteGreetSetting(id.toString())
    }

    private fun deleteGreetItem7(view: View) {
        val id: String? = records?.get(7)?.id
        sendDeleteGreetSetting(id.toString())
    }

    private fun deleteGreetItem8(view: View) {
        val id: String? = records?.get(8)?.id
        sendDeleteGreetSetting(id.toString())
    }

    private fun deleteGreetItem9(view: View) {
        val id: String? = records?.get(9)?.id
        sendDeleteGreetSetting(id.toString())
    }

    // Counts down the greeting's duration; when done, stops playback and swaps the waveform for the play button.
    private fun startTime(recordAudioTv: TextView?, duration: String) {
        // duration must be an integer string, because toInt() throws NumberFormatException for
        // input such as "3.5". For "12", the finish block writes "12s" back into the label.
        mJob = startTimeCountCoroutine(
            duration.toInt(),
            { recordAudioTv?.text = "${it}s" },
            {
                // The player is shared by all slots, so ending this slot's countdown also stops a
                // clip that another slot started.
                if (player.isPlaying) {
                    player.stop()
                }
                // The waveform is stopped and hidden, and the play icon is shown, so the slot is
                // ready to be tapped again.
                binding?.lineWaveVoiceView?.stopRecord()
                binding?.lineWaveVoiceView?.gone()
                binding?.imgPlayVoice?.visible()
                recordAudioTv?.text = "${duration}s"
            },
            this
        )
    }

    private fun startTime2(recordAudioTv: TextView?, duration: String) {
        // Same flow as startTime, but it drives the second slot's waveform and play icon and
        // stores its job in mJob2.
        mJob2 = startTimeCountCoroutine(
            duration.toInt(),
            { recordAudioTv?.text = "${it}s" },
            {
                if (player.isPlaying) {
                    player.stop()
                }
                binding?.lineWaveVoiceView2?.stopRecord()
                binding?.lineWaveVoiceView2?.gone()
                binding?.imgPlayVoice2?.visible()
                recordAudioTv?.text = "${duration}s"
            },
            this
        )
    }

    private fun startTime3(recordAudioTv: TextView?, duration: String) {
        // Third slot, with its job in mJob3.
        mJob3 = startTimeCountCoroutine(
            duration.toInt(),
            { recordAudioTv?.text = "${it}s" },
            {
                if (player.isPlaying) {
                    player.stop()
                }
                binding?.lineWaveVoiceView3?.stopRecord()
                binding?.lineWaveVoiceView3?.gone()
                binding?.imgPlayVoice3?.visible()
                recordAudioTv?.text = "${duration}s"
            },
            this
        )
    }

    private fun startTime4(recordAudioTv: TextView?, duration: String) {
        // Fourth slot, with its job in mJob4.
        mJob4 = startTimeCountCoroutine(
            duration.toInt(),
            { recordAudioTv?.text = "${it}s" },
            {
                if (player.isPlaying) {
                    player.stop()
                }
                binding?.lineWaveVoiceView4?.stopRecord()
                binding?.lineWaveVoiceView4?.gone()
                binding?.imgPlayVoice4?.visible()
                recordAudioTv?.text = "${duration}s"
            },
            this
        )
    }

    private fun startTime5(recordAudioTv: TextView?, duration: String) {
        // Fifth slot, with its job in mJob5. No sixth slot exists, even though the delete handlers
        // reach index 9.
        mJob5 = startTimeCountCoroutine(
            duration.toInt(),
            { recordAudioTv?.text = "${it}s" },
            {
                if (player.isPlaying) {
                    player.stop()
                }
                binding?.lineWaveVoiceView5?.stopRecord()
                binding?.lineWaveVoiceView5?.gone()
                binding?.imgPlayVoice5?.visible()
                recordAudioTv?.text = "${duration}s"
            },
            this
        )
    }

}
