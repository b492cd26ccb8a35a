/*
 * Runs the login screen. It supports phone number with an SMS code or a password, WeChat, QQ,
 * Weibo and one-click login, and every path checks the consent toggle (ivSelector) first. When
 * consent is off, the chosen login is held in a consent dialog until the user confirms. Each path
 * sends an EasyHttp request. The four save methods take the server's login data, store it in
 * UserManager, add auth headers to EasyConfig and then log into the IM SDK. Registered users go on
 * to MainActivity and this activity finishes; unregistered users are sent to LoginBySelectActivity
 * with their tokens. SDK results come back through onActivityResult, EventBus events and, for
 * WeChat, a value read in onResume.
 */
package com.brasavo.ydsocial.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.igexin.sdk.PushManager
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.event.EventSubscribeService
import com.netease.nimlib.sdk.event.model.Event
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.hide
import com.brasavo.lib_base.ext.setMaxLength
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityLoginBySmsSecondBinding
import com.brasavo.ydsocial.event.HomeRefreshEvent
import com.brasavo.ydsocial.event.OneClickLoginEvent
import com.brasavo.ydsocial.event.QQLoginEvent
import com.brasavo.ydsocial.model.BindUserInfoApi
import com.brasavo.ydsocial.model.GreetTodayApi
import com.brasavo.ydsocial.model.LoginAccountApi
import com.brasavo.ydsocial.model.LoginActiveAccountApi
import com.brasavo.ydsocial.model.LoginApi
import com.brasavo.ydsocial.model.LoginThirdApi
import com.brasavo.ydsocial.model.SendLoginApi
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.utils.CheckUtil
import com.brasavo.ydsocial.utils.ConfigUtils
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow
import kotlin.system.exitProcess

/**
 * These constants hold the same wording as the strings built inline in initView (01 to 05) and
 * ivSelectorPoper (06 to 10). Those methods use their own local copies, so editing these constants
 * does not change the text shown on screen.
 */
const val login_agree01 = "我已详细阅读并同意"
const val login_agree02 = "《用户协议》"
const val login_agree03 = "与"
const val login_agree04 = "《隐私协议》"
const val login_agree05 = ",未满18岁不得使用本app."
const val login_agree06 = "我们非常注重保护您的个人信息，关于个人信息收集和使用的详细信息，您可以点击"
const val login_agree07 = "《用户协议》"
const val login_agree08 = "与"
const val login_agree09 = "《隐私协议》"
const val login_agree10 = "进行了解,点击“同意并继续”即代表您已经阅读并同意全部条款."

/**
 * The selected state of ivSelector is the single consent flag. Every login button reads it before
 * doing anything else.
 */
class LoginBySmsActivity : AppActivity() {
    /**
     * checkParams fills these fields with the trimmed phone number and the trimmed code or
     * password. That happens each time the next button passes validation.
     */
    private var mPhoneNum: String? = null
    private var mSMSCode: String? = null
     /**
      * This is assigned in onCreate before initData runs. Click listeners dereference it with !!,
      * so they rely on onCreate having completed.
      */
     var binding: ActivityLoginBySmsSecondBinding?= null
    /**
     * Holds the 60-second countdown started by startTime. It is cancelled when the screen switches
     * to password mode and in onDestroy.
     */
    var mJob: Job?= null
    var mJob1: Job?=null
    /**
     * Each call to sendAccountActivationPop replaces this popup. Calling dismiss on it before the
     * first call would throw, because the lateinit field would not yet be set.
     */
    lateinit var mSendAccountActivationPop: BasePopupWindow

    /**
     * The order of steps matters. The binding must exist before initData and initView use it, and
     * the three SDK handles must exist before any button that calls api!! or mWBAPI!! can be
     * tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_by_sms_second)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
        regToWx()
        initQQ()
        regToWB()
        // Closes every other activity that ActivityUtils tracks, so this login screen becomes the
        // only one on the stack. onKeyDown then exits the whole process on back.
        ActivityUtils.finishAllActivitiesExceptNewest(true)
    }

    /**
     * Runs on every tap of leaLoginSwitchOne, so each tap initialises the one-click SDK again.
     * Only init code 1022 applies the ConfigUtils theme and opens the auth page. Any other code is
     * only logged.
     */
    private fun initOneClickLogin() {
        //true日志开，false日志关
        OneKeyLoginManager.getInstance().setDebug(true)
        OneKeyLoginManager.getInstance().init(this,
                "YOUR_SHANYAN_APP_ID",
                object : InitListener {
                    override fun getInitStatus(code: Int, result: String) {
                        Log.e("VVV", "初始化： code==" + code + "   result==" + result)
                        if (1022 == code) {
                            //一键登录授权界面配置
                            OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getCConfig(this@LoginBySmsActivity), null)
                            openLoginActivity(null)
                        }
                    }
                })

    }

    private fun regToWB() {
        //初始化微博SDK实例
        mWBAPI = WBAPIFactory.createWBAPI(this)
    }
    /**
     * The WeChat result is checked here because this activity only sees it when it comes back to
     * the foreground. A non-empty value under KEY_STATUS_WX_BIND becomes a type "3" login, with
     * the stored KEY_STATUS_WX_ACCESS string as the token.
     */
    override fun onResume() {
        super.onResume()
        val preferences = getSharedPreferences("KEY_STATUS_WX_BIND", Context.MODE_PRIVATE)
        val openivd = getSharedPreferences("KEY_STATUS_WX_ACCESS", Context.MODE_PRIVATE)
        if (!TextUtils.isEmpty(preferences.getString("KEY_STATUS_WX_BIND", ""))){
            val access = openivd.getString("KEY_STATUS_WX_ACCESS", "")
            sendPostHttp("3", preferences.getString("KEY_STATUS_WX_BIND", "").toString(), access)
            // The stored value is cleared right after sending. Without this, the next onResume
            // would send the same WeChat login again.
            getSharedPreferences("KEY_STATUS_WX_BIND", Context.MODE_PRIVATE).edit().putString("KEY_STATUS_WX_BIND", "").apply()
        }
        //初始化个推
        PushManager.getInstance().initialize(this)
        //设置日志开
        PushManager.getInstance().setDebugLogger(this) { string -> Log.i("PUSH_LOG", string) }
    }

    /**
     * Login types sent from this file are "3" (stored KEY_STATUS_WX_BIND value), "4" (QQ token),
     * "5" (Weibo token) and "7" (one-click token). openid and access are attached only when not
     * blank, while the type and GeTui client id are always set. The same arguments are also handed
     * to LoginBySmsActivitySendPostCallback.
     */
    fun sendPostHttp(type: String, openid: String, access: String?) {
        // The local val api is the request model. Inside this method it shadows the WeChat field
        // named api.
        val request = EasyHttp.post(this)
        val api = LoginThirdApi()
        api.setLoginType(type)
        // isTrimEmpty treats null, empty and whitespace-only text as empty. For example, the QQ
        // path passes openid "", so only the access token is sent.
        if (!StringUtils.isTrimEmpty(openid)){
            api.setWxOpenId(openid)
        }
        if (!StringUtils.isTrimEmpty(access)){
            api.setAccessToken(access)
        }
        api.setGeTuitCid(UserManager.getClientid())
        // The callback keeps type, openid and access. With them it can reopen the binding dialog
        // or the reactivation popup using the same credentials.
        request.api(api).request(LoginBySmsActivitySendPostCallback(this@LoginBySmsActivity, type, openid, access))
    }

    /**
     * 登录异常，账号重新激活
     */

    fun sendAccountActivationPop(type: String, openid: String, access: String?,
                                 username:String?, password:String?) {
        val inflate = layoutInflater.inflate(R.layout.dialog_login_reactivate, null)
        val txt4 = inflate.findViewById<TextView>(R.id.txt4)
        val con4 = inflate.findViewById<ConstraintLayout>(R.id.con4)
        val img2 = inflate.findViewById<ImageView>(R.id.img2)
        // The close icon and con4 only dismiss the popup. Only txt4 goes on to send the
        // reactivation request.
        img2.setOnClickListener { mSendAccountActivationPop.dismiss() }
        txt4.setOnClickListener {
            mSendAccountActivationPop.dismiss()
            sendActivation(type, openid, access, username, password)
        }
        con4.setOnClickListener { mSendAccountActivationPop.dismiss() }
        val popup = AccountActivationPopup(this)
        popup.setContentView(inflate)
        popup.popupGravity = Gravity.CENTER
        // The listeners above read this field. It is assigned before showPopupWindow, so it is set
        // by the time any click arrives.
        mSendAccountActivationPop = popup
        mSendAccountActivationPop.showPopupWindow()
    }

    /**
     * Each field is attached only when it is non-blank. LoginBySmsActivitySendPostCallback passes
     * "" for username and password, so a third-party reactivation sends only type, openid and
     * token.
     */
    private fun sendActivation(type: String, openid: String, access: String?, username: String?, password: String?) {
        val request = EasyHttp.post(this@LoginBySmsActivity)
        val api = LoginActiveAccountApi()
        if (!StringUtils.isTrimEmpty(type)){
            api.setLoginType(type)
        }
        if (!StringUtils.isTrimEmpty(openid)){
            api.setWxOpenId(openid)
        }
        if (!StringUtils.isTrimEmpty(access)){
            api.setAccessToken(access)
        }
        if (!StringUtils.isTrimEmpty(username)){
            api.setUsername(username)
        }
        if (!StringUtils.isTrimEmpty(password)){
            api.setPassword(password)
        }
        request.api(api).request(ActivationCallback(this@LoginBySmsActivity))
    }

    /**
     * Holds the WeChat handle set by regToWx. Methods that declare a local val api for a request
     * model shadow this field inside their bodies.
     */
    private var api: IWXAPI? = null
    private var mTencent: Tencent? = null
    private var mWBAPI: IWBAPI? = null

    /**
     * The same app id is used both to create the handle and to register it. isWXAppInstalled and
     * sendReq are called on this instance.
     */
    private fun regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        //将应用的appId注册到微信
        api?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * 初始化QQ配置
     */
    private fun initQQ() {
        // A failure here is only logged and mTencent stays null. QQ taps call mTencent?.login, so
        // in that case they do nothing.
        try {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this)
            Tencent.setIsPermissionGranted(true)
        } catch (e: Exception) {
            EasyLog.print(e.message)
        }

    }

    /**
     * Results with Constants.REQUEST_LOGIN go to the Tencent SDK, which passes them to
     * mIUiListener. Every other request code goes to the Weibo handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener)
        } else {
            // mWBAPI is set by regToWB during onCreate, so the !! relies on onCreate having run
            // first.
            mWBAPI!!.authorizeCallback(this@LoginBySmsActivity, requestCode, resultCode, data)
        }
    }

    /**
     * Holds the most recent consent dialog. Callers open a new one only when this is null or no
     * longer showing, so double taps do not stack dialogs.
     */
    private      var   mivSelectorPop: BasePopupWindow? = null

    /**
     * Wires every click listener on the screen. At the end it applies the login mode implied by
     * the layout's initial txtPasswordLogin text.
     */
    private fun initData() {
        // The checkbox and the agreement text both flip the same selected state. Either one can
        // give or withdraw consent.
        binding?.ivSelector?.setOnClickListener {
            val select = binding!!.ivSelector.isSelected
            binding!!.ivSelector.isSelected = !select
        }
        binding?.tvAgree?.setOnClickListener {
            val select = binding!!.ivSelector.isSelected
            binding!!.ivSelector.isSelected = !select
        }
        // The values are read and trimmed here, then handed to the consent dialog. If the user
        // confirms later, the numbers captured at this tap are used, even if the fields have
        // changed since.
        binding?.leaNext?.setOnClickListener {
            val etNumber = binding?.etInputPhone?.text.toString().trim()
            val etCode = binding?.etInputSms?.text.toString().trim()
            // checkParams shows its own toast on failure, so nothing else happens here when it
            // returns false.
            if (checkParams()) {
                val select = binding!!.ivSelector.isSelected
                if (!select) {
                    if (mivSelectorPop == null || !mivSelectorPop!!.isShowing) {
                        ivSelectorPoper(etNumber,etCode,"1")
                    }
                } else {
                    loginNextCount(etNumber,etCode)
                }
            }
        }

        // Both fields are cleared before leaving. When the user comes back, the screen does not
        // show the old phone number or secret.
        binding?.tvPassword?.setOnClickListener {
            binding?.etInputPhone?.setText("")
            binding?.etInputSms?.setText("")
            val intent = Intent(this@LoginBySmsActivity, LoginNewSmsActivity::class.java)
            startActivity(intent)
        }

        binding?.tvRegister?.setOnClickListener {
            binding?.etInputPhone?.setText("")
            binding?.etInputSms?.setText("")
            val intent = Intent(this@LoginBySmsActivity, LoginRegisterSmsActivity::class.java)
            startActivity(intent)
        }

        binding?.leaLoginSwitchOne?.setOnClickListener {
            // 一键登录
            initOneClickLogin()
        }

        // Tapping the row around the code field focuses that field and toggles the soft keyboard.
        binding?.linear1?.setOnClickListener {
            binding?.etInputSms?.requestFocus()
            val imm = this@LoginBySmsActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(2, 0)
        }
        // Same gate as the next button, with typw "2". ivSelectorPoper repeats the WeChat request
        // below when the user confirms.
        binding?.imgLoginWechat?.setOnClickListener {
            val select = binding!!.ivSelector.isSelected
            if (!select) {
                if (mivSelectorPop == null || !mivSelectorPop!!.isShowing) {
                    ivSelectorPoper("","","2")
                }
            } else {
                if (!api!!.isWXAppInstalled) {
                    ToastUtils.showShort("您的设备未安装微信客户端")
                } else {
                    val req = SendAuth.Req()
                    // The request asks for the snsapi_userinfo scope and tags itself with state
                    // "WXBind". onResume is where this activity looks for a stored WeChat bind
                    // value afterwards.
                    req.scope = "snsapi_userinfo"
                    req.state = "WXBind"
                    api?.sendReq(req)
                }
            }
        }
        binding?.imgLoginQq?.setOnClickListener{
            val select = binding!!.ivSelector.isSelected
            if (!select) {
                if (mivSelectorPop == null || !mivSelectorPop!!.isShowing) {
                    ivSelectorPoper("","","3")
                }
            } else {
                // A fresh listener is stored in mIUiListener because onActivityResult passes the
                // QQ result to this field.
                mIUiListener = BaseUiListener()
                mTencent?.login(this, "all", mIUiListener)
            }


        }
        // Consent must be given first. A token from Weibo is handled by WeiboLoginAuthListener.
        binding?.imgLoginWb?.setOnClickListener{
            val select = binding!!.ivSelector.isSelected
            if (!select) {
                if (mivSelectorPop == null || !mivSelectorPop!!.isShowing) {
                    ivSelectorPoper("","","4")
                }
            } else {
                // This direct path uses WeiboLoginAuthListener. The consent-dialog path uses
                // WeiboSelectorAuthListener instead.
                mWBAPI!!.authorizeClient(this@LoginBySmsActivity, WeiboLoginAuthListener(this@LoginBySmsActivity))
            }
        }
        // The label shows the mode the user can switch to. "验证码登录" on the label means the screen
        // is in password mode; "账户密码登录" means it is in SMS-code mode. loginNextCount and
        // checkParams read the same label to decide how to act.
        binding?.txtPasswordLogin?.setOnClickListener{
            val text = binding?.txtPasswordLogin?.text
            if (text.toString() == "验证码登录") {
                binding?.txtPasswordLogin?.setText("账户密码登录")
                binding?.etInputPhone?.setHint("请输入手机号码")
                binding?.etInputSms?.setHint("请输入验证码")
                binding?.etInputPhone?.setText("")
                binding?.etInputSms?.setText("")
                binding?.tvSendCode?.setText("发送验证码")
                binding?.tvSendCode?.visible()
                // In code mode the second field takes up to 6 digits. The send-code button is
                // shown with its default text again.
                binding?.etInputSms?.setMaxLength(6)
                binding?.etInputSms?.inputType = InputType.TYPE_CLASS_NUMBER
                binding?.tvPassword?.hide()
            } else {
                binding?.txtPasswordLogin?.setText("验证码登录")
                // In password mode the same field takes up to 18 masked characters and the
                // send-code button is removed. Any running countdown is cancelled.
                binding?.etInputSms?.setMaxLength(18)
                binding?.etInputSms?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding?.etInputSms?.setHint("请输入密码")
                binding?.tvSendCode?.gone()
                binding?.tvPassword?.visible()
                mJob?.cancel()
            }
        }
        // The phone number is checked against CheckUtil.REG_PHONE before the empty check. So an
        // empty field shows whichever toast that regex check produces.
        binding?.tvSendCode?.setOnClickListener{
            val phone = binding?.etInputPhone?.text.toString().trim()
            if (!CheckUtil.instance.isMatch(phone, CheckUtil.instance.REG_PHONE)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (StringUtils.isTrimEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空")
                return@setOnClickListener
            }
            // The button stays disabled while the request is in flight, which blocks repeated
            // sends. Only the end of startTime's countdown in this file enables it again.
            binding?.tvSendCode!!.isEnabled = false
            EasyHttp.get(this).api(SendLoginApi(phone, "1"))
                .request(LoginSmsCodeCallback(this))
        }
        // Unlike the toggle above, this block keeps the current label and only brings the field
        // settings in line with it. So the layout's initial label decides which mode the screen
        // starts in.
        val text = binding?.txtPasswordLogin?.text
        if (text.toString() == "验证码登录") {
            binding?.txtPasswordLogin?.setText("验证码登录")
            binding?.etInputSms?.setMaxLength(18)
            binding?.etInputSms?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding?.etInputSms?.setHint("请输入密码")
            binding?.tvSendCode?.gone()
            binding?.tvPassword?.visible()
            mJob?.cancel()
        } else {
            binding?.txtPasswordLogin?.setText("账户密码登录")
            binding?.etInputPhone?.setHint("请输入手机号码")
            binding?.etInputSms?.setHint("请输入验证码")
            binding?.etInputPhone?.setText("")
            binding?.etInputSms?.setText("")
            binding?.tvSendCode?.setText("发送验证码")
            binding?.tvSendCode?.visible()
            binding?.etInputSms?.setMaxLength(6)
            binding?.etInputSms?.inputType = InputType.TYPE_CLASS_NUMBER
            binding?.tvPassword?.hide()
        }
    }

    /**
     * Password mode ("验证码登录" label) posts LoginAccountApi with the second field as the password.
     * Code mode posts LoginApi with it as the SMS code. Both requests carry the GeTui client id.
     */
    private fun loginNextCount(etNumber: String,etCode: String) {
        val text = binding?.txtPasswordLogin?.text
        if (text.toString() == "验证码登录") {
            EasyHttp.post(this@LoginBySmsActivity)
                    .api(LoginAccountApi(etNumber, etCode, UserManager.getClientid()))
                    .request(LoginAccountCallback(this@LoginBySmsActivity, etNumber, etCode))
        } else {
            EasyHttp.post(this@LoginBySmsActivity).api(LoginApi(etNumber, etCode, UserManager.getClientid().toString())).request(LoginByCodeCallback(this@LoginBySmsActivity, etNumber, etCode))
        }
    }

    /**
     * Shows the consent dialog. On confirm it runs the login that typw names: "1" phone, "2"
     * WeChat, "3" QQ, "4" Weibo, "5" one-click. etNumber and etCode are used only for "1".
     */
    private fun ivSelectorPoper(  etNumber:String,etCode:String,typw:String) {
        val inflate = layoutInflater.inflate(R.layout.dialog_login_select, null)
        val con3:ConstraintLayout = inflate.findViewById(R.id.con3)
        val con4:ConstraintLayout = inflate.findViewById(R.id.con4)
        val txt2:TextView = inflate.findViewById(R.id.txt2)
        // Confirming runs the chosen login without setting ivSelector. The next login tap
        // therefore opens this dialog again.
        con3.setOnClickListener {
            mivSelectorPop?.dismiss()
            if (typw=="1"){
                //手机号加验证码登录
                loginNextCount(etNumber,etCode)
            }else if (typw=="2"){
                //微信登录
                if (!api!!.isWXAppInstalled) {
                    ToastUtils.showShort("您的设备未安装微信客户端")
                } else {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "WXBind"
                    api?.sendReq(req)
                }
            }else if (typw=="3"){
                mIUiListener = BaseUiListener()
                mTencent?.login(this, "all", mIUiListener)
            }else if (typw=="4"){
                mWBAPI!!.authorizeClient(this@LoginBySmsActivity, WeiboSelectorAuthListener(this@LoginBySmsActivity))
            }else if (typw=="5"){
                // The one-click auth page's own checkbox is set to checked before its login button
                // is pressed on the user's behalf.
                OneKeyLoginManager.getInstance().setCheckBoxValue(true)
                OneKeyLoginManager.getInstance().performLoginClick()
            }
        }
        con4.setOnClickListener {
            mivSelectorPop?.dismiss()
        }
        val content1 = "我们非常注重保护您的个人信息，关于个人信息收集和使用的详细信息，您可以点击"
        val content2 = "《用户协议》"
        val content3 = "与"
        val content4 = "《隐私协议》"
        val content5 = "进行了解,点击“同意并继续”即代表您已经阅读并同意全部条款."
        // The span offsets below depend on these lengths: 37 characters, then 6, 1, 6 and 30, for
        // a total of 80.
        val content = content1 + content2 + content3 + content4 + content5
        val item = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(this@LoginBySmsActivity, WebViewActivity::class.java)
                        .putExtra("url", AppConfig.getH5GAMEUrl() + "/#/pages/privacy?platform=1&type=1")
                        .putExtra("type", "用户协议"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.parseColor("#00000000")//设置背景色
            }
        }
        val item2 = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(this@LoginBySmsActivity, WebViewActivity::class.java)
                        .putExtra("url", AppConfig.getH5GAMEUrl() + "/#/pages/privacy?platform=1&type=2")
                        .putExtra("type", "隐私政策"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false//去掉下划线
                ds.clearShadowLayer()
            }
        }
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF7D42FF"))
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#FF7D42FF"))
        val colorSpan3 = ForegroundColorSpan(Color.parseColor("#8B8B8B"))
        val colorSpan4 = ForegroundColorSpan(Color.parseColor("#8B8B8B"))
        val colorSpan5 = ForegroundColorSpan(Color.parseColor("#8B8B8B"))
        val spankt1 = SpannableStringBuilder(content)
        //开头说明文字的颜色
        spankt1.setSpan(colorSpan3, 0, 6 + 7 + 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //《用户协议》的颜色
        spankt1.setSpan(colorSpan, 6 + 7 + 24, 6 + 7 + 24 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//
        //《用户协议》的点击事件
        spankt1.setSpan(item, 6 + 7 + 24, 6 + 7 + 24 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //“与”的颜色
        spankt1.setSpan(colorSpan5, 6 + 7 + 24 + 6, 6 + 7 + 24 + 6 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //结尾文字的颜色
        spankt1.setSpan(colorSpan4, 6 + 7 + 24 + 6 +7, 6 + 7 + 24 + 6 + 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //《隐私协议》的颜色
        spankt1.setSpan(colorSpan2, 6 + 7 + 24 + 6 + 1, 6 + 7 + 24 + 6 + 1 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//
        //《隐私协议》的点击事件
        spankt1.setSpan(item2, 6 + 7 + 24 + 6 + 1, 6 + 7 + 24 + 6 + 1 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without a transparent highlight, LinkMovementMethod leaves the tapped link highlighted.
        txt2?.setHighlightColor(resources.getColor(android.R.color.transparent)) //设置点击后的颜色为透明，否则会一直出现高亮
        txt2?.setText(spankt1)
        txt2?.setMovementMethod(LinkMovementMethod.getInstance())  //开始响应点击事件
        // Each call builds a new popup and replaces mivSelectorPop. That field is the one the
        // isShowing checks look at.
        val popup = IvSelectorPopup(this)
        popup.setContentView(inflate)
        popup.popupGravity = Gravity.CENTER
        mivSelectorPop = popup
        mivSelectorPop!!.showPopupWindow()
    }

    /**
     * Counts down 60 steps, showing "倒计时Ns" on the send button. When it finishes, it restores
     * "发送验证码" and enables the button again. The returned Job is kept so it can be cancelled.
     */
    fun startTime() {
        mJob = startTimeCountCoroutine(60, {
            binding?.tvSendCode?.setText(String.format("%s%s%s", "倒计时", it, "s"))
            binding?.tvSendCode?.setTextColor(Color.parseColor("#FF7D42FF"))
        }, {
            binding?.tvSendCode?.setText("发送验证码")
            binding?.tvSendCode?.isEnabled = true
            binding?.tvSendCode?.setTextColor(Color.parseColor("#FF7D42FF"))
        }, this)
    }
    //一键免密登录
    private fun openLoginActivity(activity: Activity?) {
        OneKeyLoginManager.getInstance()
                .openLoginAuth(true,
                        object : OpenLoginAuthListener {
                            override fun getOpenLoginAuthStatus(code: Int, result: String) {
                                if (code == 1000) {
                                    try {
                                        ConfigUtils.setPrivacyLayoutVisible()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                }
                            }
                        },
                        object : OneKeyLoginListener{
                            override fun getOneKeyLoginStatus(code: Int, result: String?) {
                                try {
                                    if (code == 1000) {
                                        // Only code 1000 goes on to the server login. Any other
                                        // code just hides the SDK's loading indicator. Exceptions,
                                        // including JSON errors from startResultActivity, are
                                        // caught and printed.
                                        startResultActivity(result)
                                        // The only call in this file passes null, so this step
                                        // does nothing on that path.
                                        activity?.finish()
                                    } else {
                                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                        })
    }

    @Throws(JSONException::class)
    private fun startResultActivity(result: String?) {
        // The SDK result must be JSON with a "token" field. That token is sent as a type "7" login
        // with an empty openid. After that, the auth page is closed and its listeners removed.
        val jsonObject = JSONObject(result)
        val token = jsonObject.getString("token")
        sendPostHttp("7", "", token)
        OneKeyLoginManager.getInstance().finishAuthActivity()
        OneKeyLoginManager.getInstance().removeAllListener()
    }
    /**
     * Receives the QQ access token that BaseUiListener posts. It is sent as a type "4" login with
     * an empty openid.
     */
    @Subscribe
    fun qqLoginEvent(event: QQLoginEvent) {
        sendPostHttp("4", "", event.access)
    }

    /**
     * Overload with the same name, told apart by event type. The one-click auth page is closed
     * first, then the requested alternative login runs.
     */
    @Subscribe
    fun qqLoginEvent(oneClickLoginEvent:OneClickLoginEvent ) {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        OneKeyLoginManager.getInstance().removeAllListener()
        // Event types map to logins as follows: "4" WeChat, "5" QQ, "6" Weibo (sent as login type
        // "5"), "7" phone. The phone case opens the consent dialog with typw "5".
        if (oneClickLoginEvent.type=="4"){
            //微信登录第三方
            if (!api!!.isWXAppInstalled) {
                ToastUtils.showShort("您的设备未安装微信客户端")
            } else {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "WXBind"
                api?.sendReq(req)
            }
        }else if (oneClickLoginEvent.type=="5"){
            //QQ登录第三方
            mIUiListener = BaseUiListener()
            mTencent?.login(this, "all", mIUiListener)
        }else if (oneClickLoginEvent.type=="6"){
            //微博登录第三方
            mWBAPI!!.authorizeClient(this@LoginBySmsActivity, object :WbAuthListener{
                override fun onComplete(token: Oauth2AccessToken) {
                    sendPostHttp("5","",token.accessToken)
                }

                override fun onError(error: UiError?) {
                    ToastUtils.showShort("微博授权出错")
                }

                override fun onCancel() {
                    ToastUtils.showShort("微博授权取消")
                }
            })
        }else if (oneClickLoginEvent.type=="7"){
            //手机号登录
            ivSelectorPoper("","","5")
        }
    }

    /**
     * Set by DialogLoginOne before it shows. Only the listeners inside that dialog use it.
     */
    lateinit var mDialogLoginOnePop: BasePopupWindow
    /**
     * Holds the phone number entered in the binding dialog. saveLoginInfo1 stores it as the user
     * name, because that response is saved without using the main phone field.
     */
    private var mBindPhone: String = ""
    /**
     * Binding dialog for a third-party login. It collects a phone number and SMS code and sends
     * them together with the original type, openid and token.
     */
    fun DialogLoginOne(type: String, openid: String, access: String?) {
        val inflate = layoutInflater.inflate(R.layout.dialog_login_one, null)
        val img1 = inflate.findViewById<ImageView>(R.id.img1)
        val edt1 = inflate.findViewById<EditText>(R.id.edt1)
        val edt2 = inflate.findViewById<EditText>(R.id.edt2)
        val txt1 = inflate.findViewById<TextView>(R.id.txt1)
        val con5 = inflate.findViewById<ConstraintLayout>(R.id.con5)
        img1.setOnClickListener {
            mDialogLoginOnePop.dismiss()
        }
        txt1.setOnClickListener {
            var number = edt1.text.toString().trim()
            if (!CheckUtil.instance.isMatch(number, CheckUtil.instance.REG_PHONE)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (StringUtils.isTrimEmpty(number)) {
                ToastUtils.showShort("手机号不能为空")
                return@setOnClickListener
            }
            // Disabled until the request's callback handles it, so the send-code button cannot be
            // tapped twice.
            txt1.isEnabled = false
            EasyHttp.get(this).api(SendLoginApi(number, "9"))
                .request(DialogLoginOneSendCodeCallback(this, txt1))
        }
        // Checks run in this order: phone empty, phone pattern, code empty, code pattern
        // (REG_SMS). The first failure shows a toast and stops the request.
        con5.setOnClickListener{
            if (TextUtils.isEmpty(edt1.text.toString().trim())) {
                ToastUtils.showShort("请输入手机号码")
                return@setOnClickListener
            }
            if (!CheckUtil.instance.isMatch(edt1.text.toString().trim(), CheckUtil.instance.REG_PHONE)) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(edt2?.text.toString().trim())) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            if (!CheckUtil.instance.isMatch(edt2?.text.toString().trim(), CheckUtil.instance.REG_SMS)) {
                ToastUtils.showShort("验证码位数不正确")
                return@setOnClickListener
            }
            val request = EasyHttp.post(this)
            val api = BindUserInfoApi()
            api.setLoginType(type)
            if (!StringUtils.isTrimEmpty(openid)){
                api.setWxOpenId(openid)
            }
            if (!StringUtils.isTrimEmpty(access)){
                api.setAccessToken(access)
            }
            api.setUsername(edt1.text.toString().trim())
            // Recorded at submit time so saveLoginInfo1 can read it once the response arrives.
            mBindPhone = edt1.text.toString().trim()
            api.setCode(edt2.text.toString().trim())
            request.api(api).request(DialogLoginOneBindCallback(this))
        }
        val popup = DialogLoginOnePopup(this)
        popup.setContentView(inflate)
        popup.popupGravity = Gravity.CENTER
        mDialogLoginOnePop = popup
        mDialogLoginOnePop.showPopupWindow()
    }
    /**
     * Saves a LoginApi response. The user name comes from the main phone field, so that field must
     * still hold the number when this runs. A registered account with IM credentials goes to
     * doLoginIM3; an unregistered one goes to doLoginAccountIMTo1.
     */
    fun saveLoginAccountInfoCode(data: LoginApi.LoginAccountData) {
        if (data.userInfo!= null){
            UserManager.saveUserID(data.userInfo!!.id)
        }
        UserManager.saveUserName(binding?.etInputPhone?.text.toString().trim())
        // These headers are added to the global EasyHttp config, so every later request carries
        // the new session.
        EasyConfig.getInstance().addHeader("Authorization", data.access_token)
        EasyConfig.getInstance().addHeader("user_id", data.userInfo?.id.toString())
        EasyConfig.getInstance().addHeader("user_key", data.user_key)
        EasyConfig.getInstance().addHeader("username", UserManager.getUserName())
        if (data.userInfo?.platform != null){
            UserManager.savePlatform(data.userInfo?.platform.toString())
        }
        // A registered account gets its full profile stored. realName and identityCard are stored
        // only when present, so values saved earlier survive if the server leaves them out.
        if (data.registed!!) {
            UserManager.saveCertificated(data.certificated == true)
            UserManager.saveRegisted(data.registed == true)
            UserManager.saveUserKey(data.user_key)
            UserManager.saveExpiresIn(data.expires_in)
            UserManager.saveHeadImg(data.userInfo?.headImg)
            UserManager.saveAvatarFrame(data.userInfo?.avatarFrame)
            UserManager.saveNickName(data.userInfo?.nickName)
            UserManager.saveInvitationCode(data.userInfo?.invitationCode)
            UserManager.saveSex(data.userInfo?.sex)
            UserManager.saveUserType(data.userInfo?.userType)
            UserManager.saveDrainageStatus(data.userInfo?.drainageStatus)
            UserManager.saveNonAge(data.userInfo?.nonage)
            UserManager.saveIsRechargeOrVip(data.userInfo?.isRechargeOrVip)
            UserManager.saveRegisterTime(data.userInfo?.registerTime)
            if (data.userInfo?.realName != null){
                UserManager.saveRealName(data.userInfo?.realName)
            }
            if (data.userInfo?.identityCard != null){
                UserManager.saveIdentityCard(data.userInfo?.identityCard)
            }
            // IM login needs both imAccount and imToken. If either is missing, the user sees a
            // toast and stays on this screen. The Authorization header above has already been
            // added by then.
            if (data.userInfo?.imAccount != null && data.userInfo?.imToken != null){
                UserManager.saveAccessToken(data.access_token)
                UserManager.saveImAccount(data.userInfo?.imAccount)
                UserManager.saveImToken(data.userInfo?.imToken)
                doLoginIM3(data.userInfo?.imAccount,  data.userInfo?.imToken, data)
            }else{
                ToastUtils.showShort("登录失败，信息缺少imAccount或者imToken") }
        } else {
                // An unregistered account stores only sex and drainage status. It then logs into
                // IM and continues to LoginBySelectActivity.
                UserManager.saveSex(data.userInfo?.sex)
                UserManager.saveDrainageStatus(data.userInfo?.drainageStatus)
                doLoginAccountIMTo1(data.userInfo?.imAccount,  data.userInfo?.imToken, data)
        }
   }
    /**
     * Same flow as saveLoginAccountInfoCode, but for a LoginAccountApi response. It goes to
     * doLoginIM when registered and doLoginAccountIMTo otherwise.
     */
    fun saveLoginAccountInfo(data: LoginAccountApi.LoginAccountData) {
        if (data.userInfo!= null){
            UserManager.saveUserID(data.userInfo!!.id)
        }
        UserManager.saveUserName(binding?.etInputPhone?.text.toString().trim())
        EasyConfig.getInstance().addHeader("Authorization", data.access_token)
        EasyConfig.getInstance().addHeader("user_id", data.userInfo?.id.toString())
        EasyConfig.getInstance().addHeader("user_key", data.user_key)
        EasyConfig.getInstance().addHeader("username", UserManager.getUserName())
        if (data.userInfo?.platform != null){
            UserManager.savePlatform(data.userInfo?.platform.toString())
        }
        if (data.registed!!){
            UserManager.saveCertificated(data.certificated == true)
            UserManager.saveRegisted(data.registed == true)
            UserManager.saveUserKey(data.user_key)
            UserManager.saveExpiresIn(data.expires_in)
            UserManager.saveHeadImg(data.userInfo?.headImg)
            UserManager.saveAvatarFrame(data.userInfo?.avatarFrame)
            UserManager.saveNickName(data.userInfo?.nickName)
            UserManager.saveInvitationCode(data.userInfo?.invitationCode)
            UserManager.saveSex(data.userInfo?.sex)
            UserManager.saveUserType(data.userInfo?.userType)
            UserManager.saveDrainageStatus(data.userInfo?.drainageStatus)
            UserManager.saveNonAge(data.userInfo?.nonage)
            UserManager.saveIsRechargeOrVip(data.userInfo?.isRechargeOrVip)
            UserManager.saveRegisterTime(data.userInfo?.registerTime)
            if (data.userInfo?.realName != null){
                UserManager.saveRealName(data.userInfo?.realName)
            }
            if (data.userInfo?.identityCard != null){
                UserManager.saveIdentityCard(data.userInfo?.identityCard)
            }
            if (data.userInfo?.imAccount != null && data.userInfo?.imToken != null){
                UserManager.saveAccessToken(data.access_token)
                UserManager.saveImAccount(data.userInfo?.imAccount)
                UserManager.saveImToken(data.userInfo?.imToken)
                doLoginIM(data.userInfo?.imAccount,  data.userInfo?.imToken,data)
            }else{
                ToastUtils.showShort("登录失败，信息缺少imAccount或者imToken") }
        }else {
            UserManager.saveSex(data.userInfo?.sex)
            UserManager.saveDrainageStatus(data.userInfo?.drainageStatus)
            doLoginAccountIMTo(data.userInfo?.imAccount,  data.userInfo?.imToken,data)
        }
    }

    /**
     * The first parameter receives userInfo.imAccount and is used as the IM account, despite its
     * name. On success it opens LoginBySelectActivity with the session values and does not finish
     * this activity.
     */
    private fun doLoginAccountIMTo(accessToken: String?, imToken: String?, data: LoginAccountApi.LoginAccountData) {
        NimUIKit.login(LoginInfo(accessToken, imToken), object : RequestCallback<LoginInfo?> {
            override fun onSuccess(param: LoginInfo?) {
                val event = Event(1, 1, 10000L)
                NIMClient.getService(EventSubscribeService::class.java).publishEvent(event)
                NimUIKitImpl.setAccount(param?.account)
                NimUIKit.setAccount(param?.account)
                startActivity(Intent(this@LoginBySmsActivity, LoginBySelectActivity::class.java)
                            .putExtra("access", data.access_token)
                    .putExtra("user_key", data.user_key)
                    .putExtra("expires_in", data.expires_in)
                    .putExtra("invitatorId", data?.userInfo?.invitatorId))
            }
            override fun onFailed(code: Int) {
                ToastUtils.showShort("登录失败$code")
            }

            override fun onException(exception: Throwable) {
                ToastUtils.showShort(exception.message)
            }
        })
    }
    /**
     * The same as doLoginAccountIMTo, but for LoginApi data.
     */
    private fun doLoginAccountIMTo1(accessToken: String?, imToken: String?, data: LoginApi.LoginAccountData) {
        NimUIKit.login(LoginInfo(accessToken, imToken), object : RequestCallback<LoginInfo?> {
            override fun onSuccess(param: LoginInfo?) {
                val event = Event(1, 1, 10000L)
                NIMClient.getService(EventSubscribeService::class.java).publishEvent(event)
                NimUIKitImpl.setAccount(param?.account)
                NimUIKit.setAccount(param?.account)
                startActivity(Intent(this@LoginBySmsActivity, LoginBySelectActivity::class.java)
                            .putExtra("access", data.access_token)
                            .putExtra("user_key", data.user_key)
                            .putExtra("expires_in", data.expires_in)
                            .putExtra("invitatorId",data.userInfo?.invitatorId))
            }
            override fun onFailed(code: Int) {
                ToastUtils.showShort("登录失败$code")
            }

            override fun onException(exception: Throwable) {
                ToastUtils.showShort(exception.message)
            }
        })
    }
    /**
     * 保存个人信息
     */
    fun saveLoginInfo1(data: BindUserInfoApi.BindUserInfoAData) {
        if (data.userInfo!= null){
            UserManager.saveUserID(data.userInfo!!.id)
        }
        UserManager.saveUserName(mBindPhone)
        EasyConfig.getInstance().addHeader("Authorization", data.access_token)
        EasyConfig.getInstance().addHeader("user_id", data?.userInfo?.id.toString())
        EasyConfig.getInstance().addHeader("user_key", data.user_key)
        EasyConfig.getInstance().addHeader("username", UserManager.getUserName())
        if (data.userInfo?.platform != null){
            UserManager.savePlatform(data.userInfo?.platform.toString())
        }
        if (data.registed!!) {
            UserManager.saveCertificated(data.certificated == true)
            UserManager.saveRegisted(data.registed == true)
            UserManager.saveUserKey(data.user_key)
            UserManager.saveExpiresIn(data.expires_in)
            UserManager.saveHeadImg(data.userInfo?.headImg)
            UserManager.saveAvatarFrame(data.userInfo?.avatarFrame)
            UserManager.saveNickName(data.userInfo?.nickName)
            UserManager.saveInvitationCode(data.userInfo?.invitationCode)
            UserManager.saveSex(data.userInfo?.sex)
            UserManager.saveUserType(data.userInfo?.userType)
            UserManager.saveDrainageStatus(data.userInfo?.drainageStatus)
            UserManager.saveNonAge(data.userInfo?.nonage)
            UserManager.saveIsRechargeOrVip(data.userInfo?.isRechargeOrVip)
            UserManager.saveRegisterTime(data.userInfo?.registerTime)
            if (data.userInfo?.realName != null){
                UserManager.saveRealName(data.userInfo?.realName)
            }
            if (data.userInfo?.identityCard != null){
                UserManager.saveIdentityCard(data.userInfo?.identityCard)
            }
            if (data.userInfo?.imAccount != null && data.userInfo?.imToken != null){
                UserManager.saveAccessToken(data.access_token)
                UserManager.saveImAccount(data.userInfo?.imAccount)
                UserManager.saveImToken(data.userInfo?.imToken)
                doLoginIM1(data.userInfo?.imAccount,  data.userInfo?.imToken, data)
            }else{
                ToastUtils.showShort("登录失败，信息缺少imAccount或者imToken") }
        } else {
            UserManager.saveSex(data.userInfo?.sex)
            UserManager.saveDrainageStatus(data.userInfo?.drainageStatus)
            doLoginIMTo1(data.userInfo?.imAccount,  data.userInfo?.imToken, data)
        }
    }
    /**
     * 保存个人信息
     */
    fun saveLoginInfo2(data: LoginThirdApi.BindUserInfoAData) {
        if (data.userInfo!= null){
            UserManager.saveUserID(data.userInfo!!.id)
        }
        UserManager.saveUserName(data?.userInfo?.username)
        EasyConfig.getInstance().addHeader("Authorization", data.access_token)
        EasyConfig.getInstance().addHeader("user_id", data?.userInfo?.id.toString())
        EasyConfig.getInstance().addHeader("user_key", data.user_key)
        EasyConfig.getInstance().addHeader("username", UserManager.getUserName())
        if (data.userInfo?.platform != null){
            UserManager.savePlatform(data.userInfo?.platform.toString())
        }
        if (data.registed!!) {
            UserManager.saveCertificated(data.certificated == true)
            UserManager.saveRegisted(data.registed == true)
            UserManager.saveUserKey(data.user_key)
            UserManager.saveExpiresIn(data.expires_in)
            UserManager.saveHeadImg(data.userInfo?.headImg)
            UserManager.saveAvatarFrame(data.userInfo?.avatarFrame)
            UserManager.saveNickName(data.userInfo?.nickName)
            UserManager.saveInvitationCode(data.userInfo?.invitationCode)
            UserManager.saveSex(data.userInfo?.sex)
            UserManager.saveUserType(data.userInfo?.userType)
            UserManager.saveDrainageStatus(data.userInfo?.drainageStatus)
            UserManager.saveNonAge(data.userInfo?.nonage)
            UserManager.saveIsRechargeOrVip(data.userInfo?.isRechargeOrVip)
            UserManager.saveRegisterTime(data.userInfo?.registerTime)
            if (data.userInfo?.realName != null){
                UserManager.saveRealName(data.userInfo?.realName)
            }
            if (data.userInfo?.identityCard != null){
                UserManager.saveIdentityCard(data.userInfo?.identityCard)
            }
            if (data.userInfo?.imAccount != null && data.userInfo?.imToken != null){
                UserManager.saveAccessToken(data.access_token)
                UserManager.saveImAccount(data.userInfo?.imAccount)
                UserManager.saveImToken(data.userInfo?.imToken)
                doLoginIM2(data.userInfo?.imAccount,  data.userInfo?.imToken, data)
            }else{
                ToastUtils.showShort("登录失败，信息缺少imAccount或者imToken") }
        } else {
            UserManager.saveSex(data.userInfo?.sex)
            UserManager.saveDrainageStatus(data.userInfo?.drainageStatus)
            doLoginIMTo2(data.userInfo?.imAccount,  data.userInfo?.imToken, data)
        }
    }
    /**
     * Unregistered path for binding data. On IM success it opens LoginBySelectActivity with the
     * session values; failures only show a toast.
     */
    private fun doLoginIMTo1(accessToken: String?, imToken: String?, data: BindUserInfoApi.BindUserInfoAData) {
        NimUIKit.login(LoginInfo(accessToken, imToken), object : RequestCallback<LoginInfo?> {
            override fun onSuccess(param: LoginInfo?) {
                val event = Event(1, 1, 10000L)
                NIMClient.getService(EventSubscribeService::class.java).publishEvent(event)
                NimUIKitImpl.setAccount(param?.account)
                NimUIKit.setAccount(param?.account)
                startActivity(Intent(this@LoginBySmsActivity, LoginBySelectActivity::class.java).putExtra("access", data.access_token).putExtra("user_key", data.user_key).putExtra("expires_in", data.expires_in).putExtra("invitatorId", data?.userInfo?.invitatorId))
            }

            override fun onFailed(code: Int) {
                 ToastUtils.showShort("登录失败$code")
            }

            override fun onException(exception: Throwable) {
                ToastUtils.showShort(exception.message)
            }
        })
    }
    /**
     * Unregistered path for third-party data. It behaves the same as doLoginIMTo1.
     */
    private fun doLoginIMTo2(accessToken: String?, imToken: String?, data: LoginThirdApi.BindUserInfoAData) {
        NimUIKit.login(LoginInfo(accessToken, imToken), object : RequestCallback<LoginInfo?> {
            override fun onSuccess(param: LoginInfo?) {
                val event = Event(1, 1, 10000L)
                NIMClient.getService(EventSubscribeService::class.java).publishEvent(event)
                NimUIKitImpl.setAccount(param?.account)
                NimUIKit.setAccount(param?.account)
                startActivity(Intent(this@LoginBySmsActivity, LoginBySelectActivity::class.java).putExtra("access", data.access_token).putExtra("user_key", data.user_key).putExtra("expires_in", data.expires_in).putExtra("invitatorId", data?.userInfo?.invitatorId))
            }
            override fun onFailed(code: Int) {
                ToastUtils.showShort("登录失败$code")
            }

            override fun onException(exception: Throwable) {
                ToastUtils.showShort(exception.message)
            }
        })
    }
    /**
     * Registered path for LoginApi data. On IM success it publishes the presence event and records
     * the account in both UIKit entry points. It then asks home to refresh, requests today's
     * greeting, opens MainActivity and finishes this screen.
     */
    private fun doLoginIM3(accessToken: String?, imToken: String?, data: LoginApi.LoginAccountData) {
        NimUIKit.login(LoginInfo(accessToken, imToken), object : RequestCallback<LoginInfo?> {
            override fun onSuccess(param: LoginInfo?) {
                val event = Event(1, 1, 10000L)
                NIMClient.getService(EventSubscribeService::class.java).publishEvent(event)
                NimUIKitImpl.setAccount(param?.account)
                NimUIKit.setAccount(param?.account)
                EventBus.getDefault().post(HomeRefreshEvent(""))
                greetTodayData()
                ActivityUtils.startActivity(this@LoginBySmsActivity, MainActivity::class.java)
                finish()
            }
            override fun onFailed(code: Int) {
                ToastUtils.showShort("登录失败$code")
            }

            override fun onException(exception: Throwable) {
                ToastUtils.showShort(exception.message)
            }
        })
    }
    /**
     * Registered path for LoginAccountApi data. It does the same steps as doLoginIM3.
     */
    private fun doLoginIM(accessToken: String?, imToken: String?, data:LoginAccountApi.LoginAccountData) {
        NimUIKit.login(LoginInfo(accessToken, imToken), object : RequestCallback<LoginInfo?> {
            override fun onSuccess(param: LoginInfo?) {
                val event = Event(1, 1, 10000L)
                NIMClient.getService(EventSubscribeService::class.java).publishEvent(event)
                NimUIKitImpl.setAccount(param?.account)
                NimUIKit.setAccount(param?.account)
                EventBus.getDefault().post(HomeRefreshEvent(""))
                greetTodayData()
                ActivityUtils.startActivity(this@LoginBySmsActivity, MainActivity::class.java)
                finish()
            }

            override fun onFailed(code: Int) {
                ToastUtils.showShort("登录失败$code")
            }

            override fun onException(exception: Throwable) {
                ToastUtils.showShort(exception.message)
            }
        })
    }
    /**
     * Registered path for binding data. It does the same steps as doLoginIM3.
     */
    private fun doLoginIM1(accessToken: String?, imToken: String?, data: BindUserInfoApi.BindUserInfoAData) {
        NimUIKit.login(LoginInfo(accessToken, imToken), object : RequestCallback<LoginInfo?> {
            override fun onSuccess(param: LoginInfo?) {
                val event = Event(1, 1, 10000L)
                NIMClient.getService(EventSubscribeService::class.java).publishEvent(event)
                NimUIKitImpl.setAccount(param?.account)
                NimUIKit.setAccount(param?.account)
                EventBus.getDefault().post(HomeRefreshEvent(""))
                greetTodayData()
                ActivityUtils.startActivity(this@LoginBySmsActivity, MainActivity::class.java)
                finish()
            }

            override fun onFailed(code: Int) {
              ToastUtils.showShort("登录失败$code")
            }

            override fun onException(exception: Throwable) {
                ToastUtils.showShort(exception.message)
            }
        })
    }
    /**
     * Registered path for third-party data. It does the same steps as doLoginIM3.
     */
    private fun doLoginIM2(accessToken: String?, imToken: String?, data: LoginThirdApi.BindUserInfoAData) {
        NimUIKit.login(LoginInfo(accessToken, imToken), object : RequestCallback<LoginInfo?> {
            override fun onSuccess(param: LoginInfo?) {
                val event = Event(1, 1, 10000L)
                NIMClient.getService(EventSubscribeService::class.java).publishEvent(event)
                NimUIKitImpl.setAccount(param?.account)
                NimUIKit.setAccount(param?.account)
                EventBus.getDefault().post(HomeRefreshEvent(""))
                greetTodayData()
                ActivityUtils.startActivity(this@LoginBySmsActivity, MainActivity::class.java)
                finish()
            }

            override fun onFailed(code: Int) {
             ToastUtils.showShort("登录失败$code")
            }

            override fun onException(exception: Throwable) {
             ToastUtils.showShort(exception.message)
            }
        })
    }
    /**
     * Builds the consent line under the form. Two clickable spans open the user agreement (type=1)
     * and the privacy policy (type=2) in WebViewActivity.
     */
    private fun initView() {
        var content1 = "我已详细阅读并同意"
        var content2 = "《用户协议》"
        var content3 = "与"
        var content4 = "《隐私协议》"
        var content5 = ",未满18岁不得使用本app."
        // The lengths are 9, 6, 1, 6 and 15, for a total of 37. These give the span offsets 0 to
        // 9, 9 to 15, 15 to 16, 16 to 22 and 22 to 37 used below.
        var content = content1+ content2+ content3+ content4+ content5
        val item = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(this@LoginBySmsActivity, WebViewActivity::class.java)
                        .putExtra("url", AppConfig.getH5GAMEUrl() + "/#/pages/privacy?platform=1&type=1")
                        .putExtra("type", "用户协议"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.parseColor("#00000000")//设置背景色
            }
        }
        val item2 = object : ClickableSpan() {
            override fun onClick(view: View) {
                startActivity(Intent(this@LoginBySmsActivity, WebViewActivity::class.java)
                        .putExtra("url", AppConfig.getH5GAMEUrl() + "/#/pages/privacy?platform=1&type=2")
                        .putExtra("type", "隐私政策"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false//去掉下划线
                ds.clearShadowLayer()
            }
        }
        val colorSpan = ForegroundColorSpan(Color.parseColor("#7D42FF"))
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#7D42FF"))
        val colorSpan3 = ForegroundColorSpan(Color.parseColor("#666666"))
        val colorSpan4 = ForegroundColorSpan(Color.parseColor("#666666"))
        val colorSpan5 = ForegroundColorSpan(Color.parseColor("#666666"))
        val spankt1 = SpannableStringBuilder(content)
        //开头文字的颜色
        spankt1.setSpan(colorSpan3, 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //《用户协议》的颜色
        spankt1.setSpan(colorSpan, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//
        //《用户协议》的点击事件
        spankt1.setSpan(item, 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //“与”的颜色
        spankt1.setSpan(colorSpan4, 15, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //结尾文字的颜色
        spankt1.setSpan(colorSpan5, 22, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //《隐私协议》的颜色
        spankt1.setSpan(colorSpan2, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//
        //《隐私协议》的点击事件
        spankt1.setSpan(item2, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.tvAgree?.setHighlightColor(resources.getColor(android.R.color.transparent)) //设置点击后的颜色为透明，否则会一直出现高亮
        binding?.tvAgree?.setText(spankt1)
        binding?.tvAgree?.setMovementMethod(LinkMovementMethod.getInstance())  //开始响应点击事件
    }

    /**
     * Fields are validated in this order: phone empty, phone pattern, then the second field. Its
     * empty-field toast names a code or a password depending on the current mode label.
     */
    private fun checkParams(): Boolean {
        mPhoneNum = binding?.etInputPhone?.text.toString().trim()
        if (TextUtils.isEmpty(mPhoneNum)) {
            ToastUtils.showShort("请输入手机号码")
            return false
        }
        if (!CheckUtil.instance.isMatch(mPhoneNum, CheckUtil.instance.REG_PHONE)) {
            ToastUtils.showShort("请输入正确的手机号")
            return false
        }
        mSMSCode = binding?.etInputSms?.text.toString().trim()
        if (TextUtils.isEmpty(mSMSCode)) {
            val text = binding?.txtPasswordLogin?.text
            if (text.toString() == "账户密码登录") {
                ToastUtils.showShort("请输入验证码")
            } else {
                ToastUtils.showShort("请输入密码")
            }
            return false
        }
        return true
    }

    /**
     * Cancelling the countdowns stops them from writing to this activity's views after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        /**
         * 取消倒计时任务，避免内存泄漏
         */
        mJob1?.cancel()
        mJob?.cancel()
    }

    /**
     * Replaced on each QQ login attempt. onActivityResult passes the Tencent result to whichever
     * listener is current.
     */
    private var mIUiListener: BaseUiListener? = null

    /**
     * A nested class with no reference to the activity. It sends the token to the activity only
     * through EventBus.
     */
    class BaseUiListener : IUiListener {
        override fun onComplete(response: Any) {
            ToastUtils.showShort("授权成功")
            // The cast sits outside the try, so only JSON errors are caught. A missing
            // access_token is printed and no login event is posted.
            val json = response as JSONObject
            try {
                val access = json.getString("access_token")
                EventBus.getDefault().post(QQLoginEvent(access))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        override fun onError(uiError: com.tencent.tauth.UiError) {
            ToastUtils.showShort("授权失败")
        }

        override fun onCancel() {
            ToastUtils.showShort("授权取消")
        }

        override fun onWarning(i: Int) {
            ToastUtils.showShort("授权警告")
        }
    }
    /**
     * Back does not just close this screen. It finishes every activity ActivityUtil tracks and
     * ends the process with status 0. Other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtil.finishActivitys()
            exitProcess(0)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Called just before finish(). The request is bound to this activity through
     * EasyHttp.get(this) and GreetTodayDataCallback.
     */
    private fun greetTodayData() {
        EasyHttp.get(this)
            .api(GreetTodayApi())
            .request(GreetTodayDataCallback(this))
    }
}
