/*
 * Shows a rules page titled "违规规则" in a WebView whose address comes from PunishRuleApi. Every
 * onResume sends the request, and its onStart and onEnd show and hide a loading dialog.
 * queryBannerDetailsListData sorts the reply by code: "200" sets up the WebView and loads
 * data.pictureUrl, "401" starts the login-expire exit, and anything else shows msg in a toast.
 * Back presses step through web history before closing, and page script can end the activity
 * through the "android" bridge. The isShowNewProgress flag is shared with the chrome client so
 * that page loading opens a dialog only once.
 */
package com.brasavo.ydsocial.mine

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityMineFeedbackPictureBinding
import com.brasavo.ydsocial.model.PunishRuleApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class MineFeedbackPictureActivity : AppActivity() {

    private var binding: ActivityMineFeedbackPictureBinding? = null
    /**
     * Stays true until the first progress callback. After that, page progress can only hide the
     * dialog, never show it again, for the life of this activity.
     */
    private var isShowNewProgress = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_feedback_picture)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to this screen fetches the address again, reapplies
        // the WebView settings and reloads the page.
        getData()
    }

    private fun getData() {
        EasyHttp.get(this)
            .api(PunishRuleApi())
            .request(object : HttpCallback<PunishRuleApi.PunishRuleData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }

                // The result is passed on as it is. A null result matches neither code and ends in
                // the final toast branch.
                override fun onSucceed(result: PunishRuleApi.PunishRuleData?) {
                    queryBannerDetailsListData(result)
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
     * StringUtils.equals tolerates a null code, so a missing code or a missing result both fall
     * through to the else branch.
     */
    internal fun queryBannerDetailsListData(result: PunishRuleApi.PunishRuleData?) {
        if (StringUtils.equals(result?.code, "200")) {
            //禁止https中嵌套http内容
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                binding?.webview?.settings?.mixedContentMode =
                    WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            getActivity()?.window
                ?.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
            binding?.webview?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // 设置支持javaScript交互
            binding?.webview?.settings?.javaScriptEnabled = true
            // 支持javascript打开新的窗口
            binding?.webview?.settings?.javaScriptCanOpenWindowsAutomatically = true
            // 开启DOM storage
            binding?.webview?.settings?.domStorageEnabled = true
            // Pages are always fetched from the network, not from the HTTP cache.
            binding?.webview?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
            //设置自适应屏幕，两者合用
            binding?.webview?.settings?.useWideViewPort = true  //将图片调整到适应webView的大小
            binding?.webview?.settings?.loadWithOverviewMode = true // 缩放至屏幕的大小
            binding?.webview?.settings?.setAppCacheEnabled(true)
            //缓存大小
            binding?.webview?.settings?.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
            // The page sees this object as window.android, so script can call android.close().
            binding?.webview?.addJavascriptInterface(WebJavaScript(), "android")
            binding?.webview?.webViewClient = MyWebViewClient()
            binding?.webview?.webChromeClient = MyWebChromeClient()
            // The template turns a null pictureUrl into the text "null" rather than skipping the
            // load.
            binding?.webview?.loadUrl("${result?.data?.pictureUrl}")
        } else if (StringUtils.equals(result?.code, "401")) {
            // 用户登录错误提示
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener { onBackPressed() }
        binding?.viewTitle?.tvTitle?.text = "违规规则"
    }

    override fun onBackPressed() {
        // Goes back in web history first; only when there is no history does the activity close.
        if (binding?.webview?.canGoBack()!!) {
            binding?.webview?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    inner class WebJavaScript {
        /**
         * Without this annotation the method would not be visible to page script on current
         * Android versions.
         */
        @JavascriptInterface
        fun close() {
            finish()
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * Example: a first call with progress 10 clears the flag and shows the dialog, and a later
         * call with 100 hides it. If the first call already reports 100, the dialog is shown and
         * hidden in the same call.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (isShowNewProgress) {
                isShowNewProgress = false
                showDialog("正在加载中")
            }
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
            result: JsResult?
        ): Boolean {
            // Prints the alert text, or an empty string for null, then leaves handling to the
            // default behaviour.
            println(message ?: "")
            return super.onJsAlert(view, url, message, result)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            return true
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // Sends each page console message to logcat under the tag WebViewConsole, using an
            // empty string when the message is null.
            Log.i("WebViewConsole", "onConsoleMessage: ${consoleMessage?.message() ?: ""}")
            return super.onConsoleMessage(consoleMessage)
        }
    }

}
