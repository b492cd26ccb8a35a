/*
 * Shows a help and feedback detail page by loading a web page into a WebView, passing the user's
 * access token and the "id" from the launching intent as URL query parameters. onCreate inflates
 * the layout, reads that id and calls initData, which sets up the WebView and loads the URL. The
 * Chrome client shows a loading dialog on the first progress event and hides it when progress
 * reaches 100. The JavaScript bridge lets the page start the login-expiry quit flow. getData
 * fetches the same detail over HTTP and passes the response to queryHelpListDetailData, which
 * stores the content or reacts to the error code.
 */
package com.brasavo.ydsocial.mine.securitycenter

import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityFeedbackDetailBinding
import com.brasavo.ydsocial.mine.team.AboutMineActivityFragment
import com.brasavo.ydsocial.model.HelpListDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class FeedbackDetailActivity : AppActivity() {

    private var binding: ActivityFeedbackDetailBinding? = null
    var mId: String = ""
    var content: String = ""
    private var isShowNewProgress = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_detail)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // The launching intent must carry an "id" string extra; if it is missing, the !! throws
        // and the activity fails in onCreate.
        mId = intent.getStringExtra("id")!!
        initData()
    }

    private fun initData() {
        // 标题
        binding?.viewTitle?.let {
            it.back.setOnClickListener { onBackPressed() }
            it.tvTitle.text = "反馈与帮助"
        }
        // 禁止混合内容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        // 配置
        binding?.webView?.apply {
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setAppCacheEnabled(true)
            settings.setAppCacheMaxSize((8 * 1024 * 1024).toLong())
            webChromeClient = MyChromeClient()
            // The WebViewClient installed here comes from AboutMineActivityFragment, not the
            // nested MyWebClient declared in this class.
            webViewClient = AboutMineActivityFragment.MyWebClient()
            // The page reaches logout() and invalid() below through the JavaScript object named
            // "actDetailsInterface".
            addJavascriptInterface(MyJavascriptInterface(), "actDetailsInterface")
        }
        val url =
            AppConfig.getH5GAMEUrl() + "/#/pages/assist?token=" + UserManager.getAccessToken() + "&id=" + mId

        binding?.webView?.loadUrl(url)
    }

    /**
     * webview配置
     */
    class MyWebClient : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // Every SSL error cancels the load rather than going ahead with it.
            handler.cancel()
        }
    }

    /**
     * JS 交互
     */
    inner class MyJavascriptInterface {

        @JavascriptInterface
        fun logout() {
            // JavaScript bridge calls arrive off the main thread, so the quit flow is posted to
            // the UI thread.
            activity?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@FeedbackDetailActivity)
            }
        }

        @JavascriptInterface
        fun invalid() {
            activity?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@FeedbackDetailActivity)
            }
        }
    }

    inner class MyChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // The flag makes the dialog show only once per activity. For progress events 10, 40
            // and 100, the dialog shows at 10 and hides at 100. The flag is never reset, so later
            // page loads show no dialog.
            if (isShowNewProgress) {
                isShowNewProgress = false
                showDialog("正在加载中")
            }
            if (newProgress == 100) {
                hideDialog()
            }
        }

        /**替换默认的alert函数*/
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            // Cancelling the result and returning true tells the WebView the alert was handled, so
            // no native dialog appears and the page's alert() returns at once.
            result.cancel()
            return true
        }
    }

    private fun getData() {
        EasyHttp.get(this)
            .api(HelpListDetailApi().apply { setId(mId) })
            .request(object : HttpCallback<HelpListDetailApi.HelpListDetailData>(this) {
                // onStart and onEnd wrap the request, so the dialog is hidden on both success and
                // failure.
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                override fun onSucceed(result: HelpListDetailApi.HelpListDetailData?) {
                    queryHelpListDetailData(result)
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

    fun queryHelpListDetailData(result: HelpListDetailApi.HelpListDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // If data or content is null, toString() stores the literal text "null".
            content = result?.data?.content.toString()
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            ToastUtils.showShort(result?.msg)
            return
        }
    }
}
