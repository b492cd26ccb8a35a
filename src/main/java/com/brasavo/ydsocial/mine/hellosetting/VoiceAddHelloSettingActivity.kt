/*
 * Records a short voice greeting, plays it back, uploads it to object storage and submits its
 * address as a greeting setting. Tapping the entry view asks for audio and storage permissions,
 * then opens a bottom popup. Holding the record button records, and releasing it stops the
 * recording and starts the upload. The upload first fetches a key and token over HTTP, then puts
 * the file with the storage SDK, and finally stores the resulting address in headSculptureAAC.
 * Confirm adds that address to list and posts the list with the recorded duration, using the
 * uploading flag to block submission while a transfer is running.
 */
package com.brasavo.ydsocial.mine.hellosetting

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.ext.startTimeCountCoroutine1
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityVoiceAddHelloSettingBinding
import com.brasavo.ydsocial.model.AddGreetSettingApi
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.utils.MediaRecordUtil
import com.brasavo.ydsocial.widget.ColorArcProgressBar
import kotlinx.coroutines.Job
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import java.io.File

/**
 * Timer jobs and the second counters are shared between the popup's listeners, so each handler
 * cancels the other jobs before starting its own.
 */
class VoiceAddHelloSettingActivity : AppActivity() {

    private var binding: ActivityVoiceAddHelloSettingBinding? = null


    /**
     * Assigned only inside initAudio, so confirm's dismiss call relies on initAudio having run
     * first.
     */
    lateinit var mAudioPop: BasePopupWindow
    private var mJob: Job? = null  //录音计时
    private var mJob1: Job? = null
    private var mJob2: Job? = null  //播放进度条
    private var mJob3: Job? = null  //播放计时
    /**
     * Last tick value from the recording timer, sent as the greeting duration in addGreetSetting.
     */
    var mSecond = 0
    /**
     * Copy of the recorded length that the playback timers use as their count and as the progress
     * bar maximum.
     */
    var mSecond1 = 0
    /**
     * Address of the uploaded audio, built as cdnDomain/key once the storage put succeeds, and
     * cleared again by cancel or after confirm appends it.
     */
    private var headSculptureAAC: String = ""
    /**
     * Set true on release before the upload starts and reset by either the token failure path or
     * the storage completion callback; confirm refuses to submit while it is true.
     */
    private var uploading = false
    /**
     * URLs submitted with the greeting; confirm appends to it and cancel removes from it.
     */
    val list = mutableListOf<String>()

    /**
     * Buffers only 1000 to 1500 ms ahead, starts playing after 250 ms (1000 ms after a rebuffer),
     * and caps the buffer at 1024 bytes with time thresholds taking priority, since playback is a
     * small local file.
     */
    private val loadControl: LoadControl = DefaultLoadControl.Builder()
        .setAllocator(DefaultAllocator(true, 16))
        .setBufferDurationsMs(1000, 1500, 250, 1000)
        .setTargetBufferBytes(1024)
        .setPrioritizeTimeOverSizeThresholds(true)
        .build()

    private val renderersFactory by lazy {
        DefaultRenderersFactory(
            this
        ).forceEnableMediaCodecAsynchronousQueueing()
    }
    /**
     * Built on first use with the custom renderers and load control; onDestroy releases it, so it
     * is created there if playback never ran.
     */
    private val player by lazy {
        ExoPlayer.Builder(
            this,
            renderersFactory
        ).setLoadControl(loadControl)
            .build()
    }

    /**
     * Holds the local recording path and is rebuilt on every touch event; cancel empties it after
     * deleting the file.
     */
    var filePath = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_add_hello_setting)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    /**
     * Wires the title back button and the entry view; the popup is built only after every
     * requested permission is granted.
     */
    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.setText("语音招呼")
        binding?.con?.setOnClickListener { v ->
            XXPermissions.with(v.context)
                .permission(
                    Permission.RECORD_AUDIO,
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE,
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        allGranted: Boolean
                    ) {
                        // If only part of the permissions is granted, nothing happens and no
                        // message is shown.
                        if (allGranted) {
                            initAudio()
                        }
                    }

                    override fun onDenied(
                        permissions: List<String>,
                        doNotAskAgain: Boolean
                    ) {
                        // A permanent denial sends the user to the system permission settings,
                        // while an ordinary denial only shows a toast.
                        if (doNotAskAgain) {
                            Toast.makeText(
                                v.context,
                                "被永久拒绝授权，请手动授予录音权限",
                                Toast.LENGTH_SHORT
                            ).show()
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(v.context, permissions)
                        } else {
                            Toast.makeText(v.context, "获取录音权限失败", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                })
        }
    }

    /**
     * Inflates a fresh popup view and new listeners on each call, so each tap on the entry view
     * opens a new popup.
     */
    internal fun initAudio() {
        val view = layoutInflater.inflate(R.layout.dialog_square_dynamic_record_audio, null)
        val recordAudioIv = view.findViewById<QMUIRadiusImageView2>(R.id.recordAudioIv)
        val recordReplayTv = view.findViewById<AppCompatTextView>(R.id.recordReplayTv)
        val cancelIv = view.findViewById<QMUIRadiusImageView2>(R.id.cancelIv)
        val confirmIv = view.findViewById<QMUIRadiusImageView2>(R.id.confirmIv)
        val recordAudioTv = view.findViewById<AppCompatTextView>(R.id.recordAudioTv)
        val progressBar = view.findViewById<ColorArcProgressBar>(R.id.progress_bar)
        // Returns true for every event so the view keeps receiving the matching ACTION_UP.
        recordAudioIv.setOnTouchListener { v, event ->
            filePath = "${v.context.externalCacheDir?.absolutePath}/audio.aac"
            when (event?.action) {
                // Stops any timer or playback progress left from a previous take before a new
                // recording starts.
                MotionEvent.ACTION_DOWN -> {
                    //按住
                    mJob?.cancel()
                    mJob1?.cancel()
                    mJob2?.cancel()
                    mJob3?.cancel()
                    progressBar.setProgress(0)
                    progressBar.gone()
                    //开始录音
                    MediaRecordUtil.getInstance().start()

                    recordAudioIv?.animate()?.scaleX(1.2f)?.scaleY(1.2f)?.setDuration(200)
                        ?.start()
                    cancelIv?.visibility = View.INVISIBLE
                    confirmIv?.visibility = View.INVISIBLE
                    // Starts the recording timer only if no earlier one is still running.
                    if (mJob?.isActive != true) {
                        startTime(recordAudioTv)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // mSecond is an Int, so this is true only while it is 0 or below; for example,
                    // a release before the first tick sets the label back to 0S and skips the
                    // upload.
                    if (mSecond < 0.3) {
                        ToastUtils.showShort("音频录制时间过短")
                        mJob?.cancel()
                        MediaRecordUtil.getInstance().stop()
                        recordAudioTv.text = "0S"
                        return@setOnTouchListener true
                    }
                    // Stop recording before the upload reads the file, so the uploaded file is the
                    // finished take.
                    MediaRecordUtil.getInstance().stop()
                    //抬起
                    Log.i("SquareDynamicRecordAudioBottomDialog", "onViewCreated: $filePath")
                    recordAudioIv?.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(200)?.start()
                    recordReplayTv.text = getString(R.string.audio_play)
                    cancelIv?.visibility = View.VISIBLE
                    confirmIv?.visibility = View.VISIBLE
                    mJob?.cancel()
                    mJob1?.cancel()
                    mJob2?.cancel()
                    mJob3?.cancel()
                    progressBar.setProgress(0)
                    progressBar.visible()
                    // Marks the transfer as busy before the token request goes out, so a quick
                    // confirm tap is refused.
                    uploading = true
                    sendFileUpload(filePath)
                }
            }
            true
        }
        // The same button both starts and stops playback, depending on whether the player is
        // already playing.
        recordReplayTv.setOnClickListener { v ->
            //播放
            cancelIv?.visibility = View.INVISIBLE
            confirmIv?.visibility = View.INVISIBLE
            // The progress arc counts whole seconds, so its maximum is the recorded length.
            progressBar.setMax(mSecond1)
            if (player.isPlaying) {
                player.stop()
            } else {
                // Builds a new progressive source from the local file path on each play, so the
                // latest take is always the one played.
                val dataSourceFactory = DefaultDataSourceFactory(
                    v.context,
                    "SquareDynamicRecordAudioBottomDialog"
                )
                val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(filePath)))
                player.prepare(mediaSource)
                player.playWhenReady = true
                player.play()
                // Separate timers drive the arc and the seconds label, and each one starts only if
                // its earlier run has ended.
                if (mJob2?.isActive != true) {
                    startTime2(progressBar)
                }
                if (mJob3?.isActive != true) {
                    startTime3(
                        recordAudioTv,
                        cancelIv,
                        confirmIv
                    )
                }
            }

        }
        // Deletes the take, clears its uploaded address and resets the popup to its initial state.
        cancelIv?.setOnClickListener { v ->
            try {
                if (player.isPlaying) {
                    player.stop()
                }
                // Errors from stopping or deleting are caught and printed, and the success toast
                // is shown in any case.
                File("$filePath").delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Toast.makeText(v.context, "删除录音成功", Toast.LENGTH_SHORT)
                .show()
            filePath = ""
            headSculptureAAC = ""
            progressBar.setProgress(0)
            progressBar.gone()
            recordReplayTv.setText("点击录音")
            cancelIv?.visibility = View.INVISIBLE
            confirmIv?.visibility = View.INVISIBLE
            recordAudioTv.setText("0S")

            // Removes only the first entry containing the character 1 and then returns, so the
            // list is never changed again while it is being iterated; for example, ["x/1.aac","y"]
            // becomes ["y"].
            if (list.isNotEmpty()) {
                list.forEachIndexed { index, s ->
                    if (s.contains("1")) {
                        list.removeAt(index)
                        return@setOnClickListener
                    }
                }
            }
        }
        confirmIv.setOnClickListener {
            // Blocks the submit until the storage callback clears the flag.
            if (uploading) {
                ToastUtils.showShort("音频上传中，请稍候")
                return@setOnClickListener
            }
            // If the upload failed or the take was cancelled, the address is empty and the list is
            // submitted without it.
            if (!StringUtils.isEmpty(headSculptureAAC)) {
                list.add(headSculptureAAC)
                headSculptureAAC = ""
            }
            addGreetSetting(list)
            mAudioPop.dismiss()
        }
        // The popup slides in from the bottom and slides back out to the bottom.
        mAudioPop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }

        mAudioPop.contentView = view
        mAudioPop.setPopupGravity(Gravity.BOTTOM)
        mAudioPop.showPopupWindow()
    }

    /**
     * Counts up to 60 and mirrors each tick into both second counters; the finish callback stops
     * the recorder only if the count reached 60.
     */
    private fun startTime(recordAudioTv: AppCompatTextView) {
        mJob = startTimeCountCoroutine1(60, { i ->
            recordAudioTv.text = String.format("%s%s", i, "秒")
            mSecond = i
            mSecond1 = i
        }, {
            if (mSecond == 60) {
                ToastUtils.showShort("已经录制1分钟")
                MediaRecordUtil.getInstance().stop()
            }
        }, this)
    }

    /**
     * Advances the progress arc once per tick up to mSecond1 and stops the player when the count
     * ends, even if the media is still playing.
     */
    private fun startTime2(progressBar: ColorArcProgressBar) {
        mJob2 = startTimeCountCoroutine1(mSecond1, { i ->
            progressBar?.setProgress(i)
        }, {
            if (player.isPlaying) {
                player.stop()
            }
        }, this)
    }

    /**
     * Updates the seconds label during playback; when it ends, it shows the recorded length again
     * and shows the cancel and confirm buttons.
     */
    private fun startTime3(
        recordAudioTv: AppCompatTextView,
        cancelIv: QMUIRadiusImageView2,
        confirmIv: QMUIRadiusImageView2
    ) {
        mJob3 = startTimeCountCoroutine(mSecond1, { i ->
            recordAudioTv.text = String.format("%s%s", i, "s")
        }, {
            recordAudioTv.text = "${mSecond}秒"
            cancelIv?.visibility = View.VISIBLE
            confirmIv?.visibility = View.VISIBLE
        }, this)
    }

    /**
     * Cancels every timer and releases the player so no callback touches views after the activity
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mJob?.cancel()
        mJob1?.cancel()
        mJob2?.cancel()
        mJob3?.cancel()
        player.release()
    }

    /**
     * First step of the upload: requests a storage key, token and CDN domain for an aac file, then
     * passes them with the local path to sendUploadManager.
     */
    private fun sendFileUpload(addReadAddress: String) {
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("4").setExt("aac"))
            .request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this) {

                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                    val data = result?.data
                    sendUploadManager(addReadAddress, data)
                }

                // A token failure clears the busy flag here, because the storage step is never
                // reached.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    uploading = false
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Second step of the upload: puts the file under the given key with the token, using the app's
     * upload configuration.
     */
    internal fun sendUploadManager(addReadAddress: String, data: AuditUploadApi.AuditUploadData?) {
        val configuration: Configuration =
            AppConfig.uploadConfig()
                .build()
        val uploadManager = UploadManager(
            configuration
        )
        val file = File(addReadAddress)
        uploadManager.put(
            file,
            data?.key,
            data?.upToken,
            { k, rinfo, response ->
                uploading = false
                // The address is stored only when the response is OK; a failed put leaves it empty
                // while still clearing the busy flag above.
                if (rinfo.isOK) {
                    headSculptureAAC = "${data?.cdnDomain}/${data?.key}"
                }
            }, null
        )
    }


    /**
     * Posts the URL list with the duration taken from mSecond, showing a loading dialog from start
     * to end.
     */
    private fun addGreetSetting(url: List<String>) {
        EasyHttp.post(this)
            .api(AddGreetSettingApi().apply {
                setType(1)
                setUrl(url)
                Log.i("======mSecond", "addGreetSetting: $mSecond")
                setDuration(mSecond.toString())
            })
            .request(object : HttpCallback<AddGreetSettingApi.AddGreetSettingData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(data: AddGreetSettingApi.AddGreetSettingData?) {
                    ToastUtils.showShort(data?.msg)
                    // The activity closes only when the response code is "200"; any other response
                    // shows its message and the activity stays open.
                    if (data?.code == "200") finish()
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }
}
