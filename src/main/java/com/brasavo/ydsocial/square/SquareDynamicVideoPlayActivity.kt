/*
 * Plays one video full screen in an ExoPlayer view, taking its URI string from the launching
 * intent and falling back to a bundled raw resource when none is given. onCreate sets a
 * translucent status bar with light icons, reads the extra, inflates the data-binding layout and
 * hands the binding to initExoPlayer. initExoPlayer builds a small-buffer player, strips the
 * player view's controls, starts playback and then calls initData to set up the title bar. The
 * player lives in a field from creation until onDestroy releases it.
 */
package com.brasavo.ydsocial.square

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySquareDynamicVideoPlayBinding

class SquareDynamicVideoPlayActivity : AppActivity() {

    companion object {
        /**
         * Key under which callers pass the video URI as a string extra; it is read once in
         * onCreate.
         */
        const val IntentExtraName = "SquareDynamicVideoUri"
    }

    private var binding: ActivitySquareDynamicVideoPlayBinding? = null
    private var dynamicExoPlayer: ExoPlayer? = null
    private var targetVideoUriPath: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏文字图标为白色
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        // 设置透明状态栏，前提是你的UI布局是全屏模式
        QMUIStatusBarHelper.translucent(this)
        // Null when the extra is absent, which sends initExoPlayer to the raw-resource fallback.
        targetVideoUriPath = intent.getStringExtra(IntentExtraName)
        // Must be assigned before initExoPlayer runs, because initData reads this field rather
        // than the parameter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_square_dynamic_video_play)

        binding?.let {
            initExoPlayer(it)
        }
    }


    private fun initExoPlayer(binding: ActivitySquareDynamicVideoPlayBinding) {
        val context = binding.root.context
        val allocator = DefaultAllocator(true, 16)
        val minBufferMs = 1000 //最小缓存时长
        val maxBufferMs = 1500 //最长缓存时长
        val bufferForPlaybackMs = 250 //最小展示数据时长
        val targetBufferBytes = 1024 //指定最大字节数，超过这个大小，变停止加载
        val prioritizeTimeOverSizeThresholds = true
        // DefaultLoadControl requires bufferForPlaybackMs (250) and the rebuffer value (1000) to
        // be no larger than minBufferMs (1000), and maxBufferMs (1500) to be at least minBufferMs,
        // otherwise build throws; with time prioritized, these durations win over the 1024-byte
        // target.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(allocator)
            .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, 1000)
            .setTargetBufferBytes(targetBufferBytes)
            .setPrioritizeTimeOverSizeThresholds(prioritizeTimeOverSizeThresholds)
            .build()

        val renderFactory = DefaultRenderersFactory(context)
        // Turns on asynchronous MediaCodec buffer queueing; it has to be set on the factory before
        // the player is built from it.
        renderFactory.forceEnableMediaCodecAsynchronousQueueing()
        dynamicExoPlayer = ExoPlayer.Builder(context, renderFactory).setLoadControl(loadControl)
            .build()

        // Controls start hidden, never auto-show and are not hidden by touches, and the skip
        // buttons are removed, leaving a bare playback surface.
        binding.exoPlayer.hideController()
        binding.exoPlayer.controllerHideOnTouch = false
        binding.exoPlayer.controllerAutoShow = false
        binding.exoPlayer.setShowRewindButton(false)
        binding.exoPlayer.setShowFastForwardButton(false)
        binding.exoPlayer.setShowPreviousButton(false)
        binding.exoPlayer.setShowNextButton(false)

        binding.exoPlayer.player = dynamicExoPlayer

        // Playback begins as soon as prepare has buffered enough and runs once without looping.
        dynamicExoPlayer?.playWhenReady = true
        dynamicExoPlayer?.repeatMode = Player.REPEAT_MODE_OFF

        // DefaultDataSourceFactory serves both ordinary URIs and the rawresource scheme used by
        // the fallback.
        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(context, "x")
        )
            .createMediaSource(
                MediaItem.fromUri(
                    if (targetVideoUriPath.isNullOrEmpty().not() && targetVideoUriPath!!.isNotEmpty()) {
                        Uri.parse(targetVideoUriPath!!)
                    } else {
                        Uri.parse("rawresource:///2131820566")
                    }

                )
            )

        dynamicExoPlayer?.prepare(mediaSource)

        // Runs only after the player is prepared and reads the binding field assigned in onCreate.
        this.initData()
    }

    /**
     * Wires the back button and title text, then hides both title views.
     */
    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener { onBackPressed() }
        binding?.viewTitle?.tvTitle?.text = "预览视频"
        binding?.viewTitle?.back?.gone()
        binding?.viewTitle?.tvTitle?.gone()
    }


    override fun onDestroy() {
        // Frees the player's decoders and buffers before the activity is torn down; the field
        // still points at the released instance.
        dynamicExoPlayer?.release()
        super.onDestroy()
    }

}
