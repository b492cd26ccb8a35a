/*
 * Collects a school name, an education level, an optional major and an optional uploaded image,
 * and posts them to the server. Tapping the level row opens a bottom wheel picker; its choice sets
 * status and shows or hides the major row. Tapping the image opens the gallery, and its result
 * goes through a request for an upload key and token, then an upload to Qiniu, which stores the
 * resulting CDN URL. The confirm button checks the fields and shows a confirmation dialog, and
 * only that dialog's confirm button sends the submit request, carrying imgSculptureUrl as it
 * stands at that moment.
 */
package com.brasavo.ydsocial.mine.moreinfo

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.brasavo.ydsocial.app.AppConfig
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityEducationSituationBinding
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.EditMyHometownApi
import com.brasavo.ydsocial.model.SubmitEducationApi
import com.brasavo.ydsocial.numberpickerview.NumberPickerView
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import java.io.File

class EducationSituationActivity : AppActivity() {
    private var binding: ActivityEducationSituationBinding? = null
    /**
     * Code of the chosen level, "1" to "7" in picker order. It stays empty until the picker is
     * confirmed; "1" to "4" make the major field required and sent.
     */
    var status: String = ""
    /**
     * Assigned anew each time the picker opens; its cancel and confirm listeners only run after
     * the assignment at the end of getEducationDialog.
     */
    lateinit var mEducationPop: BasePopupWindow
    /**
     * CDN URL built as cdnDomain/key after a successful upload; it stays empty when no upload
     * succeeded and is submitted as it is.
     */
    private var imgSculptureUrl: String = ""
    /**
     * Local path of the last picked file, as chosen by getFilePath.
     */
    private var imgSculpture: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_education_situation)
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUIStatusBarHelper.translucent(this);
        // Both setup calls read binding, so they must follow setContentView.
        initData()
        initView()
    }

    private fun initData() {
        binding?.let {
            it.viewTitle.back.setOnClickListener { onBackPressed() }
            it.viewTitle.tvTitle.text = "教育情况"
        }

    }

    private fun initView() {
        binding?.let {
            it.clEmpty2.setOnClickListener {
                getEducationDialog()
            }
            // The gallery opens directly only when both storage-read and camera permissions are
            // already granted; otherwise an explanatory dialog comes first.
            it.imgUpload.setOnClickListener {
                //打开相机照片权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                ) {
                    openPic()
                } else {
                    val dialog = CommonDialog(this)
                    dialog.setTitle("").setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照以及编辑管理媒体内容等").setMessageColor(resources.getColor(com.netease.nim.uikit.R.color.color_333333)).setSingle(false).setOnClickBottomListener(object: CommonDialog.OnClickBottomListener{
                        // Accepting goes on to the picker and closes the explanation.
                        override fun onPositiveClick() {
                            openPic()
                            dialog.dismiss()
                        }

                        override fun onNegtiveClick() {
                            dialog.dismiss()
                        }
                    }).show()
                }
            }
            it.confirm.setOnClickListener {
                // Checks run in order and stop at the first failure, so only one toast is shown
                // per tap.
                if (binding?.edt1?.getTextZ().isNullOrEmpty()) {
                    ToastUtils.showShort("请输入学校名称")
                    return@setOnClickListener
                }
                // The level field still showing the placeholder text means no level has been
                // picked yet.
                if (binding?.edt2?.getTextZ() == "请选择") {
                    ToastUtils.showShort("请选择学历")
                    return@setOnClickListener
                }
                // The major is required only for the four levels whose picker branches make the
                // major row visible.
                if (status in listOf("1", "2", "3", "4")) {
                    if (binding?.edt3?.getTextZ().isNullOrEmpty()) {
                        ToastUtils.showShort("请输入大学专业")
                        return@setOnClickListener
                    }
                }
                // Passing every check does not submit; the confirmation dialog decides.
                getEducationConfirm()
            }
        }
    }

    /**
     * 教育情况
     */

    private fun getSubmitEducation() {
        EasyHttp.post(this).api(
            SubmitEducationApi().apply {
                // Sends the displayed label from edt2, not the status code.
                setSchoolName(binding?.edt1?.text.toString())
                setEducation(binding?.edt2?.text.toString())
                // For levels "5" to "7" no major is set, even if text is left in edt3.
                if (status in listOf("1", "2", "3", "4")) {
                    setSpeciality(binding?.edt3?.text.toString())
                }
                // Empty when no image was uploaded.
                setImgUrl(imgSculptureUrl)
            }
        ).request(object :
            HttpCallback<EditMyHometownApi.EditMyHometownData>(this@EducationSituationActivity) {
            override fun onStart(call: Call?) {
                showDialog("正在加载中")
            }

            override fun onSucceed(result: EditMyHometownApi.EditMyHometownData?) {
                // "200" closes the screen, "401" runs the login-expiry quit, and any other code
                // shows the server message.
                if (StringUtils.equals(result?.code, "200")) {
                    finish()
                } else {
                    if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@EducationSituationActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
                ToastUtils.showShort(e?.message)
            }

            // Closes the loading dialog opened in onStart, on both success and failure.
            override fun onEnd(call: Call?) {
                hideDialog()
            }
        })
    }

    /**
     *教育情况确认
     */
    private fun getEducationConfirm() {
        val view = layoutInflater.inflate(R.layout.dialog_education_confirm, null)
        val close = view.findViewById<ImageView>(R.id.img_cancel)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        close.setOnClickListener { dialog.dismiss() }
        confirm.setOnClickListener {
            // The request starts before this dialog closes; the loading dialog from onStart then
            // covers the wait.
            getSubmitEducation()
            dialog.dismiss()
        }
        cancel.setOnClickListener { dialog.dismiss() }
        // Only the close, confirm and cancel views dismiss it; back press and outside taps do not.
        dialog.setCancelable(false)
        dialog.show()
        val d = dialog.window//获取dialog窗体
        val d1 = windowManager.defaultDisplay
        val p: WindowManager.LayoutParams? = d?.attributes//获取dialog的参数
        // Width is 90% of the display: a 1080-pixel-wide display gives 972 pixels.
        p?.width = (d1.width * 0.9).toInt() //宽度设置为屏幕0.9
        p?.gravity = Gravity.CENTER
        d?.attributes = p

    }

    private fun getEducationDialog() {
        val view =
            layoutInflater.inflate(R.layout.dialog_materials_more_select_basic_info, null)
        val list = arrayOf("博士", "硕士", "本科", "大专", "高中", "中专/中技", "初中及以下")//定义一个数组,有7个值
        val mNum01 = view.findViewById<NumberPickerView>(R.id.statusRv)
        val cancel = view.findViewById<ImageView>(R.id.cancel)
        cancel.setOnClickListener { mEducationPop.dismiss() }
        val confirm = view.findViewById<TextView>(R.id.confirm)
        view.findViewById<TextView>(R.id.title).text = "教育情况"
        // The wheel stops at both ends instead of wrapping from the last label to the first.
        mNum01.wrapSelectorWheel = false
        mNum01.displayedValues = list //显示的内容
        mNum01.minValue = 0 //0对应list的第一个值
        mNum01.maxValue = 6 //6对应list的第七个值
        // Index 3 preselects the fourth label, 大专, which maps to status "4".
        mNum01.value = 3   //默认选中第四个
        confirm.setOnClickListener {
            val educationName = mNum01.contentByCurrValue
            // The choice is matched by its text, so each branch must match a string in list
            // exactly.
            when (educationName) {
                "博士" -> {
                    status = "1"
                    // The first four levels show the major row and its divider; the last three
                    // hide them.
                    binding?.clEmpty3?.visible()
                    binding?.view3?.visible()
                }
                "硕士" -> {
                    status = "2"
                    binding?.clEmpty3?.visible()
                    binding?.view3?.visible()
                }
                "本科" -> {
                    status = "3"
                    binding?.clEmpty3?.visible()
                    binding?.view3?.visible()
                }
                "大专" -> {
                    status = "4"
                    binding?.clEmpty3?.visible()
                    binding?.view3?.visible()
                }
                "高中" -> {
                    status = "5"
                    binding?.clEmpty3?.gone()
                    binding?.view3?.gone()
                }
                "中专/中技" -> {
                    status = "6"
                    binding?.clEmpty3?.gone()
                    binding?.view3?.gone()
                }
                "初中及以下" -> {
                    status = "7"
                    binding?.clEmpty3?.gone()
                    binding?.view3?.gone()
                }
            }
            // Switches the field from the placeholder colour to normal text once a choice is made.
            binding?.edt2?.setTextColor(resources.getColor(R.color.c_333333))
            binding?.edt2?.text = educationName
            mEducationPop.dismiss()
        }
        // The popup slides up from the bottom on show and back down on dismiss.
        mEducationPop = object : BasePopupWindow(this@EducationSituationActivity) {
            override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow()

            override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss()
        }.apply {
            setContentView(view)
            setPopupGravity(Gravity.BOTTOM)
        }
        mEducationPop.showPopupWindow()
    }

    /**
     * The callback object is its own LifecycleOwner, so it can be passed as this to EasyHttp.get
     * below.
     */
    private val mMyResultCallback: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia>, LifecycleOwner {
            private var lifecycleRegistry: LifecycleRegistry? = null

            init {
                lifecycleRegistry = LifecycleRegistry(this)
            }

            override val lifecycle: Lifecycle
                get() = lifecycleRegistry!!

            override fun onResult(result1: List<LocalMedia>) {
                if (result1.isNotEmpty()) {
                    val media = result1[0]
                    val infoName = media.fileName
                    // Extension example: "photo.jpg" has its dot at index 5, giving "jpg";
                    // ".hidden" (dot at 0) and a name with no dot both give "".
                    val i1 = infoName!!.lastIndexOf('.')
                    var suffix = ""
                    if (i1 > 0) {
                        suffix = infoName.substring(i1 + 1)
                    }
                    // Asks for type "0" upload credentials for that extension; the response
                    // supplies the key, upToken and cdnDomain used for the upload.
                    EasyHttp.get(this).api( AuditUploadApi().setType("0").setExt(suffix)).request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this@EducationSituationActivity) {
                        override fun onStart(call: Call?) {
                            super.onStart(call)
                        }

                        override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                            val data: AuditUploadApi.AuditUploadData? = result?.data
                            // Passes the whole selection on; sendUploadManagerHead reads only its
                            // first item, which onResult has checked exists.
                            sendUploadManagerHead(result1, data)
                        }

                        override fun onFail(e: Exception?) {
                            //网络请求异常或解析异常
                            super.onFail(e)
                            // On failure the upload never starts and the previous image and URL
                            // stay.
                            ToastUtils.showShort(e?.message)
                        }

                        override fun onEnd(call: Call?) {
                            super.onEnd(call)
                        }
                    })
                }
            }

            // Cancelling the picker leaves the current image and URL unchanged.
            override fun onCancel() {}
        }

    private fun openPic() {
        // Allows exactly one image, with cropping and compression at quality 80; images under 3000
        // KB are not compressed. The result goes to mMyResultCallback.
        PictureSelector.create(this@EducationSituationActivity)
            .openGallery(PictureMimeType.ofImage())

            .imageEngine(GlideEngine.createGlideEngine())  //图片加载框架整合
            .maxSelectNum(1) //最大选择图片数
            .minSelectNum(1) //最小选择1图片数
            .isPreviewImage(true) //点击图片预览功能打开
            .isCompress(true) //图片是否压缩
            .compressQuality(80) //设置压缩质量 1-100
            .cutOutQuality(80) //设置裁剪质量 1-100
            .isEnableCrop(true) //设置是否开启裁剪 false关闭，true打开
            .synOrAsy(false) // 同步true或异步false 压缩
            .minimumCompressSize(3000) // 小于3000kb的图片不压缩
            .forResult(mMyResultCallback)
    }
    private fun sendUploadManagerHead(
        result: List<LocalMedia>,
        auditData: AuditUploadApi.AuditUploadData?,
    ) {
        val uploadManagerConfig =
            AppConfig.uploadConfig()
                .build()
        // A new upload manager is built for each upload from the shared upload configuration.
        val uploadManager = UploadManager(uploadManagerConfig)
        imgSculpture = getFilePath(result[0])
        val file = File(imgSculpture)
        // The upload goes to the key issued by the server, authorized by its token; the final null
        // passes no extra upload options.
        uploadManager.put( file,  auditData?.key,  auditData?.upToken,  object : UpCompletionHandler{
                override fun complete(key: String?, responseInfo: ResponseInfo, response: JSONObject?) {
                    //response包含hash、key等信息，具体字段取决于上传策略的设置
                    if (responseInfo.isOK) {
                        // With cdnDomain d and key k the stored URL is "d/k". A failed upload
                        // leaves the old URL and preview untouched.
                        var imgUrl = "${auditData?.cdnDomain}/${auditData?.key}"
                        this@EducationSituationActivity.imgSculptureUrl = imgUrl
                        // The URL is stored before this check. The preview load is skipped once
                        // the activity is destroyed, since Glide rejects a destroyed activity.
                        if (this@EducationSituationActivity.isDestroyed) return
                        // Shows the uploaded image cropped to fill and rounded by 8 dp, with the
                        // upload icon while loading and on error.
                        Glide.with(this@EducationSituationActivity).load(imgUrl).apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(SizeUtils.dp2px(8f))
                            )
                        ).error(com.brasavo.lib_base.R.mipmap.icon_education_upload).placeholder(com.brasavo.lib_base.R.mipmap.icon_education_upload).into(binding!!.imgUpload)
                    }
                }
            },null

        )
    }
    /**
     * Picks the most processed file available. A cropped and compressed image returns cutPath; an
     * uncropped, compressed one on a device with androidQToPath set returns that path before
     * compressPath.
     */
    fun getFilePath(media: LocalMedia): String {
        if (media.isCut) {
            val cutPath = media.cutPath
            if (!cutPath.isNullOrEmpty()) {
                return cutPath
            }
        }

        val androidQToPath = media.androidQToPath
        if (!androidQToPath.isNullOrEmpty()) {
            return androidQToPath
        }

        if (media.isCompressed) {
            val compressPath = media.compressPath
            if (!compressPath.isNullOrEmpty()) {
                return compressPath
            }
        }

        // The original path is used only when the original flag is set and the earlier paths were
        // all empty.
        if (media.isOriginal) {
            val originalPath = media.originalPath
            if (!originalPath.isNullOrEmpty()) {
                return originalPath
            }
        }

        val realPath = media.realPath
        // Falls back to realPath, then to path, which is returned even if empty.
        return if (!realPath.isNullOrEmpty()) realPath else media.path
    }
}
