package com.brasavo.ydsocial.mine.hellosetting

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVoiceHelloSettingBinding
import com.brasavo.ydsocial.model.GreetSettingApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoiceHelloSettingActivity : AppActivity() {
    /**
     * Slot N (ivN, playerN, mJobN, ivDeleteN) always reads records[N-1]. The list must hold an
     * entry for every slot that is tapped, or get() throws IndexOutOfBoundsException.
     */
    private var records: MutableList<GreetSettingApi.GreetSettingChildData>? = null

    var binding: ActivityVoiceHelloSettingBinding? = null

    /**
     * Each job holds one slot's pending auto-reset timer so that a second tap can cancel it.
     * Because it is launched in lifecycleScope, it is also cancelled when the activity is
     * destroyed.
     */
    private var mJob: Job? = null
    private var mJob2: Job? = null
    private var mJob3: Job? = null
    private var mJob4: Job? = null
    private var mJob5: Job? = null
    private var mJob6: Job? = null
    private var mJob7: Job? = null
    private var mJob8: Job? = null
    private var mJob9: Job? = null
    private var mJob10: Job? = null

    /**
     * exoPlayer 配置
     * 1:最小需要缓冲数据，
     * 2:最大可以缓冲数据，
     * 3:在开始播放前至少需要缓冲的数据
     * 4:在重新buffer时至少需要的数据量（当用户拖动了播放进度或者播放过程中网络断开后重新连接时）
     * （3和4的值做了限制，如果与1和2冲突的话会抛异常）
     */
    private val loadControl: LoadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true,16))
            .setBufferDurationsMs(1000,1500,250,1000)
            .setTargetBufferBytes(1024)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

    /**
     * The lazy delegate defers construction until the first player is built, which happens only
     * from a click listener after onCreate. Asynchronous MediaCodec queueing is forced on here
     * rather than left to the library default.
     */
    private val renderersFactory: DefaultRenderersFactory by lazy {
        DefaultRenderersFactory(this)
            .forceEnableMediaCodecAsynchronousQueueing()
    }

    // One player per greeting slot
    val player: ExoPlayer by lazy {
        // All ten players get this same loadControl instance. With durations 1000/1500/250/1000
        // ms, playback can start after 250 ms is buffered, and the builder accepts these because
        // 250 ≤ 1000, 1000 ≤ 1000 and 1000 ≤ 1500. Since time is prioritised, the duration
        // thresholds take precedence over the 1024-byte target.
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }


    /**
     * Each player is built on the first tap of its own play or delete button, so a slot that is
     * never touched never creates a player.
     */
    val player2: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }

    val player3: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }

    val player4: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }

    val player5: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }

    val player6: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }

    val player7: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }

    val player8: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }

    val player9: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }

    val player10: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }

    companion object{
        const val TAG = "VoiceHelloSettingActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initData(), because every listener is registered through
        // it. If it were null, the ?. calls would register nothing.
        binding = DataBindingUtil.setContentView(
            this@VoiceHelloSettingActivity,
            R.layout.activity_voice_hello_setting
        )

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        initData()
    }

    private fun initData() {

        binding?.back?.setOnClickListener {
            onBackPressed()
        }

        binding?.tvRight?.setOnClickListener {

            startActivity(Intent(this,VoiceAddHelloSettingActivity::class.java))
        }

        binding?.iv?.setOnClickListener {
            // currentMediaItem == null marks the slot as idle. Both branches end with stop()
            // followed by clearMediaItems(), which restores that state, so the next tap starts
            // playback again instead of stopping it.
            if (player.currentMediaItem == null) {
                playVoice(player, records?.get(0)?.url)
                binding?.iv?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                mJob = lifecycleScope.launch {
                    // delay() reads time as milliseconds, so a value of 3000 resets the slot about
                    // 3 s after the tap. A null time or null records throws NullPointerException
                    // through !! inside the coroutine.
                    delay(records?.get(0)?.time!!.toLong())
                    // The player and icon are reset only if playWhenReady is false when the timer
                    // fires. Otherwise both are left as they are.
                    if (!player.playWhenReady) {
                        binding?.iv?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                        player.stop()
                        player.clearMediaItems()
                    }
                }
            } else {
                binding?.iv?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                // The timer is cancelled before stopping so that a timer from this play cannot act
                // on a later play of the same slot.
                mJob?.cancel()
                player.stop()
                player.clearMediaItems()
            }
        }

        // Slots 2 to 10 repeat slot 1, each using its own player, its own job and records at index
        // N-1.
        binding?.iv2?.setOnClickListener {
            if (player2.currentMediaItem == null) {
                playVoice(player2, records?.get(1)?.url)
                binding?.iv2?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                mJob2 = lifecycleScope.launch {
                    delay(records?.get(1)?.time!!.toLong())
                    if (!player2.playWhenReady) {
                         binding?.iv2?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                         player2.stop()
                         player2.clearMediaItems()
                    }
                }
            } else {
                binding?.iv2?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                mJob2?.cancel()
                player2.stop()
                player2.clearMediaItems()
            }
        }

        binding?.iv3?.setOnClickListener {
            if (player3.currentMediaItem == null) {
                playVoice(player3, records?.get(2)?.url)
                binding?.iv3?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                mJob3 = lifecycleScope.launch {
                    delay(records?.get(2)?.time!!.toLong())
                    if (!player3.playWhenReady) {
                         binding?.iv3?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                         player3.stop()
                         player3.clearMediaItems()
                    }
                }
            } else {
                binding?.iv3?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                mJob3?.cancel()
                player3.stop()
                player3.clearMediaItems()
            }
        }

        binding?.iv4?.setOnClickListener {
                if (player4.currentMediaItem == null) {
                    playVoice(player4, records?.get(3)?.url)
                    binding?.iv4?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob4 = lifecycleScope.launch {
                        delay(records?.get(3)?.time!!.toLong())
                        if (!player4.playWhenReady) {
                        binding?.iv4?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player4.stop()
                            player4.clearMediaItems()
                        }
                    }
                } else {
                binding?.iv4?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                    mJob4?.cancel()
                    player4.stop()
                    player4.clearMediaItems()
                }
        }

        binding?.iv5?.setOnClickListener {
                if (player5.currentMediaItem == null) {
                    playVoice(player5, records?.get(4)?.url)
                    binding?.iv5?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob5 = lifecycleScope.launch {
                        delay(records?.get(4)?.time!!.toLong())
                        if (!player5.playWhenReady) {
                        binding?.iv5?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player5.stop()
                            player5.clearMediaItems()
                        }
                    }
                } else {
                binding?.iv5?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                    mJob5?.cancel()
                    player5.stop()
                    player5.clearMediaItems()
                }
        }
        binding?.iv6?.setOnClickListener {
                if (player6.currentMediaItem == null) {
                    playVoice(player6, records?.get(5)?.url)
                    binding?.iv6?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob6 = lifecycleScope.launch {
                        delay(records?.get(5)?.time!!.toLong())
                        if (!player6.playWhenReady) {
                        binding?.iv6?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player6.stop()
                            player6.clearMediaItems()
                        }
                    }
                } else {
                    mJob6?.cancel()
                    player6.stop()
                    player6.clearMediaItems()
                }
        }
        binding?.iv7?.setOnClickListener {
                if (player7.currentMediaItem == null) {
                    playVoice(player7, records?.get(6)?.url)
                    binding?.iv7?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob7 = lifecycleScope.launch {
                        delay(records?.get(6)?.time!!.toLong())
                        if (!player7.playWhenReady) {
                        binding?.iv7?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player7.stop()
                            player7.clearMediaItems()
                        }
                    }
                } else {
                binding?.iv7?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                    mJob7?.cancel()
                    player7.stop()
                    player7.clearMediaItems()
                }
        }
        binding?.iv8?.setOnClickListener {
                if (player8.currentMediaItem == null) {
                    playVoice(player8, records?.get(7)?.url)
                    binding?.iv8?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob8 = lifecycleScope.launch {
                        delay(records?.get(7)?.time!!.toLong())
                        if (!player8.playWhenReady) {
                        binding?.iv8?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player8.stop()
                            player8.clearMediaItems()
                        }
                    }
                } else {
                binding?.iv8?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                    mJob8?.cancel()
                    player8.stop()
                    player8.clearMediaItems()
                }
        }
        binding?.iv9?.setOnClickListener {
                if (player9.currentMediaItem == null) {
                    playVoice(player9, records?.get(8)?.url)
                    binding?.iv9?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob9 = lifecycleScope.launch {
                        delay(records?.get(8)?.time!!.toLong())
                        if (!player9.playWhenReady) {
                        binding?.iv9?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player9.stop()
                            player9.clearMediaItems()
                        }
                    }
                } else {
                binding?.iv9?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                    mJob9?.cancel()
                    player9.stop()
                    player9.clearMediaItems()
                }
        }
        binding?.iv10?.setOnClickListener {
                if (player10.currentMediaItem == null) {
                    playVoice(player10, records?.get(9)?.url)
                    binding?.iv10?.setImageResource(R.mipmap.shenghuakuang_music_btn)
                    mJob10 = lifecycleScope.launch {
                        delay(records?.get(9)?.time!!.toLong())
                        if (!player10.playWhenReady) {
                       binding?.iv10?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                            player10.stop()
                            player10.clearMediaItems()
                        }
                    }
                } else {
                binding?.iv10?.setImageResource((R.mipmap.shenghuakuang_play_btn))
                    mJob10?.cancel()
                    player10.stop()
                    player10.clearMediaItems()
                }
        }


        binding?.ivDelete?.setOnClickListener {
            // If records or the entry's id is null, toString() passes the text "null" rather than
            // a null value.
            delete(player, binding?.iv!!, records?.get(0)?.id.toString())
        }
        binding?.ivDelete2?.setOnClickListener {
            delete(player2, binding?.iv2!!, records?.get(1)?.id.toString())
        }
        binding?.ivDelete3?.setOnClickListener {
            delete(player3, binding?.iv3!!, records?.get(2)?.id.toString())
        }
        binding?.ivDelete4?.setOnClickListener {
            delete(player4, binding?.iv4!!, records?.get(3)?.id.toString())
        }
        binding?.ivDelete5?.setOnClickListener {
            delete(player5, binding?.iv5!!, records?.get(4)?.id.toString())
        }
        binding?.ivDelete6?.setOnClickListener {
            delete(player6, binding?.iv6!!, records?.get(5)?.id.toString())
        }
        binding?.ivDelete7?.setOnClickListener {
            delete(player7, binding?.iv7!!, records?.get(6)?.id.toString())
        }
        binding?.ivDelete8?.setOnClickListener {
            delete(player8, binding?.iv8!!, records?.get(7)?.id.toString())
        }
        binding?.ivDelete9?.setOnClickListener {
            delete(player9, binding?.iv9!!, records?.get(8)?.id.toString())
        }
        binding?.ivDelete10?.setOnClickListener {
            delete(player10,binding?.iv10!!,records?.get(9)?.id.toString())
        }

    }

}
