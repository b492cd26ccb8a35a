/*
 * Process-wide setup that runs in onCreate in a fixed order. First the Application is stored in
 * two static fields. Then utilcode, MMKV and EasyHttp are initialized and default refresh header
 * and footer factories are registered. The companion's initSdk reads instance, so it works only
 * after onCreate has assigned it.
 */
package com.brasavo.ydsocial.app

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.brasavo.lib_base.constant.Constant
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.http.model.RequestServer
import com.brasavo.ydsocial.utils.SharePreferenceUtil
import com.hjq.http.EasyConfig
import com.mob.MobSDK
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient

/**
 * The app's Application: sets up, before the first screen, what every screen uses (utilcode, the
 * key-value store, EasyHttp with the app's server). The services that need the user's privacy
 * consent start in [initSdk], once the user agrees, and at each later start.
 */
class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first, since initSdk at the end of onCreate reads it; reading a lateinit before
        // this throws UninitializedPropertyAccessException.
        instance = this
        application = this
        // Initialized before any screen opens, since ToastUtils and the other utilcode helpers
        // used by the callbacks need it.
        Utils.init(this)
        // MMKV must be initialized before any MMKV instance is opened.
        MMKV.initialize(this)
        // A default OkHttpClient; setServer makes RequestServer the server that EasyHttp requests
        // are resolved against, and into() applies the config.
        EasyConfig.with(OkHttpClient()).setServer(RequestServer()).into()
        // The refresh layouts end a refresh or a load-more, and take "no more data", only through a header and a
        // footer; without them a last page makes the layout call itself until the stack overflows.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(edge(context, R.string.pull_to_refresh)) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> RefreshFooterWrapper(edge(context, R.string.load_more)) }
        // Consent given on an earlier start: LauncherActivity asks only once.
        if (SharePreferenceUtil.getString(this, Constant.secretFlag) == "1") {
            initSdk()
        }
    }

    /** A refresh layout's header or footer: its word in the middle of the strip the drag opens. */
    private fun edge(context: Context, text: Int) = TextView(context).apply {
        // text is a string resource id, resolved through the context the layout passes in.
        setText(text)
        // Centers the word both ways inside the strip.
        gravity = Gravity.CENTER
    }

    companion object {
        /**
         * Both fields hold the same object, and both stay unset until onCreate runs.
         */
        lateinit var instance: AppApplication

        /** The same object for Java callers (a lateinit's static field). */
        lateinit var application: AppApplication

        /**
         * 同意隐私政策后初始化的 SDK
         */
        @JvmStatic
        fun initSdk() {
            // Uses instance, so a call before onCreate throws.
            MobSDK.init(instance)
        }
    }
}
