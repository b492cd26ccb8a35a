/*
 * Collects six supporting images and one video for a refund application, uploads each file to
 * Qiniu storage, and posts the resulting URLs with the order id. Tapping a slot records which slot
 * is active in minorityUploadType and opens PictureSelector. The selection callback asks the
 * server for an upload key and token through AuditUploadApi, then sendUploadManager pushes the
 * file. On success it fills that slot's URL field, shows the upload, disables the slot and reveals
 * its delete button; delete reverses all of this. The next button validates every URL field, posts
 * AdultApplyForListApi and opens AdultThirdActivity on code 200.
 */
package com.brasavo.ydsocial.adult

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityAdultSecondBinding
import com.brasavo.ydsocial.minority.MinorityDownloadActivity
import com.brasavo.ydsocial.model.AdultApplyForListApi
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.DownloadApi
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.utils.GlideEngine
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

import org.json.JSONObject

import java.io.File

/**
 * The suppression covers the whole class, so deprecation warnings from any call in it go
 * unreported.
 */
@Suppress("DEPRECATION")
class AdultSecondActivity : AppActivity() {

    /**
     * Assigned once in onCreate; every later access goes through a safe call, except the Glide
     * into(...) targets, which use !! and would throw if this were still null.
     */
    private var binding: ActivityAdultSecondBinding? = null
    /**
     * Each of these seven URL fields is empty while its slot has no upload. A successful upload
     * sets it to "cdnDomain/key", the slot's delete button empties it again, and checkParams
     * refuses submission while any of them is blank.
     */
    private var guardiansExplainMinorityAboutUrl = ""
    private var guardiansRefundMinorityQuitApplyUrl = ""
    private var minorityParty1Url = ""//人员资料照片正页
    private var minorityParty2Url = ""//人员资料照片反页
    private var groupPhotoMinorityPartyGuardianUrl = ""
    private var guardiansVideoMinorityGuardianVideoUrl = ""
    private var refundAgreementMinorityMinorsUrl = ""
    /**
     * Written just before a picker opens and read once when sendUploadManager starts, so it must
     * hold the tapped slot's code by then.
     */
    private var minorityUploadType = "" //1情况说明书2退款申请书3人员资料照正页4反页6合影照片8协议9视频
    /**
     * Overwritten with the chosen file's local path on every sendUploadManager call; nothing
     * outside that call reads it.
     */
    private var headSculpture = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs after this, so the bound views exist when the listeners are attached; if
        // binding were null, initData's let block would skip all wiring.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_adult_second)
        // The status bar gets dark icons and a translucent background, so the title bar is laid
        // out under it.
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    /**
     * Wires the title bar and, for each upload slot, a tap listener and a delete listener, plus
     * the three template-download links and the video example link.
     */
    private fun initData() {
        binding?.let {
            it.viewTitle.tvTitle.text = "退款申请"
            it.viewTitle.tvRight.visible()
            it.viewTitle.tvRight.text = "下一步"
            it.viewTitle.tvRight.setTextColor(Color.parseColor("#7D42FF"))
            // Submission goes through submitData, which sends nothing until checkParams passes.
            it.viewTitle.tvRight.setOnClickListener { _ ->
                submitData()
            }
            it.viewTitle.back.setOnClickListener { _ ->
                finish()
            }
            // Each slot tap sets its code before opening the picker, because the upload callback
            // decides which field and view to fill from this code.
            it.imgMinorityAbout.setOnClickListener { _ ->
                minorityUploadType = "1"
                openUploadPic()
            }
            // Delete re-enables the tap target, empties the URL so checkParams blocks submission
            // again, hides the delete button, brings back the hint text and restores the empty
            // frame image.
            it.imgMinorityAboutDelete.setOnClickListener { _ ->
                it.imgMinorityAbout.isEnabled = true
                guardiansExplainMinorityAboutUrl = ""
                it.imgMinorityAboutDelete.gone()
                it.txtMinorityAbout1.visible()
                it.imgMinorityAbout.setImageResource(R.mipmap.img_minority_frame)
            }
            it.imgMinorityQuitApply.setOnClickListener { _ ->
                minorityUploadType = "2"
                openUploadPic()
            }
            it.imgMinorityQuitApplyDelete.setOnClickListener { _ ->
                it.imgMinorityQuitApply.isEnabled = true
                guardiansRefundMinorityQuitApplyUrl = ""
                it.imgMinorityQuitApplyDelete.gone()
                it.txtMinorityQuitApply1.visible()
                it.imgMinorityQuitApply.setImageResource(R.mipmap.img_minority_frame)
            }
            // Codes 3 and 4 are the front and back identity pages; they fill minorityParty1Url and
            // minorityParty2Url and map to separate views.
            it.imgMinorityParty.setOnClickListener { _ ->
                minorityUploadType = "3"
                openUploadPic()
            }
            it.imgMinorityPartyDelete.setOnClickListener { _ ->
                it.imgMinorityParty.isEnabled = true
                minorityParty1Url = ""
                it.imgMinorityPartyDelete.gone()
                it.txtMinorityParty1.visible()
                it.imgMinorityParty.setImageResource(R.mipmap.img_minority_frame)
            }
            it.imgMinorityParty1.setOnClickListener { _ ->
                minorityUploadType = "4"
                openUploadPic()
            }
            it.imgMinorityPartyDelete2.setOnClickListener { _ ->
                it.imgMinorityParty1.isEnabled = true
                minorityParty2Url = ""
                it.imgMinorityPartyDelete2.gone()
                it.txtMinorityParty2.visible()
                it.imgMinorityParty1.setImageResource(R.mipmap.img_minority_frame)
            }
            it.imgMinorityMinors.setOnClickListener { _ ->
                minorityUploadType = "8"
                openUploadPic()
            }
            it.imgMinorityMinorsDelete.setOnClickListener { _ ->
                it.imgMinorityMinors.isEnabled = true
                refundAgreementMinorityMinorsUrl = ""
                it.imgMinorityMinorsDelete.gone()
                it.txtMinorityMinors2.visible()
                it.imgMinorityMinors.setImageResource(R.mipmap.img_minority_frame)
            }
            // Only the video slot uses the video picker, whose result goes to resultCallback
            // instead of mMyResultCallback.
            it.imgMinorityGuardianVideo.setOnClickListener { _ ->
                minorityUploadType = "9"
                openUploadVideoPic()
            }
            // Besides the steps the image slots undo, this also hides the play overlay that a
            // successful video upload shows.
            it.imgMinorityGuardianVideoDelete.setOnClickListener { _ ->
                guardiansVideoMinorityGuardianVideoUrl = ""
                it.imgMinorityGuardianVideo.isEnabled = true
                it.txtMinorityGuardianVideo2.visible()
                it.imgMinorityGuardianVideoDelete.gone()
                it.imgMinorityGuardianVideoPlay.gone()
                it.imgMinorityGuardianVideo.setImageResource(R.mipmap.img_minority_frame)
            }
            it.imgMinorityGuardian.setOnClickListener { _ ->
                minorityUploadType = "6"
                openUploadPic()
            }
            it.imgMinorityGuardianDelete2.setOnClickListener { _ ->
                it.imgMinorityGuardian.isEnabled = true
                groupPhotoMinorityPartyGuardianUrl = ""
                it.imgMinorityGuardianDelete2.gone()
                it.txtMinorityGuardian2.visible()
                it.imgMinorityGuardian.setImageResource(R.mipmap.img_minority_frame)
            }
            // The three download links pass the status codes listed above downloadData; every
            // response is handled by the same callback.
            it.txtMinorityDownload.setOnClickListener { _ ->
                downloadData("20")
            }
            it.txtMinorityQuitApplyDownload.setOnClickListener { _ ->
                downloadData("21")
            }
            // The example page's URL carries the current access token as a query parameter, and
            // the title extra is passed alongside it.
            it.txtMinorityGuardianVideoExample.setOnClickListener { _ ->
                startActivity(
                    Intent(
                        this,
                        WebViewActivity::class.java
                    ).putExtra(
                        "url", AppConfig.h5GAMEUrl + "/#/pages/viewFileDetails?status=22&token=" + UserManager.getAccessToken()
                    ).putExtra("type", "申请视频要求规范")
                )
            }
            it.txtMinorityMinorsDownload.setOnClickListener { _ ->
                downloadData("23")
            }
        }
    }

    //情况说明书20退款申请书21退款协议23
    private fun downloadData(status: String) {
        // Sends a GET to DownloadApi with the given status and opens MinorityDownloadActivity with
        // the first returned file URL.
        EasyHttp.get(this)
            .api(DownloadApi().setStatus(status))
            .request(object : HttpCallback<DownloadApi.DownloadData>(this) {

                // onStart and onEnd only delegate to the base callback.
                override fun onStart(call: Call) {
                    super.onStart(call)
                }

                override fun onSucceed(
                    result: DownloadApi.DownloadData?
                ) {
                    // If result is null, its code is null and matches neither "200" nor "401", so
                    // the final branch toasts a null message.
                    if (StringUtils.equals(result?.code, "200")) {
                        // Only the first entry of data is used. An empty list shows the matching
                        // failure toast, and a status other than 20, 21 or 23 does nothing.
                        when (status) {
                            "20" -> {
                                val size = result!!.data.size
                                if (size > 0) {
                                    startActivity(
                                        Intent(
                                            this@AdultSecondActivity,
                                            MinorityDownloadActivity::class.java
                                        ).putExtra(
                                            "url", result.data[0].downloadFile
                                        ).putExtra("type", "情况说明书")
                                    )
                                } else {
                                    ToastUtils.showShort("去下载情况说明书失败,请联系客服")
                                }
                            }
                            "21" -> {
                                val size = result!!.data.size
                                if (size > 0) {
                                    startActivity(
                                        Intent(
                                            this@AdultSecondActivity,
                                            MinorityDownloadActivity::class.java
                                        ).putExtra(
                                            "url", result.data[0].downloadFile
                                        ).putExtra("type", "上传退款申请书")
                                    )
                                } else {
                                    ToastUtils.showShort("去下载申请书失败,请联系客服")
                                }
                            }
                            "23" -> {
                                val size = result!!.data.size
                                if (size > 0) {
                                    startActivity(
                                        Intent(
                                            this@AdultSecondActivity,
                                            MinorityDownloadActivity::class.java
                                        ).putExtra(
                                            "url", result.data[0].downloadFile
                                        ).putExtra("type", "上传退款协议")
                                    )
                                } else {
                                    ToastUtils.showShort("去下载协议失败,请联系客服")
                                }
                            }
                        }
                    } else if (StringUtils.equals(result?.code, "401")) {
                        // Code 401 hands off to LoginExpireQuit on this activity instead of
                        // showing the server message.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@AdultSecondActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                // Network or parsing failures show only the exception's message.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    super.onEnd(call)
                }

            })
    }

    /**
     * Runs the local check first; a failed check has already shown its own toast, and no request
     * is made.
     */
    private fun submitData() {
        if (checkParams()) {
            EasyHttp.post(this)
                .api(AdultApplyForListApi().apply {
                    // getStringExtra returns null when the starting intent has no "orderId" extra,
                    // and that value is handed to the setter unchanged.
                    setOrderId(intent.getStringExtra("orderId"))
                    //情况说明书
                    setGuardiansExplain(guardiansExplainMinorityAboutUrl)
                    // 退款申请书
                    setGuardiansRefund(guardiansRefundMinorityQuitApplyUrl)
                    //人员资料照片正页
                    setUserDatum(minorityParty1Url)
                    //人员资料照片反页
                    setUserDatumReverse(minorityParty2Url)
                    //合影照片
                    setGroupPhoto(groupPhotoMinorityPartyGuardianUrl)
                    //视频
                    setGuardiansVideo(guardiansVideoMinorityGuardianVideoUrl)
                    //协议
                    setRefundAgreement(refundAgreementMinorityMinorsUrl)
                })
                .request(object :
                    HttpCallback<AdultApplyForListApi.AdultApplyForListData>(this) {

                    override fun onStart(call: Call) {
                        super.onStart(call)
                    }

                    override fun onSucceed(
                        result: AdultApplyForListApi.AdultApplyForListData?
                    ) {
                        // On 200 the next step opens on top of this screen, which is not finished,
                        // so going back returns to the filled form.
                        if (StringUtils.equals(result?.code, "200")) {
                            startActivity(
                                Intent(
                                    this@AdultSecondActivity,
                                    AdultThirdActivity::class.java
                                )
                            )
                        } else if (StringUtils.equals(result?.code, "401")) {
                            // An expired session goes to LoginExpireQuit, just as in downloadData.
                            LoginExpireQuit.createLoginExpireQuit()
                                .QuitLogin(this@AdultSecondActivity)
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
                    }

                    override fun onFail(e: Exception?) {
                        super.onFail(e)
                        ToastUtils.showShort(e?.message)
                    }

                    override fun onEnd(call: Call) {
                        super.onEnd(call)
                    }
                })
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first blank one, so only one message
     * shows per tap. For example, with every field filled except the video and the agreement, the
     * toast asks for the video. isTrimEmpty also treats whitespace-only text as blank.
     */
    private fun checkParams(): Boolean {
        when {
            StringUtils.isTrimEmpty(guardiansExplainMinorityAboutUrl) -> {
                ToastUtils.showShort("请上传情况说明书")
                return false
            }
            StringUtils.isTrimEmpty(guardiansRefundMinorityQuitApplyUrl) -> {
                ToastUtils.showShort("请上传退款申请书")
                return false
            }
            StringUtils.isTrimEmpty(minorityParty1Url) -> {
                ToastUtils.showShort("请上传身份证（正面）")
                return false
            }
            StringUtils.isTrimEmpty(minorityParty2Url) -> {
                ToastUtils.showShort("请上传身份证（反面）")
                return false
            }
            StringUtils.isTrimEmpty(groupPhotoMinorityPartyGuardianUrl) -> {
                ToastUtils.showShort("请上传合影照片")
                return false
            }
            StringUtils.isTrimEmpty(guardiansVideoMinorityGuardianVideoUrl) -> {
                ToastUtils.showShort("请上传视频")
                return false
            }
            StringUtils.isTrimEmpty(refundAgreementMinorityMinorsUrl) -> {
                ToastUtils.showShort("请上传协议")
                return false
            }
            else -> return true
        }
    }

    /**
     * 上传视频
     */
    private fun openUploadVideoPic() {
        // Both outcomes of the storage-and-camera permission check call openUploadVideoPics, so
        // the picker opens whatever the grant state is.
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED)
            || (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            openUploadVideoPics()
        } else {
            openUploadVideoPics()
        }
    }

    private fun openUploadVideoPics() {
        // Exactly one item can be picked (min and max are both 1), the camera button is hidden,
        // and compression runs asynchronously with quality 80 above the 3000 threshold. The result
        // goes to resultCallback.
        PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1) // 最大选择数量
            .minSelectNum(1)
            .isPreviewImage(true)
            .isCompress(true)
            .isCamera(false)// 是否显示拍照按钮
            .compressQuality(80)
            .cutOutQuality(80)
            .synOrAsy(false)//同步true或异步false 压缩
            .minimumCompressSize(3000)
            .forResult(resultCallback)
    }

    /**
     * 上传图片
     */
    private fun openUploadPic() {
        // As with the video path, either permission outcome calls openUploadPics.
        if ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED)
            || (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            openUploadPics()
        } else {
            openUploadPics()
        }
    }

    private fun openUploadPics() {
        // Single image, with cropping and compression enabled; which of the resulting paths gets
        // uploaded is decided later by getFilePath.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1) // 最大选择数量
            .minSelectNum(1)
            .isPreviewImage(true)
            .isCompress(true)
            .compressQuality(80)
            .cutOutQuality(80)
            .isEnableCrop(true)
            .synOrAsy(false)//同步true或异步false 压缩
            .minimumCompressSize(3000)
            .forResult(mMyResultCallback)
    }

    /**
     * Handles image picks for every slot except the video one; which slot it fills is decided
     * later from minorityUploadType.
     */
    private val mMyResultCallback: OnResultCallbackListener<LocalMedia> = object :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result1: List<LocalMedia>) {
            // An empty result starts no request, and the slot stays as it was.
            if(result1.isNotEmpty()){
                val fileName = result1[0].fileName
                // Extension extraction: "scan.photo.jpg" has its last dot at index 10, giving
                // "jpg". "noext" gives -1 and ".hidden" gives 0, and both yield "" because last
                // must be above 0.
                val last = fileName.lastIndexOf('.');
                val substring = if(last > 0) {
                    result1[0].fileName.substring(startIndex = (last + 1))
                }else{
                    ""
                }
                // Asks the server for the storage key, token and CDN domain, sending type "1" and
                // the extension. The file upload starts only from onSucceed.
                EasyHttp.get(this@AdultSecondActivity)
                    .api(
                        AuditUploadApi().setType("1").setExt(substring)
                    )
                    .request(object :
                        HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this@AdultSecondActivity) {
                        override fun onStart(call: Call) {
                            super.onStart(call)
                        }
                        override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                            // The picker list travels with the token data, so sendUploadManager
                            // uploads the same first item. The data may be null, and the upload
                            // still starts with a null key and token.
                            sendUploadManager(result1,result?.data)
                        }

                        override fun onFail(e: Exception?) {
                            super.onFail(e)
                            ToastUtils.showShort(e?.message)
                        }

                        override fun onEnd(call: Call) {
                            super.onEnd(call)
                        }
                    })
            }
        }
        // Cancelling starts no upload; minorityUploadType keeps the tapped code until the next tap
        // overwrites it.
        override fun onCancel() {
            // 取消
        }
    }
    /**
     * Same flow as mMyResultCallback, but it serves the video picker and sends type "3" to
     * AuditUploadApi.
     */
    private val resultCallback: OnResultCallbackListener<LocalMedia> = object :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result1: List<LocalMedia>) {
            if(result1.isNotEmpty()){
                val fileName = result1[0].fileName
                val last = fileName.lastIndexOf('.');
                val substring = if(last > 0) {
                    result1[0].fileName.substring(startIndex = (last + 1))
                }else{
                    ""
                }
                EasyHttp.get(this@AdultSecondActivity)
                    .api(
                        AuditUploadApi().setType("3").setExt(substring)
                    )
                    .request(object :
                        HttpCallback<HttpData<AuditUploadApi.AuditUploadData>>(this@AdultSecondActivity) {

                        override fun onStart(call: Call) {
                            super.onStart(call)
                        }
                        override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData>?) {
                            sendUploadManager(result1,result?.data)
                        }

                        override fun onFail(e: Exception?) {
                            super.onFail(e)
                            ToastUtils.showShort(e?.message)
                        }

                        override fun onEnd(call: Call) {
                            super.onEnd(call)
                        }
                    })
            }
        }
        override fun onCancel() {
            // 取消
        }
    }
    /**
     * Chooses the local file, uploads it to Qiniu with the server-issued key and token, and on
     * success fills the slot chosen by the captured code.
     */
    fun sendUploadManager(
        result: List<LocalMedia>,
        uploadData: AuditUploadApi.AuditUploadData?,
    ) {
        // Every upload uses zone0. The configuration and UploadManager
        // are built again on each call.
        val config = AppConfig.uploadConfig()
            .build()
        // getFilePath picks the best available local path for the first picked item; the list is
        // not empty here because both callers checked it.
        headSculpture = getFilePath(result[0])
        val uploadType = minorityUploadType
        // Kept as a local so the video thumbnail is read from this call's file even if a later
        // call overwrites headSculpture first.
        val localPath = headSculpture
        EasyLog.print(headSculpture)
        val file = File(headSculpture)
        // The final null argument to put means no custom upload options, so the default options
        // apply.
        val uploadManager = UploadManager(config)
        uploadManager.put(file,
            uploadData?.key,
            uploadData?.upToken,
            object : UpCompletionHandler {
                override fun complete(
                    key: String?,
                    info: ResponseInfo,
                    response: JSONObject?,
                ) {
                    // Only a successful response changes state. On failure nothing is shown, and
                    // the slot's URL stays empty.
                    if (info.isOK) {
                        // minorityUploadType was captured when this upload started, so tapping
                        // another slot before this callback runs does not change the target slot.
                        when (uploadType) {
                            "1" -> {
                                // The stored URL is cdnDomain, a slash and the key; with domain d
                                // and key k it is "d/k". If uploadData were null, the template
                                // would produce "null/null".
                                guardiansExplainMinorityAboutUrl = "${uploadData?.cdnDomain}/${uploadData?.key}"
                                // Each image slot shows the uploaded file from its remote URL,
                                // with the default picture as placeholder and error image.
                                Glide.with(this@AdultSecondActivity)
                                    .load("${uploadData?.cdnDomain}/${uploadData?.key}")
                                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .into(binding?.imgMinorityAbout!!)
                                // Disabling the image stops another pick into a filled slot until
                                // its delete button re-enables it.
                                binding?.imgMinorityAbout?.isEnabled = false
                                binding?.txtMinorityAbout1?.gone()
                                binding?.imgMinorityAboutDelete?.visible()
                            }
                            "2" -> {
                                guardiansRefundMinorityQuitApplyUrl = "${uploadData?.cdnDomain}/${uploadData?.key}"
                                Glide.with(this@AdultSecondActivity)
                                    .load("${uploadData?.cdnDomain}/${uploadData?.key}")
                                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .into(binding?.imgMinorityQuitApply!!)
                                binding?.imgMinorityQuitApply?.isEnabled = false
                                binding?.txtMinorityQuitApply1?.gone()
                                binding?.imgMinorityQuitApplyDelete?.visible()
                            }
                            "3" -> {
                                minorityParty1Url = "${uploadData?.cdnDomain}/${uploadData?.key}"
                                Glide.with(this@AdultSecondActivity)
                                    .load("${uploadData?.cdnDomain}/${uploadData?.key}")
                                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .into(binding?.imgMinorityParty!!)
                                binding?.imgMinorityParty?.isEnabled = false
                                binding?.txtMinorityParty1?.gone()
                                binding?.imgMinorityPartyDelete?.visible()
                            }
                            "4" -> {
                                minorityParty2Url = "${uploadData?.cdnDomain}/${uploadData?.key}"
                                Glide.with(this@AdultSecondActivity)
                                    .load("${uploadData?.cdnDomain}/${uploadData?.key}")
                                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .into(binding?.imgMinorityParty1!!)
                                binding?.imgMinorityParty1?.isEnabled = false
                                binding?.txtMinorityParty2?.gone()
                                binding?.imgMinorityPartyDelete2?.visible()
                            }
                            "6" -> {
                                groupPhotoMinorityPartyGuardianUrl = "${uploadData?.cdnDomain}/${uploadData?.key}"
                                Glide.with(this@AdultSecondActivity)
                                    .load("${uploadData?.cdnDomain}/${uploadData?.key}")
                                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .into(binding?.imgMinorityGuardian!!)
                                binding?.imgMinorityGuardian?.isEnabled = false
                                binding?.txtMinorityGuardian2?.gone()
                                binding?.imgMinorityGuardianDelete2?.visible()
                            }
                            "8" -> {
                                refundAgreementMinorityMinorsUrl = "${uploadData?.cdnDomain}/${uploadData?.key}"
                                Glide.with(this@AdultSecondActivity)
                                    .load("${uploadData?.cdnDomain}/${uploadData?.key}")
                                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .into(binding?.imgMinorityMinors!!)
                                binding?.imgMinorityMinors?.isEnabled = false
                                binding?.txtMinorityMinors2?.gone()
                                binding?.imgMinorityMinorsDelete?.visible()
                            }
                            "9" -> {
                                // The video slot stores its URL like the others but builds its
                                // preview from a local frame, because Glide is not given the
                                // remote video here.
                                guardiansVideoMinorityGuardianVideoUrl = "${uploadData?.cdnDomain}/${uploadData?.key}"
                                binding?.imgMinorityGuardianVideo?.isEnabled = false
                                binding?.txtMinorityGuardianVideo2?.gone()
                                binding?.imgMinorityGuardianVideoDelete?.visible()
                                binding?.imgMinorityGuardianVideoPlay?.visible()
                                // The thumbnail comes from localPath, the file this call uploaded,
                                // not from the shared headSculpture field.
                                Glide.with(this@AdultSecondActivity)
                                    .load(getVideoThumb(localPath))
                                    .error(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .placeholder(com.brasavo.lib_base.R.mipmap.ic_default_picture)
                                    .into(binding?.imgMinorityGuardianVideo!!)
                            }
                        }
                    }
                }
            },
            null
        )
    }

    /**
     * Returns the first non-empty path in this order: crop, Android Q copy, compressed, original,
     * real path, then the raw path. For example, a cropped image with cutPath set returns cutPath
     * even when it was also compressed. A video skips the crop case because isCut is false.
     */
    private fun getFilePath(media: LocalMedia): String {
        return when {
            media.isCut && !media.cutPath.isNullOrEmpty() -> media.cutPath
            !media.androidQToPath.isNullOrEmpty() -> media.androidQToPath
            media.isCompressed && !media.compressPath.isNullOrEmpty() -> media.compressPath
            media.isOriginal && !media.originalPath.isNullOrEmpty() -> media.originalPath
            !media.realPath.isNullOrEmpty() -> media.realPath
            else -> media.path
        }
    }

    /**
     * The data source path is the local file of the upload that just finished.
     */
    private fun getVideoThumb(path: String?): Bitmap? {
        // Reads a frame from the local video. frameAtTime may be null, and then Glide shows the
        // error image instead.
        val media = MediaMetadataRetriever()
        media.setDataSource(path)
        return media.frameAtTime
    }
}
