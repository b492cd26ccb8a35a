/*
 * Runs the guardian side of a minor-consumption dispute: the guardian picks a relationship, enters
 * name, ID card number, phone and SMS code, and ticks the refund-rules agreement. The Next button
 * then leads through a fixed chain of calls: checkParams, selectID on the server, the camera and
 * storage permission flow, the face SDK init, setFaceQualityConfig, the access-token request,
 * startFaceRecognize and handleResult. A passing face image is then saved, uploadLive fetches an
 * upload key and token, and sendUploadManager uploads the file and opens MinoritySecondActivity
 * with the collected values. State is shared through fields: the popups and agreement icon set
 * guardian and isSelect, and consoleConfig must be loaded before the recognize request reads it.
 * At creation the screen also loads the user's profile for the customer-service button and a list
 * of titles for a scrolling marquee.
 */
package com.brasavo.ydsocial.minority

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.baidu.idl.face.api.exception.FaceException
import com.baidu.idl.face.api.manager.FaceServiceManager
import com.baidu.idl.facelive.api.FaceLiveManager
import com.baidu.idl.facelive.api.entity.FaceLiveConfig
import com.baidu.idl.facelive.api.entity.FaceLivenessType
import com.baidu.idl.facelive.api.entity.LivenessValueModel
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UploadManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityMinorityFirstBinding
import com.brasavo.ydsocial.face.ConsoleConfig
import com.brasavo.ydsocial.face.ConsoleConfigManager
import com.brasavo.ydsocial.face.PoliceCheckResultParser
import com.brasavo.ydsocial.face.VerifyFailureActivity
import com.brasavo.ydsocial.mine.AICustomerServiceActivity
import com.brasavo.ydsocial.model.AuditUploadApi
import com.brasavo.ydsocial.model.CheckCardApi
import com.brasavo.ydsocial.model.MineUserInfoApi
import com.brasavo.ydsocial.model.RealTokenApi
import com.brasavo.ydsocial.model.SampleGraphApi
import com.brasavo.ydsocial.model.SendLoginApi
import com.brasavo.ydsocial.numberpickerview.NumberPickerView
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.utils.CheckUtil
import com.brasavo.ydsocial.utils.LoginExpireQuit
import kotlin.io.use
import kotlinx.coroutines.Job
import okhttp3.Call
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Each step of the verification flow starts the next one from a callback, so calling a later step
 * directly skips the checks and setup done before it.
 */
class MinorityFirstActivity:AppActivity() {
    /**
     * Assigned in onCreate before initData runs; every later view access goes through null-safe
     * calls on it.
     */
    var binding: ActivityMinorityFirstBinding? = null
    /**
     * Countdown job from startTime. The SMS success callback checks isActive to avoid a second
     * countdown, and onDestroy cancels it.
     */
    var mJob: Job? = null
    /**
     * Sent as verify_type in startFaceRecognize; nothing in this class assigns it, so here it
     * keeps its initial 0.
     */
    protected var cardType = 0
    /**
     * Null until setFaceQualityConfig loads it. startFaceRecognize and setFaceLivenessConfig
     * dereference it with !!, so they depend on that load having run first.
     */
    private var consoleConfig: ConsoleConfig? = null
    /**
     * Agreement tick state, flipped by both ivSelector and txtAgain; checkParams refuses to
     * continue while it is false.
     */
    private var isSelect = false
    /**
     * Holds the popup that is open so its cancel and confirm listeners can dismiss it; it is
     * replaced each time getGuardianship runs.
     */
    private var mGuardianshipPop: BasePopupWindow? = null
    private var mInformationPop: BasePopupWindow? = null
    /**
     * Relationship code from the picker: "0", "2", "3" or "4". It stays empty until a choice is
     * confirmed, which checkParams rejects, and it is passed on to MinoritySecondActivity.
     */
    private var guardian = ""
    private val languageType = "ZH_CN"
    /**
     * Because this is not "FaceLiveness", handleResult judges the result by the comparison score
     * (at least 50) rather than by the liveness value.
     */
    private val recogType = "FaceRecognize"
    /**
     * Local path of the saved face image, set when sendUploadManager starts an upload.
     */
    private var headSculpture = ""
    /**
     * Built as cdnDomain + "/" + key after a successful upload and passed on as operatorPicture.
     */
    private var sculptureUrl = ""
    /**
     * Marquee text. DataCarouselData appends titles to whatever it already holds.
     */
    private var Carousel = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData, because initData attaches every listener through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_minority_first)
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUIStatusBarHelper.translucent(this);
        initData()
        // Fills headUrl, nickName and vipGrade, which the customer-service button passes on. The
        // carousel request below runs at the same time.
        getMineUserInfo()
        sendEnvelopeSeeding()
    }

    private fun initData() {
        binding?.let {
            it.viewTitle.tvTitle.text = "未成年人消费纠纷"
            it.viewTitle.tvRight.visible()
            it.viewTitle.tvRight.text = "下一步"
            it.viewTitle.tvRight.setTextColor(resources.getColor(com.brasavo.lib_base.R.color.c_7d42ff))
            // Local checks run first; only when they all pass is the server check in selectID
            // started.
            it.viewTitle.tvRight.setOnClickListener {
                if (checkParams()){
                    selectID()
                }
            }
            it.viewTitle.back.setOnClickListener {
                finish()
            }
            it.txtInformation.setOnClickListener(View.OnClickListener {
                getInformation()
            })
            it.txtSelect.setOnClickListener(View.OnClickListener {
                getGuardianship()
            })
            it.txtCode.setOnClickListener(View.OnClickListener {
                val phone = binding?.txtPhone?.text.toString().trim()
                // The phone is validated before any request is sent. A blank value fails this
                // pattern test first, so its own message shows here.
                if(!CheckUtil.instance.isMatch(phone, CheckUtil.instance.REG_PHONE)){
                    ToastUtils.showShort("请输入正确的手机号")
                    return@OnClickListener
                }
                if (StringUtils.isTrimEmpty(phone)) {
                    ToastUtils.showShort("手机号不能为空")
                    return@OnClickListener
                }
                // Disabled for the request's duration to block repeat taps. It is re-enabled on
                // failure, or by the countdown's finish task after a success.
                binding?.txtCode?.isEnabled = false
                EasyHttp.get(this)
                    .api(SendLoginApi(phone,"12"))
                    .request(object : HttpCallback<HttpData<String?>>(this) {
                        override fun onStart(call: Call) {
                        }

                        override fun onSucceed(result: HttpData<String?>) {
                            ToastUtils.showShort("验证码已经发送")
                            // 倒计时进行中时不重复启动
                            if (mJob?.isActive != true) {
                                startTime()
                            }
                        }

                        override fun onFail(e: Exception?) {
                            super.onFail(e)
                            // Re-enabling lets the user retry after a failed send, since no
                            // countdown was started.
                            binding?.txtCode?.isEnabled = true
                            ToastUtils.showShort(e?.message)
                        }

                        override fun onEnd(call: Call) {}
                    })
            })
            it.txtAgainSecond.setOnClickListener(View.OnClickListener {
                // Both rule pages use the same H5 path and differ only in the status value (13
                // here, 14 below); the access token rides in the query and "type" supplies the
                // page title.
                val url = "${AppConfig.h5GAMEUrl}/#/pages/viewFileDetails?status=13&token=${UserManager.getAccessToken()}"
                startActivity(Intent(this, WebViewActivity::class.java).putExtra("url",url).putExtra("type","来爱宇宙未成年退款规则"))
            })
            it.txtRefund.setOnClickListener(View.OnClickListener {
                val url = "${AppConfig.h5GAMEUrl}/#/pages/viewFileDetails?status=14&token=${UserManager.getAccessToken()}"
                startActivity(Intent(this, WebViewActivity::class.java).putExtra("url",url).putExtra("type","退款须知"))
            })
            it.txtCustom.setOnClickListener(View.OnClickListener {
                startActivity(Intent(this, AICustomerServiceActivity::class.java).putExtra("headUrl",headUrl).putExtra("vipGrade",vipGrade).putExtra("name",nickName))
            })
            // This listener and the one on txtAgain have identical bodies, so tapping the icon or
            // its text keeps isSelect and the icon image in step.
            it.ivSelector.setOnClickListener(View.OnClickListener { _ ->
                if (isSelect){
                    isSelect = false
                    it.ivSelector.setImageResource(com.brasavo.lib_base.R.mipmap.normal_agree_new)
                }else{
                    isSelect = true
                    it.ivSelector.setImageResource(com.brasavo.lib_base.R.mipmap.selector_agree_second)
                }
            })
            it.txtAgain.setOnClickListener(View.OnClickListener { _ ->
                if (isSelect){
                    isSelect = false
                    it.ivSelector.setImageResource(com.brasavo.lib_base.R.mipmap.normal_agree_new)
                }else{
                    isSelect = true
                    it.ivSelector.setImageResource(com.brasavo.lib_base.R.mipmap.selector_agree_second)
                }
            })
        }
    }


    /**
     * Sends the guardian's name, ID number, phone and SMS code for a server check; the
     * relationship is not part of this request. The response's own code field picks the branch:
     * "200" moves on to the camera flow, "401" logs out, and anything else shows the server's
     * message. The loading dialog is shown in onStart and hidden in onEnd on every outcome.
     */
    private fun selectID() {
        EasyHttp.post(this)
            .api(CheckCardApi().apply {
                guardianName = binding?.edtNickName?.text.toString().trim()
                guardianCard = binding?.edtIdCard?.text.toString().trim()
                phone = binding?.txtPhone?.text.toString().trim()
                code = binding?.etInputSms?.text.toString().trim()
            })
            .request(object : HttpCallback<CheckCardApi.CheckCardData>(this) {

                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: CheckCardApi.CheckCardData?) {
                    when {
                        StringUtils.equals(result?.code, "200") -> {
                            checkSelfPermissionFace()
                        }
                        StringUtils.equals(result?.code, "401") -> {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MinorityFirstActivity)
                        }
                        else -> {
                            ToastUtils.showShort(result?.msg)
                        }
                    }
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

    /**
     * If either camera or read-storage permission is missing, an explanation dialog comes first.
     * Only its positive button goes on to initFace, which makes the real request; the negative
     * button just closes it and the flow stops. With both already granted, initFace runs at once.
     */
    fun checkSelfPermissionFace() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED  || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有相机或存储权限时，先弹框说明再申请
            val dialog = CommonDialog(this)
            dialog.setTitle("").setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照、人脸识别以及编辑管理媒体内容等")
                .setMessageColor(this.resources.getColor(com.netease.nim.uikit.R.color.color_333333))
                .setSingle(false).setOnClickBottomListener(object :
                    CommonDialog.OnClickBottomListener {
                    override fun onPositiveClick() {
                        initFace()
                        dialog.dismiss()
                    }

                    override fun onNegtiveClick() {
                        dialog.dismiss()
                    }
                }).show()
        } else {
            initFace()
        }
    }

    private fun initFace() {
        // Even when both permissions are already held, the request still goes through
        // XXPermissions, because the face SDK is initialised only from onGranted.
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    // 请求成功
                    FaceServiceManager.getInstance().init(
                        this@MinorityFirstActivity,
                        "YOUR_LICENSE_ID", "idl-license.face-android",
                        "idl-key.face-android"
                    ) { resultCode, resultMsg ->
                        Log.d(
                            "init callback",
                            "resultCode:$resultCode,resultMsg:$resultMsg"
                        )
                        // This runs from the init callback whatever resultCode came back (it is
                        // only logged). The "1" makes setFaceQualityConfig continue to the token
                        // request.
                        setFaceQualityConfig("1")
                    }

                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    // 请求失败
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予App权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            this@MinorityFirstActivity,
                            permissions
                        )
                    } else {
                        ToastUtils.showShort("请手动授予App权限")
                    }
                }
            })
    }

    /**
     * Copies the thresholds from ConsoleConfigManager into a FaceLiveConfig, then lets
     * setFaceLivenessConfig add the liveness mode and apply it. Any exception inside the try,
     * including a null consoleConfig, is only printed.
     */
    private fun setFaceQualityConfig(type: String) {
        consoleConfig = ConsoleConfigManager.getInstance(this).config
        try {
            val faceLiveConfig = FaceLiveConfig()
            faceLiveConfig.isShowResultView = false
            //人脸模糊度阈值
            faceLiveConfig.blurnessValue = consoleConfig!!.blur
            //人脸光照阈值
            faceLiveConfig.brightnessValue = consoleConfig!!.illumination.toFloat()
            //人脸最大光照阈值
            faceLiveConfig.brightnessMaxValue = consoleConfig!!.maxIllumination.toFloat()
            //人脸左眼遮挡阈值
            faceLiveConfig.occlusionLeftEyeValue = consoleConfig!!.leftEyeOcclu.toFloat()
            //人脸右眼遮挡阈值
            faceLiveConfig.occlusionRightEyeValue = consoleConfig!!.rightEyeOcclu.toFloat()
            //人脸鼻子遮挡阈值
            faceLiveConfig.occlusionNoseValue = consoleConfig!!.noseOcclu.toFloat()
            //人脸嘴巴遮挡阈值
            faceLiveConfig.occlusionMouthValue = consoleConfig!!.mouthOcclu.toFloat()
            //人脸左脸颊遮挡阈值
            faceLiveConfig.occlusionLeftContourValue = consoleConfig!!.leftCheekOcclu.toFloat()
            //人脸右脸颊遮挡阈值
            faceLiveConfig.occlusionRightContourValue = consoleConfig!!.rightCheekOcclu.toFloat()
            //下巴遮挡阈值
            faceLiveConfig.occlusionChinValue = consoleConfig!!.chinOcclu.toFloat()
            //人脸俯仰角度
            faceLiveConfig.headPitchValue = consoleConfig!!.pitch
            //人脸偏航角度
            faceLiveConfig.headYawValue = consoleConfig!!.yaw
            //人脸翻滚角度
            faceLiveConfig.headRollValue = consoleConfig!!.roll
            //不做录屏上传
            faceLiveConfig.isOpenRecord = false
            //显示超时弹框
            faceLiveConfig.setIsShowTimeoutDialog(true)
            //输出图片类型
            faceLiveConfig.setOutputImageType(0)
            // 忽略录屏失败
            faceLiveConfig.isIgnoreRecordError = true
            //活体严格模式
            faceLiveConfig.setActiveStrict(true)
            //换动作
            faceLiveConfig.setChangeAction(false)
            // 设置活体语种
            faceLiveConfig.livenessLanguage = languageType
            //关闭语言切换
            faceLiveConfig.setShowLanguageSwitch(false)
            // Name and ID number stay empty in the liveness config; the typed values go into the
            // recognize request built in startFaceRecognize.
            faceLiveConfig.name = ""
            faceLiveConfig.idcardNumber = ""
            setFaceLivenessConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This sits after the try block, so the token request starts even when building the config
        // threw.
        if (type == "1") {
            sendGetAccessToken()
        }
    }

    private fun sendGetAccessToken() {
        EasyHttp.get(this)
            .api(RealTokenApi())
            .request(object :
                HttpCallback<HttpData<RealTokenApi.RealTokenData>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                // Name and ID are read from the inputs again at this point, so any edits made
                // since selectID are what reach the face request.
                override fun onSucceed(result: HttpData<RealTokenApi.RealTokenData>) {
                    val realTokenData = result.data
                    val name =
                        binding?.edtNickName?.text.toString().trim()
                    val id =
                        binding?.edtIdCard?.text.toString().trim()
                    // A missing token becomes an empty string; the recognize call is still started
                    // with it.
                    val token = realTokenData?.access_token ?: ""
                    startFaceRecognize(name, id, token)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    fun startFaceRecognize(
        name: String,
        id: String,
        accessToken: String
    ) {
        // Requires consoleConfig to be loaded, because plan_id and both quality controls are read
        // from it with !!.
        val data = HashMap<String, Any>()
        // 人脸比对的access token
        data["access_token"] = accessToken
        data["plan_id"] = consoleConfig!!.planId
        // 设置认证类型
        data["verify_type"] = cardType
        data["name"] = name // 姓名
        data["id_card_number"] = id // 身份证号


        // 设置图片质量参数
        data["quality_control"] = consoleConfig!!.onlineImageQuality // 影像质检参数
        data["liveness_control"] = consoleConfig!!.onlineLivenessQuality // 活体质检参数
        // 跳转人脸识别方法
        FaceServiceManager.getInstance().startFaceRecognize(
            this as Activity,
            data as MutableMap<String, Object?>
        ) { resultCode, resultMap ->
            // 回调结果 根据resultCode进行判断 resultMap中返回不同情况下的结果
            runOnUiThread {
                handleResult(
                    resultCode,
                    resultMap
                )
            }
        }
    }

    /**
     * A resultCode of 0 means resultMap carries resultJson; any other code only shows
     * code:resultMsg as a toast. With 0, the outcome is one of these: the failure screen, a silent
     * return when parsing yields null, or a saved image passed on to uploadLive. A pass needs a
     * score of at least 50, so 82 goes on while 49 opens VerifyFailureActivity with the parsed
     * verify status and risk level.
     */
    private fun handleResult(resultCode: Int, resultMap: Map<*, *>) {
        if (resultCode == 0) {
            val resultJson: String = resultMap["resultJson"] as String
            // This is a test on the raw text, so the key's presence alone, whatever its value,
            // sends the user to the failure screen with -1 in all three extras.
            if (resultJson.contains("error_code")) {
                val intent = Intent(this@MinorityFirstActivity, VerifyFailureActivity::class.java)
                intent.putExtra("err_code", -1)
                intent.putExtra("verify_status", -1)
                intent.putExtra("risk_level", -1)
                startActivity(intent)
                return
            }
            // 解析结果
            val policeCheckResultParser = PoliceCheckResultParser()
            try {
                val policeCheckResult =
                    policeCheckResultParser.parse(resultJson)
                if (policeCheckResult == null) {
                    return
                }
                val faceImageData: ByteArray
                // 判断比对结果是否通过
                val compareScore: Boolean = if ("FaceLiveness" == recogType) {
                    //活体检测
                    (policeCheckResult.getFaceliveness() >= 0.5)
                } else {
                    //1:1比对
                    (policeCheckResult.getScore() >= 50)
                }
                if (compareScore == false) {
                    // 认证不通过
                    val intent = Intent(this@MinorityFirstActivity, VerifyFailureActivity::class.java)
                    intent.putExtra("err_code", -1)
                    // 认证状态
                    intent.putExtra("verify_status", policeCheckResult.getVerifyStatus())
                    // 风险等级
                    intent.putExtra("risk_level", policeCheckResult.getRiskLevel())
                    startActivity(intent)
                    return
                } else {

                    //1:1认证成功
                    faceImageData = Base64.decode(policeCheckResult.getDecImage(), Base64.DEFAULT)
                    // 转换成图片
                    val bitmap: Bitmap = BitmapFactory.decodeByteArray(
                        faceImageData,
                        0,
                        faceImageData.size
                    )
                    // 保存图片到本地文件
                    val file = File(filesDir, "image.jpg")
                    try {
                        // use closes the stream even if compress throws. An IOException is only
                        // printed, and the upload below is still attempted.
                        FileOutputStream(file).use { fos ->
                            bitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                fos
                            )
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    uploadLive(file.absolutePath)
                }
            } catch (e: FaceException) {
                // Parse errors carry their own code, which is forwarded to the failure screen; no
                // verify status or risk level is sent in this case.
                val intent = Intent(this@MinorityFirstActivity, VerifyFailureActivity::class.java)
                intent.putExtra("err_code",e.errorCode)
                startActivity(intent)
                e.printStackTrace()
            }
        } else {
            ToastUtils.showShort("$resultCode:${resultMap["resultMsg"]}")
        }
    }

    /**
     * The extension is the text after the last dot: for a path ending in image.jpg it is "jpg". A
     * path with no dot, or whose only dot is at index 0, gives "".
     */
    private fun uploadLive(filePath: String) {
        val ext = filePath.lastIndexOf('.').let {
            if (it > 0) filePath.substring(it + 1) else ""
        }
        // The server answers with the key, upload token and CDN domain that sendUploadManager
        // needs; type "1" and the extension are sent with the request.
        EasyHttp.get(this)
            .api(AuditUploadApi().setType("1").setExt(ext))
            .request(object : HttpCallback<HttpData<AuditUploadApi.AuditUploadData?>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: HttpData<AuditUploadApi.AuditUploadData?>?) {
                    val auditUploadData = result?.data
                    // auditUploadData may be null here; it is passed on as is, and the key and
                    // token then become null too.
                    sendUploadManager(filePath ,auditUploadData)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    fun sendUploadManager(filePath: String, auditData: AuditUploadApi.AuditUploadData?) {
        // The upload goes to zone0 (AppConfig.uploadConfig). The key and token come
        // straight from auditData.
        val config = AppConfig.uploadConfig() // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
            .build()
        headSculpture = filePath
        val file = File(headSculpture)
        // The final null argument means no extra upload options are passed to put.
        val uploadManager = UploadManager(config)
        uploadManager.put(file, auditData?.key, auditData?.upToken,
            { _: String?, rinfo: ResponseInfo, response: JSONObject? ->
                if (rinfo.isOK) {
                    // The public URL joins domain and key with one slash: domain D and key K give
                    // "D/K".
                    sculptureUrl =
                        auditData?.cdnDomain + "/" + auditData?.key
                    val name = binding?.edtNickName?.text.toString().trim()
                    val id = binding?.edtIdCard?.text.toString().trim()
                    val phone = binding?.txtPhone?.text.toString().trim()
                    // The inputs are read again here, on upload success, and every value the next
                    // screen needs travels as an Intent extra.
                    startActivity(Intent(this,MinoritySecondActivity::class.java).putExtra("guardian",guardian).putExtra("guardianName",name).putExtra("guardianCard",id).putExtra("phone",phone).putExtra("operatorPicture",sculptureUrl))
                } else {
                    ToastUtils.showShort("上传失败，请重试")
                }
            }, null
        )
    }

    /**
     * faceLiveType selects the mode. 0 turns on colour and action liveness with the configured
     * actions and score. 1 uses actions only, adding the random action count. 2 is silent, with
     * both switches off and only the score. 3 turns on colour only and sets no actions or score.
     * Any other value leaves livenessValueModel null, and that null is written back to the config.
     */
    private fun setFaceLivenessConfig(faceLiveConfig: FaceLiveConfig) {
        try {
            var livenessValueModel: LivenessValueModel? = null
            if (consoleConfig!!.faceLiveType == 0) {
                val type = FaceLivenessType.COLORLIVENESS
                faceLiveConfig.setIsOpenColorLive(true)
                faceLiveConfig.setIsOpenActionLive(true)
                livenessValueModel = faceLiveConfig.livenessValueModel
                val actions = livenessValueModel.actionList
                // addAll appends to the list the model already holds rather than replacing it.
                actions.addAll(consoleConfig!!.actions)
                livenessValueModel.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 1) {
                val type = FaceLivenessType.ACTIONLIVENESS
                faceLiveConfig.setIsOpenColorLive(false)
                faceLiveConfig.setIsOpenActionLive(true)
                livenessValueModel = faceLiveConfig.livenessValueModel
                val actions = livenessValueModel.actionList
                actions.addAll(consoleConfig!!.actions)
                livenessValueModel.actionRandomNumber = consoleConfig!!.faceActionNum
                livenessValueModel.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 2) {
                val type = FaceLivenessType.SILENTLIVENESS
                faceLiveConfig.setIsOpenColorLive(false)
                faceLiveConfig.setIsOpenActionLive(false)
                livenessValueModel = faceLiveConfig.livenessValueModel
                livenessValueModel.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 3) {
                faceLiveConfig.setIsOpenColorLive(true)
                faceLiveConfig.setIsOpenActionLive(false)
                livenessValueModel = faceLiveConfig.livenessValueModel
            }
            faceLiveConfig.livenessValueModel = livenessValueModel
            // 应用活体检测配置
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Checks run in a fixed order (relationship, name, ID, phone, code, phone format, agreement),
     * and the first failure shows its message and returns false. For example, with every field
     * filled but the agreement unticked, only the last message appears. The ID card is only tested
     * for being non-empty here.
     */
    private fun checkParams(): Boolean {
        val nickName = binding?.edtNickName?.text.toString().trim()
        val idCard = binding?.edtIdCard?.text.toString().trim()
        val phone = binding?.txtPhone?.text.toString().trim()
        val code = binding?.etInputSms?.text.toString().trim()
        if(TextUtils.isEmpty(guardian)) {
            ToastUtils.showShort("请选择监护人关系")
            return false
        } else if(TextUtils.isEmpty(nickName)) {
            ToastUtils.showShort("请输入监护人姓名")
            return false
        } else if(TextUtils.isEmpty(idCard)) {
            ToastUtils.showShort("请输入18位身份证号码")
            return false
        } else if(TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号")
            return false
        } else if(TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码")
            return false
        }else if (!CheckUtil.instance.isMatch(phone, CheckUtil.instance.REG_PHONE)) {
            ToastUtils.showShort("请输入正确的手机号")
            return false
        } else if(!isSelect) {
            ToastUtils.showShort("请阅读并勾选来爱宇宙未成年退款规则")
            return false
        }
        return true
    }
    fun startTime() {
        // A 60-second countdown tied to this activity. Each tick shows the remaining seconds on
        // txtCode, and the finish task restores the label and re-enables the button disabled at
        // tap time.
        mJob = startTimeCountCoroutine(60, countTask = {
            binding?.txtCode?.text = String.format("%s%s%s", "剩余", it, "秒")
            binding?.txtCode?.setTextColor(Color.parseColor("#7D42FF"))
        }, finishTask = {
            binding?.txtCode?.text = "获取验证码"
            binding?.txtCode?.isEnabled = true
            binding?.txtCode?.setTextColor(Color.parseColor("#7D42FF"))
        }, scope = this)
    }

    /**
     * Opens a bottom picker with four labels at indices 0 to 3. Confirm copies the chosen label
     * into txtSelect and maps it to a code. For example, picking the second label sets guardian to
     * "2"; no entry produces "1".
     */
    private fun getGuardianship(){
        val view = layoutInflater.inflate(R.layout.dialog_minority_guardianship, null)
        val showStrings = arrayOf("父母","爷爷/奶奶","外公/外婆","其他关系")
        val statusRv =
            view.findViewById<NumberPickerView>(R.id.statusRv) //范围控制器
        val cancel = view.findViewById<ImageView>(R.id.cancel)
        cancel.setOnClickListener {
            mGuardianshipPop?.dismiss()
        }
        val title = view.findViewById<TextView>(R.id.title)
        title.text = "请选择监护人"
        // Disabling wrapping stops the wheel from cycling from the last label back to the first.
        statusRv.wrapSelectorWheel = false
        statusRv.displayedValues = showStrings
        statusRv.minValue = 0
        statusRv.maxValue = showStrings.size - 1
        val confirm = view.findViewById<TextView>(R.id.confirm)
        confirm.setOnClickListener {
            // The selected label text is read, not its index, so the when below matches on the
            // exact strings in showStrings.
            val value = statusRv.contentByCurrValue
            Log.i("======GuardianshipPop", "mGuardianshipPop: $value")
            binding?.txtSelect?.text = value.toString()
            when (value.toString()) {
                "父母" -> {
                    guardian = "0"
                }
                "爷爷/奶奶" -> {
                    guardian = "2"
                }
                "外公/外婆" -> {
                    guardian = "3"
                }
                "其他关系" -> {
                    guardian = "4"
                }
            }
            mGuardianshipPop?.dismiss()
        }
        object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
            }
            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
            }
        }.also {
            // The field is set before the popup is shown, so the cancel and confirm listeners,
            // which read it at click time, dismiss this instance.
            mGuardianshipPop = it
        }.run {
            setContentView(view)
            setPopupGravity(Gravity.BOTTOM)
            showPopupWindow()
        }
    }

    /**
     * Shows the information popup centred on screen. img1 closes it through mInformationPop, which
     * is set before showing for the same reason as in getGuardianship.
     */
    private fun getInformation() {
        val view = layoutInflater.inflate(R.layout.dialog_minority_information, null)
        val img1 = view.findViewById<ImageView>(R.id.img1)
        img1.setOnClickListener{
            mInformationPop?.dismiss()
        }
        object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
            }
            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
            }
        }.also {
            mInformationPop = it
        }.run {
            setContentView(view)
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }

    /**
     * Loads the profile of the user stored in UserManager. On "200", a missing headImg or nickName
     * becomes the text "null" through toString. vipGrade is "1" only when isVip equals "1",
     * otherwise "0". "401" logs out, and any other code shows the server's message.
     */
    private fun getMineUserInfo() {
        EasyHttp.get(this)
            .api(MineUserInfoApi().apply { setUserId(UserManager.getUserID().toString()) })
            .request(object : HttpCallback<MineUserInfoApi.MineUserInfoData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: MineUserInfoApi.MineUserInfoData?) {
                    when {
                        StringUtils.equals(result?.code, "200") -> {
                            val data = result?.data
                            headUrl = data?.headImg.toString()
                            nickName = data?.nickName.toString()
                            if (StringUtils.equals(data?.isVip,"1")) {
                                vipGrade = "1"
                            }else{
                                vipGrade = "0"
                            }
                        }
                        StringUtils.equals(result?.code, "401") -> {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MinorityFirstActivity)
                        }
                        else -> {
                            ToastUtils.showShort(result?.msg)
                        }
                    }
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
    /**
     * Loads the titles for the marquee and hands the whole result to DataCarouselData, showing the
     * loading dialog for the request.
     */
    private fun sendEnvelopeSeeding() {
        EasyHttp.get(this)
            .api(SampleGraphApi())
            .request(object : HttpCallback<SampleGraphApi.SampleGraphData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: SampleGraphApi.SampleGraphData?) {
                    DataCarouselData(result)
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

    /**
     * On "200", a null or empty list hides con1. Otherwise it shows con1 and appends every title
     * to Carousel. "401" logs out, and any other code shows the message.
     */
    fun DataCarouselData(result: SampleGraphApi.SampleGraphData?) {
        when {
            StringUtils.equals(result?.code, "200") -> {
                val datas = result?.data
                if (datas == null || datas!!.isEmpty()) {
                    binding?.con1?.gone()
                } else {
                    binding?.con1?.visible()
                    val len = datas.size
                    if(len > 0){
                        for (i in 0 until len){
                            val data = datas[i]
                            Carousel += data.title
                        }
                    }
                    // When the text is narrower than the label, one copy is added after ten
                    // spaces. For example, 40 px of text in a 300 px label gives the text, ten
                    // spaces, then the text again. A label not yet laid out has width 0, so
                    // nothing is added.
                    val maxWidth = binding?.txtLabel?.width!!
                    val picWidth = binding?.txtLabel?.paint!!.measureText(Carousel)
                    // 文字不足一行时重复拼接，保证跑马灯滚动
                    if(picWidth < maxWidth){
                        val width =  maxWidth.toFloat() / picWidth
                        if(width > 0){
                            val newStr = "          "
                            Carousel += (newStr + Carousel)
                        }
                    }
                    binding?.txtLabel?.text = Carousel
                    // A TextView marquee scrolls only while the view is selected, so this starts
                    // the scrolling.
                    binding?.txtLabel?.isSelected = true
                }
            }
            StringUtils.equals(result?.code, "401") -> {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
            }
            else -> {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the countdown stops its tick and finish tasks from touching the binding after
        // the screen is gone.
        mJob?.cancel()
    }
}
