/*
 * Manages a screen of voice greeting slots, each with a play icon, a wave view and a seconds
 * label. A startTimeN method runs a countdown over a slot's recording length and writes each tick
 * value into the label as seconds. When the countdown ends, it stops the shared player and swaps
 * the wave view back for the play icon. Each countdown's Job is kept in the matching mJob field so
 * onDestroy can cancel it, and every onResume refetches the greeting list into records.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.widget.TextView
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVoiceHelloSettingBinding
import com.brasavo.ydsocial.model.GreetSettingApi
import kotlinx.coroutines.Job

class VoiceHelloSettingActivity : AppActivity() {
    /**
     * Nullable, so each view access uses ?. and is skipped when the binding is absent.
     */
    var binding: ActivityVoiceHelloSettingBinding? = null
    /**
     * These are lateinit with no initial value, so reading one before its startTime method has
     * assigned it throws; that is why onDestroy checks isInitialized first.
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
    /**
     * Replaced whole by each successful fetch. It stays null until the first response and becomes
     * null again if the server returns a null body.
     */
    var records: List<GreetSettingApi.GreetSettingChildData>? = null

    // Counts down the recording length of slot 6; when it ends, stops playback and resets the slot.
    private fun startTime6(recordAudioTv: TextView?, record_length: String) {
        // toInt throws NumberFormatException for a non-integer length such as "3.5" or "", so such
        // a value fails here before any countdown starts.
        mJob6 = startTimeCountCoroutine(record_length.toInt(), { recordAudioTv?.text = "${it}s" }, {
            // The player is shared by every slot, so this stops whatever is playing, not only slot
            // 6's audio.
            if (player.isPlaying) {
                player.stop()
            }
            binding?.lineWaveVoiceView6?.stopRecord()
            binding?.lineWaveVoiceView6?.gone()
            binding?.imgPlayVoice6?.visible()
            // Restores the label to the full length, e.g. "12s" for a record_length of "12", after
            // the ticks have overwritten it.
            recordAudioTv?.text = record_length + "s"
        }, this)
    }

    // Counts down the recording length of slot 7; when it ends, stops playback and resets the slot.
    private fun startTime7(recordAudioTv: TextView?, record_length: String) {
        mJob7 = startTimeCountCoroutine(record_length.toInt(), { recordAudioTv?.text = "${it}s" }, {
            if (player.isPlaying) {
                player.stop()
            }
            binding?.lineWaveVoiceView7?.stopRecord()
            binding?.lineWaveVoiceView7?.gone()
            binding?.imgPlayVoice7?.visible()
            recordAudioTv?.text = record_length + "s"
        }, this)
    }

    // Counts down the recording length of slot 8; when it ends, stops playback and resets the slot.
    private fun startTime8(recordAudioTv: TextView?, record_length: String) {
        mJob8 = startTimeCountCoroutine(record_length.toInt(), { recordAudioTv?.text = "${it}s" }, {
            if (player.isPlaying) {
                player.stop()
            }
            binding?.lineWaveVoiceView8?.stopRecord()
            binding?.lineWaveVoiceView8?.gone()
            binding?.imgPlayVoice8?.visible()
            recordAudioTv?.text = record_length + "s"
        }, this)
    }

    // Counts down the recording length of slot 9; when it ends, stops playback and resets the slot.
    private fun startTime9(recordAudioTv: TextView?, record_length: String) {
        mJob9 = startTimeCountCoroutine(record_length.toInt(), { recordAudioTv?.text = "${it}s" }, {
            if (player.isPlaying) {
                player.stop()
            }
            binding?.lineWaveVoiceView9?.stopRecord()
            binding?.lineWaveVoiceView9?.gone()
            binding?.imgPlayVoice9?.visible()
            recordAudioTv?.text = record_length + "s"
        }, this)
    }

    // Counts down the recording length of slot 10; when it ends, stops playback and resets the slot.
    private fun startTime10(recordAudioTv: TextView?, record_length: String) {
        // Same flow as startTime6, bound to slot 10's views and stored in mJob10.
        mJob10 = startTimeCountCoroutine(record_length.toInt(), { recordAudioTv?.text = "${it}s" }, {
            if (player.isPlaying) {
                player.stop()
            }
            binding?.lineWaveVoiceView10?.stopRecord()
            binding?.lineWaveVoiceView10?.gone()
            binding?.imgPlayVoice10?.visible()
            recordAudioTv?.text = record_length + "s"
        }, this)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once at creation reloads the list every time the screen
        // returns to the foreground.
        getData()
    }

    override fun onPause() {
        super.onPause()
        // Stops only active playback. Nothing restarts it on return, because onResume only
        // refetches data.
        if (player.isPlaying) {
            player.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each check is needed because a slot whose startTime method never ran has an unassigned
        // Job, and reading it to call cancel would throw.
        if (this::mJob.isInitialized) {
            mJob.cancel()
        }
        if (this::mJob2.isInitialized) {
            mJob2.cancel()
        }
        if (this::mJob3.isInitialized) {
            mJob3.cancel()
        }
        if (this::mJob4.isInitialized) {
            mJob4.cancel()
        }
        if (this::mJob5.isInitialized) {
            mJob5.cancel()
        }
        if (this::mJob6.isInitialized) {
            mJob6.cancel()
        }
        if (this::mJob7.isInitialized) {
            mJob7.cancel()
        }
        if (this::mJob8.isInitialized) {
            mJob8.cancel()
        }
        if (this::mJob9.isInitialized) {
            mJob9.cancel()
        }
        if (this::mJob10.isInitialized) {
            mJob10.cancel()
        }
    }

    fun getData() {
        // Ties the request to this activity and fetches GreetSettingApi(1), delivering the parsed
        // list to the listener below.
        EasyHttp.get(this)
            .api(GreetSettingApi(1))
            .request(object : OnHttpListener<List<GreetSettingApi.GreetSettingChildData>> {
                override fun onSucceed(result: List<GreetSettingApi.GreetSettingChildData>?) {
                    // Only stores the list; nothing in this callback redraws the slots.
                    records = result
                }

                // A failure leaves records unchanged, so the last successful list is kept.
                override fun onFail(e: Exception?) {
                }
            })
    }
}
