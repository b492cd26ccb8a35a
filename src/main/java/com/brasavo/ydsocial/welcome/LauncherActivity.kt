/*
 * Runs the launch screen and picks where the user goes next. If the stored consent flag is not
 * "1", it shows a consent dialog, and agreeing there initialises SDKs and routes the user to the
 * guide, login or main screen. If consent is already stored, it adds auth headers to the shared
 * HTTP config, loads a launch background image and sends a greeting request. It then posts message
 * 1000 with a 3000 ms delay, and that message checks login and certification before either opening
 * SMS login or logging into the IM SDK. onDestroy removes that pending message so routing does not
 * start after the activity is gone.
 */
package com.brasavo.ydsocial.welcome

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.event.EventSubscribeService
import com.netease.nimlib.sdk.event.model.Event
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.Constant
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.appendClickSpan
import com.brasavo.lib_base.ext.appendColorSpan
import com.brasavo.lib_base.ext.color
import com.brasavo.lib_base.ext.hasLogin
import com.brasavo.ydsocial.MainActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppApplication
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityLauncherBinding
import com.brasavo.ydsocial.guide.GuideActivity
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.GetLauncherApi
import com.brasavo.ydsocial.model.GreetTodayApi
import com.brasavo.ydsocial.model.TeamApi
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.SharePreferenceUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import java.lang.reflect.InvocationTargetException

/**
 * Most routing branches call finish() right after startActivity(), so this screen does not stay
 * under the one it opens.
 */
class LauncherActivity : AppActivity() {

    /**
     * Stays null when onCreate returns early for a duplicate launch, and getLauncher reads it only
     * through safe calls.
     */
    var binding: ActivityLauncherBinding? = null

    /**
     * Reacts only to what == 1000, which initData posts with a 3000 ms delay; any other message
     * code is ignored.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1000) {
                // Each routing message starts a new thread, and all the login checks below run on
                // that thread.
                object : Thread() {
                    override fun run() {
                        // A user who is not logged in goes straight to SMS login, with no IM login
                        // attempted.
                        if (!hasLogin()) {
                            startActivity(Intent(this@LauncherActivity, LoginBySmsActivity::class.java))
                            finish()
                        } else {
                            //实人认证未通过时回到登录页
                            if(UserManager.getSex() =="1" && UserManager.getCertificated() == false){
                                startActivity(Intent(this@LauncherActivity, LoginBySmsActivity::class.java))
                                finish()
                            }else{
                                // The stored IM account and IM token become the LoginInfo account
                                // and token, and the result of the IM login decides whether
                                // MainActivity opens.
                                doLoginIM(UserManager.getImAccount(), UserManager.getImToken())
                            }
                        }
                    }
                }.start()
            }
        }
    }

    /**
     * imLogin
     * @param accessToken String
     * @param imToken String
     */
    private fun doLoginIM(accessToken: String?, imToken: String?) {
        // Success opens MainActivity, and any failure code sends the user to SMS login; an
        // exception only shows a toast and leaves this activity open with no further routing.
        NimUIKit.login(LoginInfo(accessToken, imToken), object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                // publish event online
                val event =
                    Event(1,
                        1,
                        10000L)
                // The event is published once for each successful login, before the account is
                // stored and MainActivity starts.
                NIMClient.getService(EventSubscribeService::class.java).publishEvent(event)
                // The same account is set on both the UI kit facade and its implementation; if
                // param is null, null is passed to both.
                NimUIKitImpl.setAccount(param?.account) // 账号同步
                NimUIKit.setAccount(param?.account)
                startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
                finish()
            }

            // Every failure code, whatever its value, is treated as needing a fresh login.
            override fun onFailed(code: Int) {
                startActivity(Intent(this@LauncherActivity, LoginBySmsActivity::class.java))
                finish()
            }

            override fun onException(exception: Throwable) {
                ToastUtils.showShort(exception.message)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Boolean result is discarded, so the call only runs the property lookup and its
        // logging in getBuildVersion.
        isHonorNewDevice()
        // A launcher-icon tap into a task that already has a root finishes here, so a second
        // launch flow does not start on top of the running app.
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN == action
            ) {
                finish()
                return
            }
        }
        // The layout and bar setup come after the early return, so a duplicate launch never
        // inflates the view.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_launcher)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        setFullScreen()

        // Headers go on the global EasyConfig, so every later EasyHttp request carries them,
        // including the two sent from this screen; nothing is added when the stored token is
        // blank.
        if (!StringUtils.isTrimEmpty(UserManager.getAccessToken())) {
            EasyConfig.getInstance().addHeader("Authorization", UserManager.getAccessToken())
            EasyConfig.getInstance().addHeader("user_id", UserManager.getUserID().toString())
            EasyConfig.getInstance().addHeader("user_key", "user_key")
            EasyConfig.getInstance().addHeader("username", UserManager.getUserName())
        }

        // The launch image is fetched only when consent was recorded as "1"; on a first run the
        // agree path never calls getLauncher, so the default background stays.
        val secretFlag = SharePreferenceUtil.getString(this@LauncherActivity, Constant.secretFlag)
        if (secretFlag == "1") {
            getLauncher()
        }

        initData()
    }

    /**
     * From API 30 it hides the status and navigation bars through the insets controller; older
     * versions use the legacy visibility flags, where immersive sticky lets the bars show only
     * briefly after a swipe.
     */
    private fun setFullScreen(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 从Android 11开始支持
            val insetsController = window.decorView.windowInsetsController
            insetsController!!.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
    /**
     * Reads the same flag as onCreate; any value other than "1" shows the consent dialog. With "1"
     * it sends the greeting request, schedules routing 3000 ms later and resets the stored
     * location setting to an empty string.
     */
    private fun initData() {
        val secretFlag = SharePreferenceUtil.getString(this@LauncherActivity, Constant.secretFlag)
        if (secretFlag != "1") {
            showPrivatePrivacyDialog()
        } else {
            greetTodayData()
            handler.sendEmptyMessageDelayed(1000, 3000)
            UserManager.saveIsSettingLocation("")
        }

    }

    override fun onDestroy() {
        // Drops a routing message that has not fired yet, so a screen destroyed within the 3000 ms
        // never starts another activity.
        handler.removeMessages(1000)
        super.onDestroy()
    }

    /**
     * The dialog is modal because outside taps and back press are both disabled, so the user must
     * pick a button. Refuse ends the process with exit code 0; agree initialises SDKs, routes the
     * user and sends the greeting request.
     */
    private fun showPrivatePrivacyDialog() {
        val pop = layoutInflater.inflate(R.layout.popup_private_privacy, null)
        val centerDialog = getCenterDialog(pop)
        val agree = pop.findViewById<TextView>(R.id.agree)
        val refuse = pop.findViewById<TextView>(R.id.refuse)
        val pcView = pop.findViewById<TextView>(R.id.privacyContent)
        refuse.setOnClickListener {
            centerDialog.dismiss()
            System.exit(0)
        }

        agree.setOnClickListener {
            centerDialog.dismiss()
            AppApplication.initSdk()
            initFirstLaunch()
            greetTodayData()
        }
        // Builds the text from coloured spans and two clickable spans. Each link opens
        // WebViewActivity at the H5 base URL plus the privacy page, with type=1 for the user
        // agreement and type=2 for the privacy policy, and passes the link title as the "type"
        // extra.
        pcView.appendColorSpan(
            "欢迎使用来爱宇宙！\n我们将通过",
            color(R.color.c_474747)
        ).appendClickSpan("《用户协议》",
            color(com.brasavo.lib_base.R.color.c_7d42ef),
            false,
            {
                startActivity(Intent(this, WebViewActivity::class.java)
                    .putExtra("url", AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=1")
                    .putExtra("type","用户协议"))
            })
            .appendColorSpan("和", color(R.color.c_474747))
            .appendClickSpan(
                "《隐私政策》",
                color(com.brasavo.lib_base.R.color.c_7d42ef),
                false,
                {
                    startActivity(Intent(this, WebViewActivity::class.java)
                        .putExtra("url",AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=2")
                        .putExtra("type","隐私政策"))
                }
            )
            .appendColorSpan(
                "帮助您了解我们收集，使用，储存和 共享的个人信息的情况，特别是我们会收集你的硬件型号、操作系统版本号、设备标识符（Android如IMEI/MEID、AndroidID、OAID、MAC地址（用于检测用户在平台的操作行为是否符合网络安全规范））等数据。此外，您还能了解您所享有的相关 权利及实现途径，以及我们为了保护好 您的个人信息所采用的业界领先的安全 技术。如您同意，请点击下方按钮开始 接受我们的服务。",
                color(R.color.c_474747)
            )
        centerDialog.setOutSideDismiss(false)
        centerDialog.setBackPressEnable(false)
        centerDialog.showPopupWindow()
    }

    /**
     * A false result from getIsFirstPrivacyPolicy() opens the guide. Any other result waits 2000
     * ms in lifecycleScope, which is cancelled if the activity is destroyed, then picks login or
     * main by hasLogin(). Unlike the handler path, this branch makes no certification check and no
     * IM login.
     */
    private fun initFirstLaunch() {
        if (UserManager.getIsFirstPrivacyPolicy() == false) {
            startActivity(Intent(this@LauncherActivity, GuideActivity::class.java))
            finish()
        } else {
            lifecycleScope.launch {
                delay(2000)
                if (!hasLogin()) {
                    startActivity(Intent(this@LauncherActivity, LoginBySmsActivity::class.java))
                }else{
                    startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
                }
                finish()
            }
        }
    }

    /**
     * The response is typed as TeamApi.TeamData and only logged. A loading dialog covers the
     * request from onStart to onEnd, and a failure shows the exception message in a toast.
     */
    private fun greetTodayData() {
        EasyHttp.get(this)
            .api(GreetTodayApi())
            .request(object : HttpCallback<TeamApi.TeamData?>(this) {
                override fun onStart(call: Call) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: TeamApi.TeamData?) {
                    Log.i("======greetToday", "onSucceed: 成功")
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }

            })
    }

    /**
     * A device counts as a new Honor device when its maker is Honor and it reports no EMUI version
     * property.
     */
    private fun isHonorNewDevice(): Boolean {
        return isHonorDevice() && !isHonorOldDevice()
    }

    private fun isHonorDevice(): Boolean {
        // The comparison ignores case, so "honor" and "Honor" both match.
        return "HONOR".equals(Build.MANUFACTURER, ignoreCase = true)
    }

    /**
     * A Honor device with a non-empty ro.build.version.emui value counts as old.
     */
    private fun isHonorOldDevice(): Boolean {
        val lowerBuild =
            getBuildVersion("ro.build.version.emui")
        return isHonorDevice() && !TextUtils.isEmpty(lowerBuild)
    }
    /**
     * Reads a system property by calling the hidden SystemProperties.get(String) through
     * reflection, passing the class as receiver of the static method. Every failure is logged and
     * leaves the result as an empty string, so callers cannot tell a failed lookup from an unset
     * property.
     */
    fun getBuildVersion(propName: String?): String {
        var result = ""
        try {
            val clz = Class.forName("android.os.SystemProperties")
            val get = clz.getDeclaredMethod("get", String::class.java)
            result = get.invoke(clz, propName).toString()
        } catch (e: ClassNotFoundException) {
            LogUtils.e("getBuildVersion ClassNotFoundException" + e.message)
        } catch (e: NoSuchMethodException) {
            LogUtils.e("getBuildVersion NoSuchMethodException" + e.message)
        } catch (e: IllegalAccessException) {
            LogUtils.e("getBuildVersion IllegalAccessException" + e.message)
        } catch (e: InvocationTargetException) {
            LogUtils.e("getBuildVersion InvocationTargetException" + e.message)
        } catch (e: Exception) {
            LogUtils.e("HONOR", "getBuildVersion Exception" + e.message)
        }
        LogUtils.i("HONOR", "getBuildVersion: $result")
        return result
    }

    private fun getLauncher() {

        EasyHttp.get(this)
            .api(GetLauncherApi())
            .request(object  : HttpCallback<GetLauncherApi.GetLauncherData?>(this){
                override fun onStart(call: okhttp3.Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: GetLauncherApi.GetLauncherData?) {
                    // Code "200" loads data.pictureUrl into the bg view through Glide, caching the
                    // decoded resource on disk. Code "401" passes to LoginExpireQuit. Any other
                    // code, including a null result, shows result?.msg in a toast.
                    if(StringUtils.equals(result?.code,"200")){
                        val data =result?.data
                        binding?.bg?.let {
                            Glide.with(this@LauncherActivity)
                                .load(data?.pictureUrl)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(it)
                        }
                    }else if("401" == result?.code){
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@LauncherActivity)
                    }else{
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                // Closes the loading dialog that onStart opened.
                override fun onEnd(call: okhttp3.Call?) {
                    hideDialog()
                }
            })
    }
}
