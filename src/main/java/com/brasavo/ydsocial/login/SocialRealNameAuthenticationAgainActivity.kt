/*
 * Runs a repeat real-name check that ties a name and ID number to the logged-in account, using a
 * face-liveness service and an ID-card OCR screen. In the manual path the user types the name and
 * ID, the server validates the pair, and the face SDK is initialised and configured before a
 * face-match token is fetched. In the OCR path the face SDK is initialised first, then the card
 * scan fills the two fields and goes straight to the token request, skipping the server pair
 * check. Both paths end in face recognition; a passing score opens a success screen, and when that
 * screen returns RESULT_OK the name and ID are saved to the account. The face settings loaded by
 * setFaceQualityConfig are shared state that startFaceRecognize reads, so configuration must
 * always come before recognition.
 */
package com.brasavo.ydsocial.login

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import com.baidu.idl.face.api.exception.FaceException
import com.baidu.idl.face.api.manager.FaceServiceManager
import com.baidu.idl.facelive.api.FaceLiveManager
import com.baidu.idl.facelive.api.entity.FaceLiveConfig
import com.baidu.idl.facelive.api.entity.FaceLivenessType
import com.baidu.idl.facelive.api.entity.LivenessValueModel
import com.baidu.ocr.api.OcrRecogManager
import com.baidu.ocr.api.entity.OcrConfig
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySocialRealNameAuthenticationAgainBinding
import com.brasavo.ydsocial.face.ConsoleConfig
import com.brasavo.ydsocial.face.ConsoleConfigManager
import com.brasavo.ydsocial.face.PoliceCheckResultParser
import com.brasavo.ydsocial.face.VerifyFailureActivity
import com.brasavo.ydsocial.face.VerifySuccessActivity
import com.brasavo.ydsocial.mine.AICustomerServiceActivity
import com.brasavo.ydsocial.model.RealTokenApi
import com.brasavo.ydsocial.model.UpdateRealUserInfoApi
import com.brasavo.ydsocial.model.VerifyCardApi
import com.brasavo.ydsocial.model.VideoUserInfoApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * Holds the two input fields edt1 (name) and edt2 (ID number), which every step reads again,
 * instead of passing values between callbacks.
 */
class SocialRealNameAuthenticationAgainActivity : AppActivity()
{
    /**
     * Stays null until onCreate inflates the layout, which is why every view access goes through
     * safe calls.
     */
    @JvmField
    internal var binding: ActivitySocialRealNameAuthenticationAgainBinding? = null
    /**
     * Sent as the verify_type parameter of the face-recognition request; it starts at 0.
     */
    protected var cardType: Int = 0
    /**
     * Set only by setFaceQualityConfig and then read with !! by setFaceLivenessConfig and
     * startFaceRecognize, so those calls would throw if it ran first.
     */
    private var consoleConfig: ConsoleConfig? = null
    /**
     * Fixed to "FaceRecognize", so handleResult always takes the score branch of its pass test and
     * never the faceliveness branch.
     */
    private val recogType = "FaceRecognize"
    private val languageType = "ZH_CN"

    /**
     * Built with the no-argument Handler constructor while the activity is created on the main
     * thread, so the delayed OCR task posted to it runs on the UI thread and may touch views.
     */
    var mHandler: Handler = Handler()
    /**
     * Inflates the layout before initData, because initData wires listeners onto the binding. It
     * then starts the OCR token set-up, whose callbacks only log.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_social_real_name_authentication_again
        )
        QMUIStatusBarHelper.setStatusBarLightMode(this) //字体深
        QMUIStatusBarHelper.translucent(this)

        initData()

        OCR.getInstance(this).initAccessToken(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {
                // Success is logged only when the returned token is non-empty; an empty token is
                // ignored without any message.
                if (!TextUtils.isEmpty(result.getAccessToken())) {
                    Log.d("ocr callback", "ocr init success!")
                }
            }

            override fun onError(error: OCRError) {
                Log.d(
                    "ocr callback",
                    "resultCode:" + error.getErrorCode() + ",resultMsg:" + error.message
                )
            }
        }, getApplicationContext())

    }

    /**
     * Wires the back button, the manual verify button con7, the OCR entry txt5 and the
     * customer-service entry txt6.
     */
    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.gone()

        // 实名认证
        binding?.con7?.setOnClickListener {
            // The checks only reject empty text; a value of spaces passes here, and selectID then
            // trims it before sending.
            if (binding?.edt1?.text.toString().isEmpty()) {
                ToastUtils.showShort("姓名不能为空")
                return@setOnClickListener
            }

            if (binding?.edt2?.text.toString().isEmpty()) {
                ToastUtils.showShort("身份证号不能为空")
                return@setOnClickListener
            }

            // Runs only when both fields are non-empty; the server pair check comes before any
            // camera or face work.
            selectID()
        }
        binding?.txt20?.text = Html.fromHtml("<font color='#333333'>请使用</font><font color='#f858A5'>本人身份信息</font><font color='#333333'>进行认证</font>")

        // Starts the OCR path: the camera and storage permissions are requested first, and nothing
        // happens if they are refused, because only onGranted is overridden.
        binding?.txt5?.setOnClickListener {
            
            XXPermissions.with(this@SocialRealNameAuthenticationAgainActivity)
                    .permission(Permission.CAMERA)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: List<String?>,
                            allGranted: Boolean
                        ) {
                            FaceServiceManager.getInstance().init(
                                this@SocialRealNameAuthenticationAgainActivity,
                                "your-face-license-id", "idl-license.face-android",
                                "idl-key.face-android"
                            ) { resultCode, resultMsg ->
                                Log.d( "init callback", "resultCode:$resultCode,resultMsg:$resultMsg" )
                                // Passing "" loads the face settings without requesting a token.
                                // startOcr then runs, and its result handler requests the token
                                // once the fields are filled.
                                setFaceQualityConfig("")
                                startOcr()
                            }
                        }
                    })
        }
        // Fetches the current user's profile and opens the customer-service screen, passing the
        // avatar, VIP grade and nickname as extras.
        binding?.txt6?.setOnClickListener { 
            EasyHttp.get(this@SocialRealNameAuthenticationAgainActivity)
                .api(VideoUserInfoApi().apply { setUserId(UserManager.getUserID().toString()) })
                .request(object :HttpCallback<VideoUserInfoApi.VideoUserInfoData>
                    (this@SocialRealNameAuthenticationAgainActivity) {
                    override fun onStart(call: Call?) {
                        super.onStart(call)
                    }

                    override fun onSucceed(result: VideoUserInfoApi.VideoUserInfoData?) {
                        if (StringUtils.equals(result?.code, "200")) {
                            // When isVip is "0" vipGrade is left as it was, so the extra carries
                            // whatever value the field already held.
                            if (result?.data?.isVip.equals("0")) {
                            } else {
                                vipGrade = result?.data?.vipGrade.toString()
                            }
                            headUrl = result?.data?.headImg.toString()
                            nickName = result?.data?.nickName.toString()
                            startActivity(
                                Intent(
                                    this@SocialRealNameAuthenticationAgainActivity,
                                    AICustomerServiceActivity::class.java
                                )
                                    .putExtra("headUrl", headUrl)
                                    .putExtra("vipGrade", vipGrade)
                                    .putExtra("name", nickName)
                            )
                        } else if (StringUtils.equals(result?.code, "401")) {
                            // A 401 code means the login session is no longer valid, so the user
                            // is logged out instead of shown a message.
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SocialRealNameAuthenticationAgainActivity)
                        } else
                            ToastUtils.showShort(result?.msg)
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
    }

    /**
     * Sends the trimmed name and ID to the server for validation. The loading dialog opens in
     * onStart and closes in onEnd, so it closes on both success and failure.
     */
    private fun selectID() {
        EasyHttp.get(this)
            .api(VerifyCardApi().apply {
                setName(binding?.edt1?.text.toString().trim())
                setIdCard(binding?.edt2?.text.toString().trim())
            })
            .request(object :HttpCallback<VerifyCardApi.VerifyCardData>
                (this@SocialRealNameAuthenticationAgainActivity) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: VerifyCardApi.VerifyCardData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // Only a "200" code moves on to the face step; any other code shows the
                        // server message, and the flow stops there.
                        checkSelfPermissionFace()
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SocialRealNameAuthenticationAgainActivity)
                    }else
                        ToastUtils.showShort(result?.msg)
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
     * Opens the ID-card scanner. On success the recognised name and ID number fill edt1 and edt2,
     * and the face-match token request follows.
     */
    fun startOcr() {
        val config = OcrConfig()
        // 导航栏颜色
        config.ocrPageNavigationColor = (android.graphics.Color.RED)
        // 页面标题颜色
        config.ocrPageTitleColor = (android.graphics.Color.GREEN)
        // 页面标题文字
        config.ocrPageTitleText = ("IDCARD RECOGNIZE")
        // 预览界面顶部文字值
        config.ocrPageTopText = ("Put the face of the ID card \n into the box")
        // 预览界面顶部文字颜色
        config.ocrPageTopTextColor = (android.graphics.Color.BLUE)
        // The scan result arrives in a callback, and the handling is posted 300 ms later on
        // mHandler so it runs on the UI thread.
        OcrRecogManager.getInstance()
            .startOcrRecognize(this, null) { resultCode, result ->
                mHandler.postDelayed({ // 在这里运行延时任务
                    // A resultCode of 0 means the scan succeeded; any other value shows the code
                    // and message from the result map as "code:message".
                    if (resultCode == 0) {
                        val userName = result["userName"] as String?
                        val userNum = result["idcardNumber"] as String?
                        val filePath = result["imagePath"] as String?
                        binding?.edt1?.setText(userName)
                        // The fields are filled before sendGetAccessToken because its success
                        // callback reads the name and ID back from these views, not from the scan
                        // result.
                        binding?.edt2?.setText(userNum)
                        sendGetAccessToken()
                    } else {
                        ToastUtils.showShort("${result["resultCode"]}:${result["resultMsg"]}")
                    }
                }, 300)
            }
    }

    /**
     * Reads the current camera and storage permission state, then hands over to initFace in both
     * cases; initFace requests any missing permissions through XXPermissions.
     */
    internal fun checkSelfPermissionFace() {
        val cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val readExternalStoragePermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (cameraPermission == PermissionChecker.PERMISSION_GRANTED && readExternalStoragePermission == PermissionChecker.PERMISSION_GRANTED) {
            initFace()
        } else {
            //动态申请权限
            initFace()
        }
    }
    
    /**
     * Requests the camera and read-storage permissions, then initialises the face SDK. Its
     * callback calls setFaceQualityConfig("1"), so the settings are applied and the token is
     * requested in a single chain.
     */
    private fun initFace() {
        XXPermissions.with(this@SocialRealNameAuthenticationAgainActivity)
            .permission(Permission.CAMERA)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    FaceServiceManager.getInstance().init(
                        this@SocialRealNameAuthenticationAgainActivity,
                        "your-face-license-id", "idl-license.face-android",
                        "idl-key.face-android"
                    ) { resultCode, resultMsg ->
                        Log.d("init callback", "resultCode:$resultCode,resultMsg:$resultMsg")
                        setFaceQualityConfig("1")
                    }
                }

                // When the user has denied a permission permanently, the app opens the system
                // settings page for those permissions; otherwise it only shows a toast, and the
                // flow stops until the button is pressed again.
                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予App权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@SocialRealNameAuthenticationAgainActivity, permissions)
                    } else {
                        ToastUtils.showShort("请手动授予App权限")
                    }
                }
            })
    }

    /**
     * Fetches the face-match token and starts recognition with the current contents of both
     * fields. A missing token becomes an empty string rather than stopping the call.
     */
    private fun sendGetAccessToken() {
        EasyHttp.get(this)
            .api(RealTokenApi())
            .request(object :HttpCallback<HttpData<RealTokenApi.RealTokenData>>
                (this@SocialRealNameAuthenticationAgainActivity) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: HttpData<RealTokenApi.RealTokenData>) {
                    // Reads the name and ID again from the views at response time and trims them,
                    // so any edits made while the request was in flight are included.
                    startFaceRecognize(binding?.edt1?.text.toString().trim(), binding?.edt2?.text.toString().trim(), result.data?.access_token ?:"")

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

    /**
     * Only the success screen is started for a result, so RESULT_OK here leads to saving the
     * identity. The request code is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            sendModInfo()
        }
    }

    /**
     * Builds the request map: token, plan id, verify type, name, ID number, and the quality and
     * liveness levels from consoleConfig. The result goes back to the UI thread for handleResult.
     */
    fun startFaceRecognize(name: String, id: String, accessToken : String) {
        val map = HashMap<String, Any>()
        map["access_token"] = accessToken
        // Depends on setFaceQualityConfig having run first; both paths call it before any token
        // request, so consoleConfig is set by this point.
        map["plan_id"] = this.consoleConfig!!.planId
        map["verify_type"] = this.cardType
        map["name"] = name
        map["id_card_number"] = id
        map["quality_control"] = this.consoleConfig!!.onlineImageQuality
        map["liveness_control"] = this.consoleConfig!!.onlineLivenessQuality
        FaceServiceManager.getInstance()
            .startFaceRecognize(this, map) { resultCode, map ->
                runOnUiThread {
                    // The SDK callback may arrive off the main thread, and handleResult starts
                    // activities and shows toasts, so it runs inside runOnUiThread.
                    handleResult(
                        resultCode, map
                    )
                }
            }
    }

    /**
     * Loads the current ConsoleConfig and copies its blur, lighting, occlusion and head-pose
     * limits into a FaceLiveConfig. Only when type is "1" does it go on to request the token.
     */
    internal fun setFaceQualityConfig(type: String) {
        // Stores the loaded config in the field as well, so startFaceRecognize can later read plan
        // id and quality levels from it.
        this.consoleConfig = ConsoleConfigManager.getInstance(this).config
        try {
            val faceLiveConfig = FaceLiveConfig()
            faceLiveConfig.setShowResultView(false)
            faceLiveConfig.blurnessValue = this.consoleConfig!!.blur
            faceLiveConfig.brightnessValue = this.consoleConfig!!.illumination
            faceLiveConfig.brightnessMaxValue = this.consoleConfig!!.maxIllumination
            faceLiveConfig.occlusionLeftEyeValue = this.consoleConfig!!.leftEyeOcclu
            faceLiveConfig.occlusionRightEyeValue = this.consoleConfig!!.rightEyeOcclu
            faceLiveConfig.occlusionNoseValue = this.consoleConfig!!.noseOcclu
            faceLiveConfig.occlusionMouthValue = this.consoleConfig!!.mouthOcclu
            faceLiveConfig.occlusionLeftContourValue = this.consoleConfig!!.leftCheekOcclu
            faceLiveConfig.occlusionRightContourValue = this.consoleConfig!!.rightCheekOcclu
            faceLiveConfig.occlusionChinValue = this.consoleConfig!!.chinOcclu
            faceLiveConfig.headPitchValue = this.consoleConfig!!.pitch
            faceLiveConfig.headYawValue = this.consoleConfig!!.yaw
            faceLiveConfig.headRollValue = this.consoleConfig!!.roll
            faceLiveConfig.setOpenRecord(false)
            faceLiveConfig.setIsShowTimeoutDialog(true)
            faceLiveConfig.setOutputImageType(0)
            faceLiveConfig.setIgnoreRecordError(true)
            faceLiveConfig.setActiveStrict(true)
            faceLiveConfig.setChangeAction(false)
            faceLiveConfig.livenessLanguage = languageType
            faceLiveConfig.setShowLanguageSwitch(false)
            faceLiveConfig.setName("")
            faceLiveConfig.setIdcardNumber("")
            // Any exception while building the settings is only printed, so the flow continues to
            // the token step with whatever config was applied.
            setFaceLivenessConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The manual path passes "1" to chain into the token request here. The OCR path passes ""
        // because startOcr requests the token itself once the scan fills the fields.
        if (type == "1") {
            sendGetAccessToken()
        }
    }

    /**
     * Picks the liveness mode from faceLiveType and then hands the whole FaceLiveConfig to
     * FaceLiveManager. Errors are only printed.
     */
    private fun setFaceLivenessConfig(faceLiveConfig: FaceLiveConfig) {
        try {
            var livenessValueModel: LivenessValueModel? = null
            // Type 0 turns on both colour and action liveness, appends the configured actions and
            // sets the pass score. Type 1 does the same with colour off and also sets how many
            // random actions are asked for.
            if (this.consoleConfig!!.faceLiveType == 0) {
                val livenessType = FaceLivenessType.COLORLIVENESS
                faceLiveConfig.setIsOpenColorLive( true)
                faceLiveConfig.setIsOpenActionLive( true)
                livenessValueModel = faceLiveConfig.livenessValueModel
                livenessValueModel!!.actionList
                    .addAll(this.consoleConfig!!.actions)
                livenessValueModel.livenessScore = this.consoleConfig!!.liveScore
            } else if (this.consoleConfig!!.faceLiveType == 1) {
                val livenessType = FaceLivenessType.ACTIONLIVENESS
                faceLiveConfig.setIsOpenColorLive( false)
                faceLiveConfig.setIsOpenActionLive( true)
                livenessValueModel = faceLiveConfig.livenessValueModel
                livenessValueModel!!.actionList
                    .addAll(this.consoleConfig!!.actions)
                livenessValueModel.actionRandomNumber = this.consoleConfig!!.faceActionNum
                livenessValueModel.livenessScore = this.consoleConfig!!.liveScore
            } else if (this.consoleConfig!!.faceLiveType == 2) {
                val livenessType = FaceLivenessType.SILENTLIVENESS
                faceLiveConfig.setIsOpenColorLive( false)
                faceLiveConfig.setIsOpenActionLive( false)
                livenessValueModel = faceLiveConfig.livenessValueModel
                livenessValueModel!!.livenessScore = this.consoleConfig!!.liveScore
            } else if (this.consoleConfig!!.faceLiveType == 3) {
                faceLiveConfig.setIsOpenColorLive( true)
                faceLiveConfig.setIsOpenActionLive( false)
                livenessValueModel = faceLiveConfig.livenessValueModel
            }
            faceLiveConfig.setLivenessValueModel(livenessValueModel)
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * resultCode 0 only means a result came back, not that the check passed. The JSON is inspected
     * for an error first, then the score decides between the success and failure screens.
     */
    private fun handleResult(resultCode: Int, resultMap: Map<String, Any?>) {
        if (resultCode == 0) {
            // 识别成功（成功仅代表识别结果返回，并不代表识别分数高或识别结果通过）
            // 获取识别结果
            val resultJson = resultMap["resultJson"] as String?
            if (resultJson!!.contains("error_code")) {
                // Any "error_code" text in the JSON counts as failure, and the failure screen is
                // shown with -1 for all three extras.
                val intent = Intent(this, VerifyFailureActivity::class.java)
                intent.putExtra("err_code", -1)
                intent.putExtra("verify_status", -1)
                intent.putExtra("risk_level", -1)
                startActivity(intent)
                return
            }
            val policeCheckResultParser = PoliceCheckResultParser()
            try {
                val checkResult = policeCheckResultParser.parse(resultJson)
                // When the parser returns null, nothing is shown and the user stays on this
                // screen.
                if (checkResult == null) {
                    return
                }
                // Since recogType is "FaceRecognize", the score is compared with 65.0. For
                // example, 72.3 passes and 64.9 fails.
                val passed =
                    if (recogType == "FaceLiveness") checkResult.getFaceliveness() >= 0.65 else checkResult.getScore() >= 65.0
                if (passed) {
                    val intent = Intent()
                    intent.setClass(this, VerifySuccessActivity::class.java)
                    // Started with request code 200 so that its RESULT_OK comes back to
                    // onActivityResult, which is what saves the identity.
                    startActivityForResult(intent, 200)
                } else {
                    val intent = Intent(this, VerifyFailureActivity::class.java)
                    intent.putExtra("err_code", -1)
                    intent.putExtra("verify_status", checkResult.getVerifyStatus())
                    intent.putExtra("risk_level", checkResult.getRiskLevel())
                    startActivity(intent)
                }
            } catch (e: FaceException) {
                // A parse failure raised as FaceException opens the failure screen carrying the
                // exception's error code.
                val intent = Intent(this, VerifyFailureActivity::class.java)
                intent.putExtra("err_code", e.errorCode)
                startActivity(intent)
                e.printStackTrace()
            }
        } else {
            // A non-zero SDK result shows "code:message" from the result map and stays on this
            // screen.
            ToastUtils.showShort("$resultCode:${resultMap["resultMsg"]}")
        }
    }

    /**
     * Checks again that both fields are non-blank, then saves the trimmed name and ID to the
     * account, with the loading dialog open until the request ends.
     */
    private fun sendModInfo() {
        if (StringUtils.isTrimEmpty(binding?.edt1?.getText().toString().trim())) {
            ToastUtils.showShort("请输入姓名")
            return
        } else if (StringUtils.isTrimEmpty(binding?.edt2?.getText().toString().trim())) {
            ToastUtils.showShort("请输入身份证")
            return
        }
        
        EasyHttp.post(this)
            .api(
                UpdateRealUserInfoApi(
                    binding?.edt1?.getText().toString().trim(),
                    binding?.edt2?.getText().toString().trim()
                )
            )
            .request(object :HttpCallback<UpdateRealUserInfoApi.UpdateRealUserInfoData>
                (this@SocialRealNameAuthenticationAgainActivity) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: UpdateRealUserInfoApi.UpdateRealUserInfoData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // On a "200" code the account is marked as certificated and the screen
                        // closes. A stored sex of "0" is kept as "0", and any other stored value,
                        // or none, is saved as "1".
                        if (UserManager.getSex() != null) {
                            if (UserManager.getSex().equals("0")) {
                                UserManager.saveSex("0")
                                UserManager.saveCertificated(true)
                                ToastUtils.showShort("实名成功")
                                finish()
                            } else {
                                UserManager.saveSex("1")
                                UserManager.saveCertificated(true)
                                ToastUtils.showShort("实名成功")
                                finish()
                            }
                        } else {
                            UserManager.saveSex("1")
                            UserManager.saveCertificated(true)
                            ToastUtils.showShort("实名成功")
                            finish()
                        }
                    } else if ("401" == result?.code) {
                        // A 401 code logs the user out, the same as the other requests on this
                        // screen; any other code shows the server message.
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SocialRealNameAuthenticationAgainActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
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
}
