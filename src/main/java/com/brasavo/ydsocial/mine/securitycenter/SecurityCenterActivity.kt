/*
 * Runs the security-center screen, which has two parts: a five-column grid of fixed menu entries
 * and a paged two-column list of safety tips. Each menu entry opens another screen or starts a
 * flow, and the tips list loads from the server with pull-to-refresh and load-more. The refund
 * entry fetches a link and shows it in a popup that slides up from the bottom and holds a WebView
 * with its own chrome and view clients. The real-person entry runs a chain: OCR token setup, a
 * runtime permission request, face SDK init, liveness setup from a ConsoleConfig, the liveness
 * run, and a POST of the returned keys. mPageNum, consoleConfig, mAdultPop and isShowNewProgress
 * carry state between these asynchronous callbacks.
 */
package com.brasavo.ydsocial.mine.securitycenter

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.idl.face.api.manager.FaceServiceManager
import com.baidu.idl.facelive.api.FaceLiveManager
import com.baidu.idl.facelive.api.entity.FaceLiveConfig
import com.baidu.idl.facelive.api.entity.FaceLivenessType
import com.baidu.idl.facelive.api.entity.LivenessValueModel
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.adult.AdultFirstActivity
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.bind.BindingActivity
import com.brasavo.ydsocial.databinding.ActivitySecurityCenterBinding
import com.brasavo.ydsocial.databinding.AdapterSecurityCenterSafetyTipsListBinding
import com.brasavo.ydsocial.face.ConsoleConfig
import com.brasavo.ydsocial.face.ConsoleConfigManager
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationAgainActivity
import com.brasavo.ydsocial.mine.SettingAboutMineActivity
import com.brasavo.ydsocial.mine.report.MineReportActivity
import com.brasavo.ydsocial.minority.MinorityFirstActivity
import com.brasavo.ydsocial.model.DownloadApi
import com.brasavo.ydsocial.model.SafetyTipsListApi
import com.brasavo.ydsocial.model.UpdateRealPersonInfoApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import java.util.Objects
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Implements OnRefreshLoadMoreListener itself, so the refresh layout calls onRefresh and
 * onLoadMore back on this activity.
 */
class SecurityCenterActivity : AppActivity(), OnRefreshLoadMoreListener {
    /**
     * Assigned in onCreate before any other setup; every later use goes through ?., so a call made
     * while it is unset does nothing instead of throwing.
     */
    private var binding: ActivitySecurityCenterBinding? = null

    /**
     * Holds the most recent refund popup. getAdultDialog replaces it on each call, and
     * getAdultData checks it so a second popup is not opened while one is showing.
     */
    var mAdultPop: BasePopupWindow? = null

    /**
     * One-based page of the safety tips list. onRefresh resets it to 1, onLoadMore adds 1, and
     * restoreSafetyTipsPaging takes 1 back after a failed load.
     */
    private var mPageNum: Int = 1
    /**
     * Created on first use; initData attaches it to recyclerView2 and SafetyTipsListData fills it.
     */
    private val mSafetyTipsListAdapter: SafetyTipsListAdapter by lazy {
        SafetyTipsListAdapter()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be bound here before initData and initSecurityCenter run, because both
        // reach their views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_center)



        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        // Order: wire the listeners and the tips list, build the menu grid, then request page 1 of
        // the safety tips.
        initData()
        initSecurityCenter()
        getSafetyTipsList()
    }

    private fun initData() {

        binding?.apply {
            viewTitle.back.setOnClickListener {
                onBackPressed()
            }
            viewTitle.tvTitle.gone()

            // Passes the activity itself, so pull and load-more gestures land in onRefresh and
            // onLoadMore below.
            smartRefreshLayout.setOnRefreshLoadMoreListener(this@SecurityCenterActivity)

            recyclerView2.apply {


                adapter = mSafetyTipsListAdapter
                // Two columns for the safety tip cards.
                layoutManager = GridLayoutManager(this@SecurityCenterActivity, 2)

            }

            // Opens the tip's detail screen, passing the tapped item's id under the extra key
            // "id".
            mSafetyTipsListAdapter.setOnItemClickListener { _, _, position ->
                startActivity(
                    Intent(
                        this@SecurityCenterActivity,
                        SafetyTipsListWebViewActivity::class.java
                    )
                        .putExtra("id", mSafetyTipsListAdapter.getItem(position).id)
                )
            }
        }

    }

    /**
     * Builds the fixed menu entries and routes each tap by the entry's label text.
     */
    fun initSecurityCenter() {

        // Some labels end in "\n" to control line wrapping in the grid. The when in the click
        // listener compares these exact strings, so any label change here must be copied there or
        // the tap does nothing.
        val menusList = ArrayList<Menus>().apply {
            add(Menus(com.brasavo.lib_base.R.mipmap.icon_security_center_list_1, "平台规则"))
            add(Menus(com.brasavo.lib_base.R.mipmap.icon_security_center_list_2, "实名认证"))
            add(Menus(com.brasavo.lib_base.R.mipmap.icon_security_center_list_3, "真人认证"))
            add(Menus(com.brasavo.lib_base.R.mipmap.icon_security_center_list_4, "设备管理"))
            add(Menus(com.brasavo.lib_base.R.mipmap.icon_security_center_list_5, "违规记录"))
            add(Menus(com.brasavo.lib_base.R.mipmap.icon_security_center_list_6, "举报记录\n"))
            add(Menus(com.brasavo.lib_base.R.mipmap.icon_security_center_list_7, "未成年人\n消费纠纷"))
            add(Menus(com.brasavo.lib_base.R.mipmap.icon_security_center_list_8, "绑定关系\n"))
            add(Menus(com.brasavo.lib_base.R.mipmap.icon_security_center_list_9, "退款\n"))
        }
        val mSecurityCenterAdapter = SecurityCenterAdapter(menusList)

        binding?.apply {

            recyclerView.apply {
                // With five columns, the nine entries fill one full row and four cells of the
                // next.
                layoutManager = GridLayoutManager(this@SecurityCenterActivity, 5)
                adapter = mSecurityCenterAdapter
            }
        }


        // Dispatches on content rather than position, so reordering menusList does not change
        // which screen an entry opens.
        mSecurityCenterAdapter.setOnItemClickListener { _, _, position ->
            when (mSecurityCenterAdapter.getItem(position).content) {
                "平台规则" -> startActivity(
                    Intent(
                        this@SecurityCenterActivity,
                        SettingAboutMineActivity::class.java
                    )
                )
                "实名认证" -> {
                    // Only an explicit true counts as certified; false or null opens the real-name
                    // authentication screen.
                    if (UserManager.getCertificated() == true) {
                        ToastUtils.showShort("当前已经完成实名认证")
                    } else {
                        startActivity(
                            Intent(
                                this@SecurityCenterActivity,
                                SocialRealNameAuthenticationAgainActivity::class.java
                            )
                        )
                    }
                }
                "真人认证" -> {
                    // Starts the chain OCR token → permissions → face SDK init → liveness → upload
                    // of the result.
                    getRealHead()
                }
                "设备管理" -> startActivity(
                    Intent(
                        this@SecurityCenterActivity,
                        LoginDeviceManagementActivity::class.java
                    )
                )
                "违规记录" -> startActivity(
                    Intent(
                        this@SecurityCenterActivity,
                        ViolationRecordActivity::class.java
                    ).putExtra("flag", "flag1")
                )
                "举报记录\n" -> startActivity(
                    Intent(
                        this@SecurityCenterActivity,
                        MineReportActivity::class.java
                    )
                )
                "未成年人\n消费纠纷" -> startActivity(
                    Intent(
                        this@SecurityCenterActivity,
                        MinorityFirstActivity::class.java
                    )
                )
                "绑定关系\n" -> startActivity(
                    Intent(
                        this@SecurityCenterActivity,
                        BindingActivity::class.java
                    )
                )
                "退款\n" -> {

                    // Fetches the refund notice link, then shows it in the popup.
                    getAdultData()
                }

            }
        }
    }

    /**
     * 获取退款须知页面
     */

    private fun getAdultData() {
        // A GET with DownloadApi status "19". On code 200 with a non-empty data list, the first
        // entry's linkUrl plus the user's access token is opened in getAdultDialog.
        EasyHttp.get(this@SecurityCenterActivity)
            .api(DownloadApi().setStatus("19"))
            .request(object : HttpCallback<DownloadApi.DownloadData>(this@SecurityCenterActivity) {
                override fun onStart(call: Call?) {
                    super.onStart(call)

                }

                override fun onSucceed(result: DownloadApi.DownloadData?) {

                    if (StringUtils.equals(result?.code, "200")) {
                        // Returns early so that a repeated tap while the popup is up does not
                        // stack a second one.
                        if (mAdultPop != null && mAdultPop?.isShowing == true) {
                            return
                        }
                        if (result?.data?.size!! > 0) {
                            // The token is joined with '&'. For example, a linkUrl ending in
                            // "?a=1" becomes "?a=1&token=T". The token becomes a separate query
                            // parameter only when the link already carries a query.
                            getAdultDialog(
                                "${result?.data?.let { it[0]?.linkUrl }}&token=${UserManager.getAccessToken()}"
                            )
                        } else {
                            // Code 200 with an empty list shows a failure message instead of a
                            // popup.
                            ToastUtils.showShort("下载退款须知失败，请联系客服")
                        }
                    } else if (StringUtils.equals(result?.code, "401")) {
                        // Code 401 hands off to the login-expiry flow instead of showing the
                        // server message.
                        LoginExpireQuit.createLoginExpireQuit()
                            .QuitLogin(this@SecurityCenterActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // A transport failure toasts the exception message; no popup is shown.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Builds the refund popup. It inflates dialog_adult, configures its WebView and starts loading
     * the URL, wires the close and continue controls, then creates and shows a centered
     * BasePopupWindow.
     */
    internal fun getAdultDialog(content: String) {
        val view: View = this@SecurityCenterActivity.layoutInflater.inflate(R.layout.dialog_adult, null)
        val mCancel = view.findViewById<View>(R.id.cancel) as ImageView?
        val mWebView = view.findViewById<View>(R.id.webView) as WebView?
        val mCon4 = view.findViewById<View>(R.id.con4) as ConstraintLayout?

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && mWebView != null) {
            // Above API 21, the WebView refuses insecure subresources on a secure page.
            mWebView.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        //设置背景色透明
        mWebView!!.setBackgroundColor(Color.argb(0, 0, 0, 0))

        //启动硬件加速
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        //Android WebView性能优化
        mWebView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        //支持javascript
        mWebView.settings.javaScriptEnabled = true
        // 允许JS自动打开窗口
        mWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        //设置网页存储
        mWebView.settings.domStorageEnabled = true
        //设置 缓存模式
        mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Lays the page out at its viewport width and scales it down to fit the popup.
        mWebView.settings.useWideViewPort = true
        mWebView.settings.loadWithOverviewMode = true
        //设置WebView是否应使用应用程序缓存API的值
        mWebView.settings.setAppCacheEnabled(true)
        //设置应用缓存的最大尺寸
        mWebView.settings.setAppCacheMaxSize(1024 * 1024 * 8.toLong())

        // MyChromeClient drives the loading dialog and suppresses JS alerts. MyWebClient stops the
        // load on certificate errors.
        mWebView.webChromeClient = MyChromeClient()

        mWebView.webViewClient = MyWebClient()

        // 加载需要显示的网页

        mWebView.loadUrl(content)

        // Both controls dismiss through mAdultPop, which is assigned below before the popup is
        // shown and can be tapped.
        mCancel!!.setOnClickListener { mAdultPop?.dismiss() }
        mCon4?.setOnClickListener {
            // The continue control opens AdultFirstActivity and then closes the popup.
            startActivity(Intent(this, AdultFirstActivity::class.java))
            mAdultPop?.dismiss()
        }

        // Slides in from the bottom when shown and back out to the bottom when dismissed, centered
        // on screen.
        mAdultPop = object : BasePopupWindow(this@SecurityCenterActivity) {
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
        }.apply {
            setContentView(view)
            popupGravity = Gravity.CENTER
        }
        mAdultPop?.showPopupWindow()
    }

    /**
     * OCR token init runs asynchronously and only logs its outcome. initFace is called right away
     * without waiting for it.
     */
    fun getRealHead() {
        // 初始化OCR用鉴定
        OCR.getInstance(this).initAccessToken(
            object : OnResultListener<AccessToken> {
                override fun onResult(result: AccessToken) {
                    // Logs success only when a non-empty token came back.
                    if (!TextUtils.isEmpty(result.accessToken)) {
                        Log.d("ocr callback", "ocr init success!")
                    }
                }

                override fun onError(error: OCRError) {
                    Log.d(
                        "ocr callback",
                        "resultCode:" + error.errorCode + ",resultMsg:" + error.message
                    )
                }
            }, applicationContext
        )
        // Moves on to the permission request and the face SDK.
        initFace()

    }

    /**
     *  初始化人脸识别
     */
    private fun initFace() {
        // 申请SDK运行时必须的权限
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(object :
                OnPermissionCallback {
                // Only a full grant of both camera and storage leads on to SDK init; a partial
                // grant ends the flow with no message.
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    } else {

                        // The init callback logs its resultCode and then starts liveness whatever
                        // that code is.
                        FaceServiceManager.getInstance()
                            .init(
                                this@SecurityCenterActivity,
                                "YOUR_FACE_LICENSE_ID",
                                "idl-license.face-android",
                                "idl-key.face-android"
                            ) { resultCode, resultMsg ->
                                Log.d("init callback", "resultCode:$resultCode,resultMsg:$resultMsg")
                                // The user's access token is passed on as the liveness request's
                                // access_token.
                                startFaceLiveness(UserManager.getAccessToken().toString())
                            }
                    }

                }

                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    // never = true means the user chose not to be asked again, so the system
                    // permission page is opened for the denied permissions.
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予App权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            this@SecurityCenterActivity,
                            permissions
                        )
                    } else {
                        // A plain denial only asks the user to grant the permissions by hand.
                        ToastUtils.showShort("请手动授予App权限")
                    }
                }
            })

    }

    /**
     * 检测操作
     */
    private fun startFaceCollect() {
        // Runs the SDK's face collection and handles the callback on the UI thread. A resultCode
        // of 0 logs sKey and xDeviceId; any other code logs and toasts the message.
        FaceServiceManager.getInstance()
            .startFaceCollect(this) { resultCode, resultMap ->
                runOnUiThread {
                    if (resultCode == 0) {
                        val sb =
                            "$resultCode:" + resultMap["resultMsg"] + "," + resultMap["sKey"] + "," + resultMap["xDeviceId"]
                        Log.i("======s", "startFaceLiveness: $sb --- $resultMap")
                    } else {
                        val sb = "$resultCode:" + resultMap["resultMsg"]
                        Log.i("======ss", "startFaceLiveness: $sb")
                        ToastUtils.showShort("$resultCode:" + resultMap["resultMsg"])
                    }
                }
            }

    }

    /**
     * 这里是检测操作
     */
    private fun startFaceLiveness(accessToken: String) {
        // Must run first: it assigns consoleConfig, which the plan_id line below reads with !!.
        setFaceQualityConfig()
        val map: HashMap<String?, String?> = HashMap()
        map["access_token"] = accessToken

        // The plan id comes from the stored console config.
        map["plan_id"] = consoleConfig!!.planId
        FaceServiceManager.getInstance()
            .startFaceLiveness(this, map) { resultCode, resultMap ->
                runOnUiThread {
                    if (resultCode == 0) {
                        // Only resultCode 0 forwards the returned keys to the server.
                        handleResult(resultCode, resultMap)
                        val sb =
                            "$resultCode:" + resultMap["resultMsg"] + "," + resultMap["sKey"] + "," + resultMap["xDeviceId"]
                        Log.i("======s", "startFaceLiveness: $sb --- $resultMap")

                    } else {
                        // Failures are only logged here; no toast is shown to the user.
                        Objects.toString(resultMap["resultMsg"])
                        Log.i("======ss", "startFaceLiveness: \$")
                    }
                }
            }
    }

    /**
     * 获取是否成功信息
     */
    private fun handleResult(resultCode: Int, resultMap: Map<String, Any>) {


        // Reads sKey, xDeviceId and data from the map as nullable strings. toString() turns a
        // missing value into the text "null", and that text is sent as the field.
        if (resultCode == 0) {
            val skey = resultMap["sKey"] as String?
            val deviceId = resultMap["xDeviceId"] as String?
            val data = resultMap["data"] as String?

            //接口上传数据
            updateRealPersonInfo("android", skey.toString(), deviceId.toString(), data.toString())

        } else {
            ToastUtils.showShort("$resultCode:" + resultMap["resultMsg"])
        }
    }

    /**
     * Assigned by setFaceQualityConfig and read with !! by startFaceLiveness and
     * setFaceLivenessConfig, so both rely on that call having run first.
     */
    private var consoleConfig: ConsoleConfig? = null

    /**
     * 质量  检测配置
     */
    private fun setFaceQualityConfig() {
        // Re-read each time liveness starts, so changes to the stored config take effect on the
        // next run.
        consoleConfig = ConsoleConfigManager.getInstance(this).config
        // Any exception here, including a null consoleConfig, is printed and setFaceLivenessConfig
        // is skipped. The SDK then keeps whatever config it last had.
        try {
            val faceLiveConfig = FaceLiveConfig()
            // The SDK's own result screen is off; the outcome is handled in the startFaceLiveness
            // callback.
            faceLiveConfig.setShowResultView(false)
            // 模糊度
            faceLiveConfig.setBlurnessValue(consoleConfig!!.blur)
            // 亮度
            faceLiveConfig.setBrightnessValue(consoleConfig!!.illumination)
            // Brightness is bounded on both sides: illumination is the lower threshold and
            // maxIllumination the upper.
            faceLiveConfig.setBrightnessMaxValue(consoleConfig!!.maxIllumination)
            // 遮挡
            faceLiveConfig.setOcclusionLeftEyeValue(consoleConfig!!.leftEyeOcclu)
            faceLiveConfig.setOcclusionRightEyeValue(consoleConfig!!.rightEyeOcclu)
            faceLiveConfig.setOcclusionNoseValue(consoleConfig!!.noseOcclu)
            faceLiveConfig.setOcclusionMouthValue(consoleConfig!!.mouthOcclu)
            faceLiveConfig.setOcclusionLeftContourValue(consoleConfig!!.leftCheekOcclu)
            faceLiveConfig.setOcclusionRightContourValue(consoleConfig!!.rightCheekOcclu)
            faceLiveConfig.setOcclusionChinValue(consoleConfig!!.chinOcclu)
            // 角度
            faceLiveConfig.setHeadPitchValue(consoleConfig!!.pitch)
            faceLiveConfig.setHeadYawValue(consoleConfig!!.yaw)
            faceLiveConfig.setHeadRollValue(consoleConfig!!.roll)
            // 关闭录屏攻击检测
            faceLiveConfig.setOpenRecord(false)

            faceLiveConfig.setIsShowTimeoutDialog(true)
            faceLiveConfig.setOutputImageType(0)
            faceLiveConfig.setIgnoreRecordError(true)
            faceLiveConfig.setActiveStrict(true)
            // 是否切换动作
            faceLiveConfig.setChangeAction(false)
            // Uses the fixed languageType field, and the language switch is hidden, so the user
            // cannot change it.
            faceLiveConfig.setLivenessLanguage(languageType)
            faceLiveConfig.setShowLanguageSwitch(false)
            //  姓名、身份证号留空
            faceLiveConfig.name = ""
            faceLiveConfig.idcardNumber = ""

            // The quality thresholds are set before the liveness mode is added and the whole
            // config is handed to the SDK.
            setFaceLivenessConfig(faceLiveConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 人脸识别配置
     */
    private fun setFaceLivenessConfig(faceLiveConfig: FaceLiveConfig) {
        // faceLiveType selects the mode: 0 is color plus action, 1 is action only with
        // faceActionNum random actions, 2 is silent, and 3 is color without action. actions and
        // liveScore are copied from the config wherever the mode uses them.
        try {
            var livenessValueModel: LivenessValueModel? = null
            if (consoleConfig!!.faceLiveType == 0) {
                val faceLivenessType = FaceLivenessType.COLORLIVENESS
                faceLiveConfig.setIsOpenColorLive(true)
                faceLiveConfig.setIsOpenActionLive(true)
                livenessValueModel = faceLiveConfig.livenessValueModel
                // addAll appends to the model's current action list rather than replacing it.
                livenessValueModel.actionList.addAll(consoleConfig!!.actions)
                livenessValueModel.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 1) {
                val faceLivenessType = FaceLivenessType.ACTIONLIVENESS
                faceLiveConfig.setIsOpenColorLive(false)
                faceLiveConfig.setIsOpenActionLive(true)
                livenessValueModel = faceLiveConfig.livenessValueModel
                livenessValueModel.actionList.addAll(consoleConfig!!.actions)
                livenessValueModel.actionRandomNumber = consoleConfig!!.faceActionNum
                livenessValueModel.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 2) {
                val faceLivenessType = FaceLivenessType.SILENTLIVENESS
                faceLiveConfig.setIsOpenColorLive(false)
                faceLiveConfig.setIsOpenActionLive(false)
                livenessValueModel = faceLiveConfig.livenessValueModel
                livenessValueModel.livenessScore = consoleConfig!!.liveScore
            } else if (consoleConfig!!.faceLiveType == 3) {
                // Type 3 keeps the model's current values; no score or actions are copied.
                faceLiveConfig.setIsOpenColorLive(true)
                faceLiveConfig.setIsOpenActionLive(false)
                livenessValueModel = faceLiveConfig.livenessValueModel
            }
            // For a faceLiveType outside 0–3 the model stays null, and null is written back into
            // the config.
            faceLiveConfig.livenessValueModel = livenessValueModel
            // Hands the finished config to the SDK before FaceServiceManager.startFaceLiveness
            // runs.
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 凭借SKEY DEVICEID 信息到服务器更新真人认证信息
     */
    private fun updateRealPersonInfo(app: String, skey: String, deviceId: String, data: String) {
        // POSTs the platform name together with the SDK's sKey, device id and data. The server's
        // msg is toasted whatever its code is.
        EasyHttp.post(this@SecurityCenterActivity)
            .api(
                UpdateRealPersonInfoApi().apply {
                    setApp(app)
                    setSkey(skey)
                    setDeviceId(deviceId)
                    setData(data)

                }
            )
            .request(object :
                HttpCallback<UpdateRealPersonInfoApi.UpdateRealPersonInfoData>(this@SecurityCenterActivity) {
                override fun onStart(call: Call?) {
                    super.onStart(call)

                }

                override fun onSucceed(result: UpdateRealPersonInfoApi.UpdateRealPersonInfoData?) {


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


    /**
     * Set to false on the first progress event, so the loading dialog is shown at most once per
     * activity instance, even across later popups.
     */
    private var isShowNewProgress = true
    /**
     * Passed to the liveness config as its language.
     */
    private val languageType = "ZH_CN"

    /**
     * Declared inner so it can reach isShowNewProgress and the activity's dialog helpers.
     */
    inner class MyChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (isShowNewProgress) {
                isShowNewProgress = false
                showDialog("正在加载中")
            }

            // Hides the dialog once the page reports full progress.
            if (newProgress == 100) {

                hideDialog()
            }

        }


        override fun onReceivedTitle(view: WebView?, title: String?) {
        }


        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult,
        ): Boolean {
            // Cancelling the result and returning true means no alert dialog appears and the
            // page's alert() call returns at once.
            result.cancel()
            return true
        }

    }


    class MyWebClient : WebViewClient() {
        override fun onLoadResource(
            view: WebView?,
            url: String?,
        ) {
            super.onLoadResource(view, url)

        }

        /**
         * Defers to the default behavior, so the WebView loads the URL itself.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String,
        ): Boolean {

            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?,
        ) {
            // 证书校验失败时不继续加载
            handler.cancel()
        }

    }

    /**
     * Pull-to-refresh always restarts from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageNum = 1
        getSafetyTipsList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more asks for the next page. On failure, restoreSafetyTipsPaging undoes this
        // increment.
        mPageNum += 1
        getSafetyTipsList()
    }

    /**
     * Requests page mPageNum with 10 rows per page. The loading dialog stays up from onStart to
     * onEnd, whatever the result.
     */
    private fun getSafetyTipsList() {
        EasyHttp.get(this@SecurityCenterActivity)
            .api(
                SafetyTipsListApi().apply {
                    setPageNum(mPageNum.toString())
                    // Must stay in step with the 10 used in SafetyTipsListData's no-more-data
                    // checks.
                    setPageSize("10")
                }
            )
            .request(object :
                HttpCallback<SafetyTipsListApi.SafetyTipsListData>(this@SecurityCenterActivity) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")

                }

                override fun onSucceed(result: SafetyTipsListApi.SafetyTipsListData?) {

                    SafetyTipsListData(result)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                    // Undoes the page increment of a failed load-more, so the next attempt retries
                    // the same page.
                    restoreSafetyTipsPaging()
                }

                override fun onEnd(call: Call?) {
                    hideDialog()
                }
            })
    }

    // 安全提示列表数据
    internal fun SafetyTipsListData(result: SafetyTipsListApi.SafetyTipsListData?) {
        // Applies one page of safety tips to the list and the refresh layout. Codes other than 200
        // roll back the page number and report the error.
        if (StringUtils.equals(result?.code, "200")) {
            val rows = result?.rows
            // An empty page 1 shows the placeholder view. An empty later page only marks that
            // there is no more data.
            if (rows.isNullOrEmpty()) {
                if (mPageNum == 1) {
                    pageSafetyTipsListSpace()
                    binding?.smartRefreshLayout?.setNoMoreData(false)

                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
            } else {
                pageSafetyTipsListData()

                if (mPageNum == 1) {
                    // Page 1 replaces the list contents; later pages append to them.
                    mSafetyTipsListAdapter.setNewInstance(rows)
                    if (rows.isNullOrEmpty()) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)

                    } else {
                        // With a page size of 10, total = 25 keeps load-more open on page 1 (25 >
                        // 10) and page 2 (25 > 20), and closes it on page 3 (25 ≤ 30).
                        if (result?.total!! <= 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)

                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }

                    }
                } else {
                    if (result?.total!! <= mPageNum * 10) {
                        binding?.smartRefreshLayout?.setNoMoreData(true)

                    } else {
                        binding?.smartRefreshLayout?.setNoMoreData(false)

                    }
                    rows?.let { mSafetyTipsListAdapter.addData(it) }

                }

            }
            // Both indicators are finished, whichever gesture started the request.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            // A 401 rolls back the page and then hands off to the login-expiry flow.
            restoreSafetyTipsPaging()
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@SecurityCenterActivity)
        } else {
            restoreSafetyTipsPaging()
            ToastUtils.showShort(result?.msg)
        }

    }


    private fun pageSafetyTipsListSpace() {
        // Shows the empty-state view in place of the list.
        binding?.clHide?.visible()
        binding?.recyclerView2?.gone()
    }

    private fun pageSafetyTipsListData() {
        // Shows the list and hides the empty-state view.
        binding?.clHide?.gone()
        binding?.recyclerView2?.visible()
    }

    /**
     * Steps the page number back after a failed load and finishes both indicators.
     */
    private fun restoreSafetyTipsPaging() {
        // The page is never stepped below 1.
        if (mPageNum > 1) mPageNum -= 1
        binding?.smartRefreshLayout?.finishRefresh()
        binding?.smartRefreshLayout?.finishLoadMore()
    }

    /**
     * One grid entry: a drawable resource id and the label that is both displayed and used to
     * choose the action.
     */
    data class Menus(
        var icon: Int,
        var content: String,
    )

    /**
     * Binds each entry's icon and label into adapter_security_center.
     */
    class SecurityCenterAdapter(list: MutableList<Menus>) :
        BaseQuickAdapter<Menus, BaseViewHolder>(R.layout.adapter_security_center, list) {
        override fun convert(holder: BaseViewHolder, item: Menus) {
            holder.setImageResource(R.id.icon, item.icon)
            holder.setText(R.id.content, item.content)

        }
    }

    /**
     * Declared inner so that convert can reach the activity for Glide.
     */
    inner class SafetyTipsListAdapter :
        BaseQuickAdapter<SafetyTipsListApi.SafetyTipsListChildData, BaseDataBindingHolder<AdapterSecurityCenterSafetyTipsListBinding>>(
            R.layout.adapter_security_center_safety_tips_list
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<AdapterSecurityCenterSafetyTipsListBinding>,
            item: SafetyTipsListApi.SafetyTipsListChildData,
        ) {
            holder.dataBinding?.apply {

                // thumbnail(0.1f) shows a tenth-size version first. CenterCrop runs before
                // RoundedCorners, so the cropped image gets 4 dp corners.
                Glide.with(activity!!).load(item.cover)
                    .thumbnail(0.1f)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(4f))
                        )
                    )

                    .placeholder(R.mipmap.icon_load)
                    .error(R.mipmap.icon_load)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(icon)
                // toString() shows a null title as the text "null".
                title.text = item.title.toString()

            }
        }
    }
}
