/*
 * Runs the real-name check for the signed-in user, from typed name and ID number through a face
 * scan to saving the verified identity. initData decides from UserManager whether the user is
 * already certified and keeps that as certificationStatus. submitData then either checks the card
 * over the network first ("0") or goes straight to the face step ("1"). The face step runs
 * permissions, SDK init, FaceLiveConfig setup, access-token fetch and then the recognition call,
 * strictly in that order. handleResult turns the score into either the failure screen or one or
 * two save requests that end the activity with RESULT_OK.
 */
package com.brasavo.ydsocial.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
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
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.CommonDialog
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySocialRealNameAuthenticationMoneyAgainBinding
import com.brasavo.ydsocial.face.ConsoleConfig
import com.brasavo.ydsocial.face.ConsoleConfigManager
import com.brasavo.ydsocial.face.PoliceCheckResultParser
import com.brasavo.ydsocial.face.VerifyFailureActivity
import com.brasavo.ydsocial.mine.AICustomerServiceActivity
import com.brasavo.ydsocial.model.GetAutonymApi
import com.brasavo.ydsocial.model.RealTokenApi
import com.brasavo.ydsocial.model.UpdateRealUserInfoApi
import com.brasavo.ydsocial.model.VerifyCardApi
import com.brasavo.ydsocial.model.VideoUserInfoApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 实名认证界面
 */
class SocialRealNameAuthenticationMoneyAgainActivity : AppActivity() {


    /**
     * Holds the data-bound views. Every access goes through ?. so a null binding makes view reads
     * yield the text "null" rather than throwing.
     */
    var binding: ActivitySocialRealNameAuthenticationMoneyAgainBinding? = null
    /**
     * Sent unchanged as verify_type in startFaceRecognize. Nothing in this class changes it from
     * 0.
     */
    protected var cardType = 0
    /**
     * Filled only in setFaceQualityConfig. startFaceRecognize and setFaceLivenessConfig
     * dereference it with !!, so they must run after that assignment.
     */
    private var consoleConfig: ConsoleConfig? = null
    /**
     * Chooses the pass test in handleResult. With "FaceRecognize" the similarity score is compared
     * against 65.0; "FaceLiveness" would compare the liveness value against 0.65.
     */
    private val recogType: String =
        "FaceRecognize"  //默认 FaceRecognize，FaceLiveness切换深度假体识别流程

    //语言切换
    private val languageType: String = "ZH_CN"

    var mHandler: Handler = Handler()
    /**
     * Set to "0" when the user still needs card verification and profile update, and to "1" when
     * UserManager reports an existing certification. submitData and handleResult branch on it.
     */
    private var certificationStatus = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initData, which wires its click listeners.
        binding =DataBindingUtil.setContentView(this,R.layout.activity_social_real_name_authentication_money_again)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    /**
     * Wires the back, submit and help controls, then derives certificationStatus from
     * UserManager.getCertificated(). Both null and false give "0". Only true gives "1" and
     * pre-fills the name and ID fields from stored values. Those fields are disabled so a re-check
     * uses the identity already on record, and a null stored value leaves its field empty and
     * editable.
     */
    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.gone()
        binding?.con7?.setOnClickListener {
            submitData()
        }

        // Builds the notice with inline font colors through Html.fromHtml so one TextView shows
        // differently colored spans.
        binding?.txt20?.text = Html.fromHtml("<font color='#333333'>请使用</font><font color='#f858A5'>本人身份信息</font><font color='#333333'>进行认证</font>")

        binding?.txt6?.setOnClickListener {
            selectCustomData()
        }
        if (UserManager.getCertificated() == null) {
            certificationStatus = "0"
        } else {
            if (UserManager.getCertificated() == true) {
                certificationStatus = "1"
                if (UserManager.getRealName() != null){
                    binding?.edt1?.setText(UserManager.getRealName().toString())
                    binding?.edt1?.isEnabled = false
                }
                if (UserManager.getIdentityCard() != null){
                    binding?.edt2?.setText(UserManager.getIdentityCard().toString())
                    binding?.edt2?.isEnabled = false
                }
            } else {
                certificationStatus = "0"
            }
        }
    }

    /**
     * Loads the user's profile before opening the customer-service screen, so that screen gets the
     * avatar, VIP grade and nickname as extras. Code "401" logs the user out through
     * LoginExpireQuit, and any other non-200 code only shows the server message.
     */
    private fun selectCustomData() {
        EasyHttp.get(this)
            .api(VideoUserInfoApi().apply {
                setUserId(UserManager.getUserID().toString())
            })
            .request(object : HttpCallback<VideoUserInfoApi.VideoUserInfoData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSucceed(result: VideoUserInfoApi.VideoUserInfoData?) {
                    if (!StringUtils.equals(result?.code, "200")) {
                        if (StringUtils.equals(result?.code, "401")) {
                            LoginExpireQuit.createLoginExpireQuit()
                                .QuitLogin(this@SocialRealNameAuthenticationMoneyAgainActivity)
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
                    } else {
                        // A null isVip also passes this test, because a null String?.equals("0")
                        // is false. vipGrade then becomes the text "null" through toString().
                        if (!result?.data?.isVip.equals("0")){
                            vipGrade =  result?.data?.vipGrade.toString()
                        }
                        // toString() on a null field yields the literal "null", so the next screen
                        // receives that text rather than a missing extra.
                        headUrl =  result?.data?.headImg.toString()
                        nickName = result?.data?.nickName.toString()
                        startActivity(Intent(this@SocialRealNameAuthenticationMoneyAgainActivity, AICustomerServiceActivity::class.java)
                            .putExtra("headUrl",headUrl)
                            .putExtra("vipGrade",vipGrade)
                            .putExtra("name",nickName)
                        )
                    }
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
     * Rejects an empty name or ID number with a toast. Already-certified users ("1") skip the card
     * check, which their stored identity has passed.
     */
    private fun submitData() {
        if (binding?.edt1?.text.toString().isEmpty()) {
            ToastUtils.showShort("姓名不能为空")
            return
        }
        if (binding?.edt2?.text.toString().isEmpty()) {
            ToastUtils.showShort("身份证号不能为空")
            return
        }
        if (certificationStatus == "0") {
            selectID()
        } else {
            checkSelfPermissionFace()
        }
    }


    /**
     * Asks the server to match the trimmed name and ID number. Only code "200" continues to the
     * face step, so a mismatch stops here with the server message. The loading dialog opened in
     * onStart is closed in onEnd whatever the outcome.
     */
    private fun selectID() {
        EasyHttp.get(this)
            .api(VerifyCardApi().apply {
                setName(binding?.edt1?.text.toString().trim())
                setIdCard(binding?.edt2?.text.toString().trim())
            })
            .request(object : HttpCallback<VerifyCardApi.VerifyCardData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSucceed(result: VerifyCardApi.VerifyCardData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        checkSelfPermissionFace()
                    } else {
                        if (StringUtils.equals(result?.code, "401")) {
                            LoginExpireQuit.createLoginExpireQuit()
                                .QuitLogin(this@SocialRealNameAuthenticationMoneyAgainActivity)
                        } else {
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
     * Goes straight to initFace when both camera and storage read are already granted. Otherwise
     * it first shows an explanation dialog, and only the positive button continues to initFace,
     * which makes the runtime request.
     */
    fun checkSelfPermissionFace() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initFace()
        } else {
            var dialog = CommonDialog(this)
            dialog.setTitle("")
                .setMessage("是否允许”来爱宇宙“获取摄像头和访问你的照片、视频、音频等媒体文件，用于拍照、人脸识别以及编辑管理媒体内容等")
                .setMessageColor(getColor(com.netease.nim.uikit.R.color.color_333333))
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
        }
    }

    /**
     * Requests the two permissions through XXPermissions and starts the face SDK only once they
     * are granted. When denial is permanent (never is true), the system settings page for the app
     * is opened, because the runtime prompt will not appear again.
     */
    private fun initFace() {
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // The init callback calls setFaceQualityConfig("1") regardless of resultCode,
                    // so the flow always proceeds to configuration and the token request. The code
                    // and message are only logged.
                    FaceServiceManager.getInstance().init(
                        this@SocialRealNameAuthenticationMoneyAgainActivity,
                        "YOUR_LICENSE_ID",
                        "idl-license.face-android",
                        "idl-key.face-android"
                    ) { resultCode, resultMsg ->
                        Log.d(
                            "init callback",
                            "resultCode:" + resultCode + ",resultMsg:" + resultMsg
                        )
                        setFaceQualityConfig("1")
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予App权限")
                        XXPermissions.startPermissionActivity(this@SocialRealNameAuthenticationMoneyAgainActivity, permissions)
                    } else {
                        ToastUtils.showShort("请手动授予App权限")
                    }
                }
            })
    }

    /**
     * Fetches the access token for the recognition call and passes it to startFaceRecognize
     * together with the current trimmed field values. A null data object or token becomes an empty
     * string rather than stopping the flow.
     */
    private fun sendGetAccessToken() {
        EasyHttp.get(this)
            .api(RealTokenApi())
            .request(object : HttpCallback<HttpData<RealTokenApi.RealTokenData>>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: HttpData<RealTokenApi.RealTokenData>) {
                    var result = result.data
                    startFaceRecognize(binding?.edt1?.text.toString().trim(),binding?.edt2?.text.toString().trim(),
                        result?.access_token ?: "")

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
     * 公安实名核验  传递数据-参数
     */
    fun startFaceRecognize(editName: String, editIdentity: String, accessToken: String) {
        // Builds the parameter map the recognition call expects: token, plan id, verify type,
        // identity, and the image-quality and liveness levels taken from consoleConfig.
        val resourceData: MutableMap<String, Any> = HashMap()
        //设置access_token
        resourceData["access_token"] = accessToken
        //设置planId
        resourceData["plan_id"] = consoleConfig?.getPlanId()!!
        resourceData["verify_type"] = cardType
        resourceData["name"] = editName
        resourceData["id_card_number"] = editIdentity
        resourceData["quality_control"] = consoleConfig!!.getOnlineImageQuality()
        resourceData["liveness_control"] = consoleConfig!!.getOnlineLivenessQuality()

        // The SDK callback may arrive off the main thread, so handleResult is posted with
        // runOnUiThread because it starts activities and shows toasts.
        FaceServiceManager.getInstance().startFaceRecognize(
            this@SocialRealNameAuthenticationMoneyAgainActivity,
            resourceData
        ) { resultCode, resultMap ->
            this@SocialRealNameAuthenticationMoneyAgainActivity.runOnUiThread {
                handleResult(resultCode, resultMap)
            }

        }
    }

    /**
     * 核脸
     */
    private fun setFaceQualityConfig(type: String) {
        // Reloads the console configuration on each call, so the thresholds below always reflect
        // ConsoleConfigManager's current values.
        consoleConfig = ConsoleConfigManager.getInstance(this).getConfig()
        try {
            val faceLiveConfig = FaceLiveConfig()
            // The SDK's own result screen is turned off, so the outcome is shown only through
            // handleResult.
            faceLiveConfig.setShowResultView(false)
            faceLiveConfig.setBlurnessValue(consoleConfig!!.getBlur())
            faceLiveConfig.setBrightnessValue(consoleConfig!!.getIllumination())
            faceLiveConfig.setBrightnessMaxValue(consoleConfig!!.getMaxIllumination())
            faceLiveConfig.setOcclusionLeftEyeValue(consoleConfig!!.getLeftEyeOcclu())
            faceLiveConfig.setOcclusionRightEyeValue(consoleConfig!!.getRightEyeOcclu())
            faceLiveConfig.setOcclusionNoseValue(consoleConfig!!.getNoseOcclu())
            faceLiveConfig.setOcclusionMouthValue(consoleConfig!!.getMouthOcclu())
            faceLiveConfig.setOcclusionLeftContourValue(consoleConfig!!.getLeftCheekOcclu())
            faceLiveConfig.setOcclusionRightContourValue(consoleConfig!!.getRightCheekOcclu())
            faceLiveConfig.setOcclusionChinValue(consoleConfig!!.getChinOcclu())
            faceLiveConfig.setHeadPitchValue(consoleConfig!!.getPitch())
            faceLiveConfig.setHeadYawValue(consoleConfig!!.getYaw())
            faceLiveConfig.setHeadRollValue(consoleConfig!!.getRoll())
            faceLiveConfig.setOpenRecord(false)
            faceLiveConfig.setIsShowTimeoutDialog(true)
            faceLiveConfig.setOutputImageType(0)
            faceLiveConfig.setIgnoreRecordError(true)
            faceLiveConfig.setActiveStrict(true)
            faceLiveConfig.setChangeAction(false)
            faceLiveConfig.setLivenessLanguage(languageType)
            faceLiveConfig.setShowLanguageSwitch(false)
            // Name and ID number stay empty here. The identity is sent separately in the
            // startFaceRecognize parameter map.
            faceLiveConfig.setName("")
            faceLiveConfig.setIdcardNumber("")
            //活体配置
            setFaceLivenessConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only type "1" triggers the token request. Any other value just applies the
        // configuration.
        when (type) {
            "1"-> {
                //获取token
                sendGetAccessToken()
            }
        }
    }

    /**
     * 设置活体检测配置
     *
     * @param faceLiveConfig
     */
    private fun setFaceLivenessConfig(faceLiveConfig: FaceLiveConfig) {
        // Maps getFaceLiveType() onto the SDK switches. 0 turns on color and action liveness with
        // the configured actions and score. 1 uses actions only and also sets how many are picked
        // at random. 2 is silent liveness with just a score. 3 turns on color only and keeps the
        // model's existing values. Any other value leaves livenessValueModel null, and null is
        // what gets set on the config.
        try {
            var livenessType: FaceLivenessType? = null
            var livenessValueModel: LivenessValueModel? = null
            //抬入活体控制||反抬入活体控制
            if (consoleConfig!!.getFaceLiveType() == 0) {
                livenessType = FaceLivenessType.COLORLIVENESS
                faceLiveConfig.setIsOpenColorLive(true)
                faceLiveConfig.setIsOpenActionLive(true)
                livenessValueModel = faceLiveConfig.getLivenessValueModel()
                livenessValueModel!!.actionList.addAll(consoleConfig!!.getActions())
                livenessValueModel.livenessScore = consoleConfig!!.getLiveScore()
            } else if (consoleConfig!!.getFaceLiveType() == 1) { //动作活体控制||反动作活体控制
                livenessType = FaceLivenessType.ACTIONLIVENESS
                faceLiveConfig.setIsOpenColorLive(false)
                faceLiveConfig.setIsOpenActionLive(true)
                livenessValueModel = faceLiveConfig.getLivenessValueModel()
                livenessValueModel!!.actionList.addAll(consoleConfig!!.getActions())
                livenessValueModel.actionRandomNumber = consoleConfig!!.getFaceActionNum()
                livenessValueModel.livenessScore = consoleConfig!!.getLiveScore()
            } else if (consoleConfig!!.getFaceLiveType() == 2) { //静默活体控制
                livenessType = FaceLivenessType.SILENTLIVENESS
                faceLiveConfig.setIsOpenColorLive(false)
                faceLiveConfig.setIsOpenActionLive(false)
                livenessValueModel = faceLiveConfig.getLivenessValueModel()
                livenessValueModel!!.livenessScore = consoleConfig!!.getLiveScore()
            } else if (consoleConfig!!.getFaceLiveType() == 3) { //抬入活体 + 静默活体控制
                faceLiveConfig.setIsOpenColorLive(true)
                faceLiveConfig.setIsOpenActionLive(false)
                livenessValueModel = faceLiveConfig.getLivenessValueModel()
            }
            faceLiveConfig.setLivenessValueModel(livenessValueModel)
            // Hands the finished config to FaceLiveManager. This is where every value set above
            // actually takes effect.
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * resultCode 0 means the SDK returned a result, which then goes through three outcomes. A
     * resultJson containing "error_code" opens the failure screen with all extras -1. A parse
     * result under the threshold opens it with the returned verify_status and risk_level. A
     * passing result saves the identity. A null parse result returns without any feedback.
     */
    private fun handleResult(resultCode: Int, resultMap: Map<String, Any>) {
        if (resultCode == 0) {
            val resultJson = resultMap["resultJson"] as String
            if (resultJson.contains("error_code")) {
                val intent = Intent(this@SocialRealNameAuthenticationMoneyAgainActivity, VerifyFailureActivity::class.java)
                intent.putExtra("err_code", -1)
                intent.putExtra("verify_status", -1)
                intent.putExtra("risk_level", -1)

                startActivity(intent)
                return
            }
            val parser = PoliceCheckResultParser()
            try {
                val result = parser.parse(resultJson) ?: return

                var isSuccess = false
                // Worked example: a score of 64.9 fails and opens VerifyFailureActivity, while
                // 65.0 passes. In the liveness branch 0.65 plays the same role.
                if (recogType == "FaceLiveness") {
                    isSuccess = (result.faceliveness >= 0.65)
                } else {
                    isSuccess = result.score >= 65.0
                }
                if (isSuccess) {
                    // New users ("0") first update their real-name profile through sendModInfo,
                    // which chains into sendModInfo2. Already-certified users go straight to
                    // sendModInfo2.
                    if (certificationStatus == "0"){
                        sendModInfo()
                    }else{
                        sendModInfo2()
                    }
                } else {
                    val intent = Intent(this@SocialRealNameAuthenticationMoneyAgainActivity, VerifyFailureActivity::class.java)
                    intent.putExtra("err_code", -1)
                    intent.putExtra("verify_status", result.verifyStatus)
                    intent.putExtra("risk_level", result.riskLevel)

                    startActivity(intent)
                }
            } catch (e: FaceException) {
                val intent = Intent(this@SocialRealNameAuthenticationMoneyAgainActivity, VerifyFailureActivity::class.java)
                intent.putExtra("err_code", e.errorCode)

                startActivity(intent)
                e.printStackTrace()
            }
        } else {
            // A non-zero code from the SDK only shows a toast such as "5:" followed by resultMsg.
            // The activity stays open for another attempt.
            ToastUtils.showShort(java.lang.String.valueOf(resultCode) + ":" + resultMap["resultMsg"])
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun sendModInfo() {
        if (StringUtils.isTrimEmpty(binding?.edt1?.text.toString().trim())) {
            ToastUtils.showShort("请输入姓名")
            return
        }
        if (StringUtils.isTrimEmpty(binding?.edt2?.text.toString().trim())) {
            ToastUtils.showShort("请输入身份证")
            return
        }
        EasyHttp.post(this)
            .api(UpdateRealUserInfoApi(binding?.edt1?.text.toString().trim(),binding?.edt2?.text.toString().trim()))
            .request(object : HttpCallback<UpdateRealUserInfoApi.UpdateRealUserInfoData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSucceed(result: UpdateRealUserInfoApi.UpdateRealUserInfoData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        //设置性别等
                        if (UserManager.getSex() != null){
                            if (UserManager.getSex() == "0") {
                                UserManager.saveSex("0")
                                UserManager.saveCertificated(true)
                            } else {
                                UserManager.saveSex("1")
                                UserManager.saveCertificated(true)
                            }

                        }else {
                            UserManager.saveSex("1")
                            UserManager.saveCertificated(true)
                            ToastUtils.showShort("实名成功")
                        }

                        // The profile update alone does not finish the activity. The second
                        // request must also succeed before RESULT_OK is returned.
                        sendModInfo2()
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SocialRealNameAuthenticationMoneyAgainActivity)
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

    /**
     * The final save step for both paths. Only a "200" response sets RESULT_OK and closes the
     * screen, so a caller waiting for a result sees success only after this request. Code "401"
     * logs out, and any other code leaves the user here with the server message.
     */
    fun sendModInfo2(){
        EasyHttp.post(this)
            .api(GetAutonymApi().apply {
                setUserName(binding?.edt1?.text.toString().trim())
                setCard(binding?.edt2?.text.toString().trim())
            })
            .request(object : HttpCallback<GetAutonymApi.GetAutonymData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSucceed(result: GetAutonymApi.GetAutonymData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else if ("401" == result?.code) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SocialRealNameAuthenticationMoneyAgainActivity)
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
