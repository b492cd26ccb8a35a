/*
 * Bottom sheet that records audio while a button is held, shows the elapsed seconds, replays the
 * take and hands its file path back to the host activity. Touch events start and stop the shared
 * recorder and the view model's one-second counter. The view model's path LiveData then drives the
 * button labels and whether cancel and confirm are shown. Cancel deletes the file and clears both
 * the path and the counter, replay feeds the path to a lazily built ExoPlayer, and confirm passes
 * the path to the activity's callback before dismissing. The host activity must implement the
 * nested callback interface, which onAttach checks.
 */
package com.brasavo.ydsocial.square.dialog

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brasavo.lib_base.recorder.SocialMediaRecorder
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.databinding.DialogSquareDynamicRecordAudioBinding
import java.io.File

class SquareDynamicRecordAudioBottomDialog : BottomSheetDialogFragment() {
    private var _binding: DialogSquareDynamicRecordAudioBinding? = null
    private val binding get() = _binding!!
    private var mViewModel: SquareDynamicRecordViewModel? = null
    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Small buffers make playback of a short local file start quickly: at least 1000 ms and at
     * most 1500 ms buffered, 250 ms needed to begin, 1000 ms after a rebuffer, and time limits
     * take priority over the byte target.
     */
    private val loadControl: LoadControl = DefaultLoadControl.Builder()
        .setAllocator(DefaultAllocator(true, 16))
        .setBufferDurationsMs(1000, 1500, 250, 1000)
        .setTargetBufferBytes(1024)
        .setPrioritizeTimeOverSizeThresholds(true)
        .build()

    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    private val renderersFactory: DefaultRenderersFactory by lazy {
        DefaultRenderersFactory(this.requireContext())
            .forceEnableMediaCodecAsynchronousQueueing()
    }

    /**
     * Built on first use by replay, cancel or onDestroy, then reused for every later replay.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this.requireContext(), renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }
     /** 接口监听 **/
    private var mCallBackListener: ReplacementReasonResultCallBack? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A host that does not implement the callback fails here at attach time, with a message
        // naming the activity.
        try {
            mCallBackListener = activity as ReplacementReasonResultCallBack
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement CallBackListener")
        }
    }
     /** 接口 **/
    interface ReplacementReasonResultCallBack {
        fun returnRecordAudioPath(callBackMsg: String?)
    } 
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheet
        )
    }

    override fun onStart() {
        super.onStart()
        // Posted so it runs after the dialog has placed the view inside its CoordinatorLayout
        // parent; only then can the BottomSheetBehavior be read from the parent's layout params.
        view?.post {
            val parent = view?.parent as View?
            val params: CoordinatorLayout.LayoutParams? =
                parent?.layoutParams as CoordinatorLayout.LayoutParams?
            mBottomSheetBehavior = (params?.behavior as BottomSheetBehavior<View>?)?.apply {
                setBottomSheetCallback(mBottomSheetBehaviorCallback)

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogSquareDynamicRecordAudioBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this)[SquareDynamicRecordViewModel::class.java]
        // The counter holds whole seconds, so a value of 3 is shown as 3s.
        mViewModel!!.recordAudioDuration.observe(viewLifecycleOwner) {
            binding.recordAudioTv.text = "${it}s"
        }
        // A non-null path means a finished take exists, so replay, cancel and confirm are offered;
        // null returns the sheet to record mode.
        mViewModel!!.recordAudioState.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.recordReplayTv.text = getString(R.string.audio_play)
                binding.cancelIv.visibility = View.VISIBLE
                binding.confirmIv.visibility = View.VISIBLE
            } else {
                binding.recordReplayTv.text = getString(R.string.audio_record)
                binding.cancelIv.visibility = View.INVISIBLE
                binding.confirmIv.visibility = View.INVISIBLE
            }
        }
        // 取消按钮 -> 删除录音
        binding.cancelIv.setOnClickListener {
            val recordAudioPath = mViewModel?.recordAudioState?.value
            if (recordAudioPath != null) {
                try {
                    // Playback is stopped before the file is deleted; any exception here is only
                    // printed, and the toast and both resets still run.
                    if (player.isPlaying) {
                        player.stop()
                    }
                    // 删除录音
                    val file = File(recordAudioPath)
                    file.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Toast.makeText(it.context, "删除录音成功", Toast.LENGTH_SHORT).show()
                mViewModel?.updateRecordAudioState(null)
                // 录制时长状态归零
                mViewModel?.resetRecordAudioDuration()
            }

        }
        binding.recordReplayTv.setOnClickListener {
            val recordAudioPath = mViewModel?.recordAudioState?.value
            if (recordAudioPath != null) {
                // A new media source is built on every tap, so each replay re-prepares the player
                // with the path currently stored.
                val dataSourceFactory = DefaultDataSourceFactory(it.context, "SquareDynamicRecordAudioBottomDialog")
                // 创建 MediaSource
                val mediaSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(recordAudioPath)))
                player.prepare(mediaSource)
                // 自动准备就绪后播放
                player.playWhenReady = true
                player.play()
            }
        }
        // 用手按住进行录音，松开则结束录音
        binding.recordAudioIv.setOnTouchListener { v, event ->
            val recordAudioPath = v.context.externalCacheDir?.absolutePath + "/test.aac"
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    SocialMediaRecorder.startAudioRecord(v.context, recordAudioPath)
                    binding.recordAudioIv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200)
                        .start()
                    // 开始计时
                    mViewModel?.startRecordAudioJob()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The lambda shows the "too short" notice; the path is then not stored.
                    var tooShort = false
                    SocialMediaRecorder.stopAudioRecord {
                        tooShort = true
                        mViewModel?.updateRecordAudioState(null)
                        Toast.makeText(v.context, "音频录制时间过短", Toast.LENGTH_SHORT).show()
                    }
                    Log.i(TAG, "onViewCreated: $recordAudioPath")
                    // 保存当前实例的 state
                    if (!tooShort) mViewModel?.updateRecordAudioState(recordAudioPath)
                    binding.recordAudioIv.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200)
                        .start()
                    // 计时结束
                    mViewModel?.stopRecordAudioJob()
                    if (!tooShort) binding.recordReplayTv.text = getString(R.string.audio_play)
                }
            }
            // Consuming every event keeps the touch stream on this view, so ACTION_UP or
            // ACTION_CANCEL arrives here to stop recording.
            true
        }
        binding.confirmIv.setOnClickListener {
            // The path is null if no take is stored, and the activity receives it as is.
            mCallBackListener?.returnRecordAudioPath(mViewModel?.recordAudioState?.value)
            dismiss()
        }
    }

    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // 保持弹窗固定高度，仅允许收缩
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // Any drag is set straight back to collapsed, so the user cannot drag the sheet to
                // another state.
                mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy player here builds one if no playback ever happened, and that player is
        // then released at once.
        if (player.isPlaying) {
            player.stop()
        }
        player.release()
    }

    companion object {
        const val TAG = "SquareDynamicRecordAudioBottomDialog"
    }

}
