/*
 * Shows a web page for the signed-in user inside a WebView, with the user's access token and a
 * fixed navHeight in the query string. onCreate binds the layout and makes the status bar light
 * and translucent, then initData configures the WebView, attaches a chrome client, a page client
 * and a script bridge, and loads the page. MyChromeClient shows a loading dialog on the first
 * progress callback and hides it when progress reaches 100. The page can close the activity
 * through the bridge's backApp, and back presses step through WebView history before leaving.
 */
package com.brasavo.ydsocial.mine.cooperation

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

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityCooperationWebviewBinding

class BusinessCooperationActivity : AppActivity() {
    /**
     * Assigned in onCreate before initData runs, so every later safe call reaches the same
     * WebView.
     */
    private var binding: ActivityCooperationWebviewBinding? = null
    /**
     * Starts true and is cleared on the first progress callback, so the dialog is shown only once
     * per activity instance, while hiding happens at every 100.
     */
    private var isShowNewProgress = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_cooperation_webview)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        //透明状态栏
        QMUIStatusBarHelper.translucent(this)
        initData()
    }

    private fun initData() {
        // The strict greater-than means API 21 itself skips this; from API 22 on, HTTP
        // subresources inside an HTTPS page are blocked.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webview?.getSettings()?.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        }

        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding?.webview?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding?.webview?.settings?.javaScriptEnabled = true
        binding?.webview?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webview?.settings?.domStorageEnabled = true
        // Every request bypasses the HTTP cache and goes to the network.
        binding?.webview?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        binding?.webview?.settings?.useWideViewPort = true
        binding?.webview?.settings?.loadWithOverviewMode = true
        binding?.webview?.settings?.setAppCacheEnabled(true)
        // 1024 * 1024 * 8 = 8,388,608 bytes; 8.toLong() makes the whole product a Long.
        binding?.webview?.settings?.setAppCacheMaxSize(1024 * 1024 * 8.toLong())
        binding?.webview?.setWebChromeClient(MyChromeClient())
        binding?.webview?.setWebViewClient(MyWebClient())
        // The page's script must call the bridge by this exact global name; renaming it leaves
        // backApp unreachable.
        binding?.webview?.addJavascriptInterface(MyJavascriptInterface(), "actDetailsInterface")

        // The token from UserManager is read at load time, so it is the value current when the
        // activity is created.
        binding?.webview?.loadUrl(
            AppConfig.h5GAMEUrl + "/#/pages/business/business?token="
                    + UserManager.getAccessToken() + "&navHeight=" + 30
        )
    }

    inner class MyChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (isShowNewProgress) {
                isShowNewProgress = false
                showDialog("正在加载中")
            }
            if (newProgress == 100) {
                hideDialog()
            }
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            // Cancelling the result and returning true tells the WebView the alert was handled, so
            // page alerts are never shown.
            result.cancel()
            return true
        }
    }

    /**
     * Nested, not inner, so it holds no reference to the activity; its overrides only delegate to
     * the defaults.
     */
    class MyWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // Cancelling stops the load of any resource whose certificate fails.
            handler.cancel()
        }
    }

    inner class MyJavascriptInterface {
        @JavascriptInterface
        fun backApp(jsonBody: String) {
            // Bridge methods are invoked on a WebView worker thread, so finish is posted to the UI
            // thread; jsonBody is not read.
            activity?.runOnUiThread {
                finish()
            }
        }

    }

    override fun onBackPressed() {
        // With history, back moves one page within the WebView; only at the first page does the
        // activity handle it and close.
        if (binding?.webview?.canGoBack()!!) {
            binding?.webview?.goBack() //返回上一页面
        } else {
            super.onBackPressed()
        }
    }
}
