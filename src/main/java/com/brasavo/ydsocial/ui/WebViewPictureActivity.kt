/*
 * Hosts a WebView that shows a rules page from the H5 base URL in AppConfig. onCreate binds the
 * layout and styles the status bar, then initData configures and starts loading the WebView before
 * initView wires the title bar. A loading dialog appears on the first progress report and closes
 * at 100. Page script can call android.close() to finish the activity. Back steps through web
 * history before leaving the screen.
 */
package com.brasavo.ydsocial.ui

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
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityWebviewBinding

class WebViewPictureActivity : AppActivity() {
    /**
     * Set in onCreate; every later access goes through safe calls on this nullable binding.
     */
    private var binding: ActivityWebviewBinding? = null
    /**
     * One-shot flag so the loading dialog opens on the first progress report only, not on every
     * update.
     */
    private var isShowNewProgress = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)

        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        // initData runs first, so the page starts loading before the back button and title are
        // wired.
        initData()
        initView()
    }

    private fun initView() {
        binding?.viewTitle?.back?.setOnClickListener{
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "平台规则"
    }

    private fun initData() {
        // The check is SDK_INT > LOLLIPOP (21), so this applies from API 22 up. It blocks HTTP
        // subresources on an HTTPS page.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webview?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        getActivity()?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding?.webview?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)                    //设置 WebView 渲染优先级
        binding?.webview?.settings?.javaScriptEnabled = true                    //设置支持 js
        binding?.webview?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webview?.settings?.domStorageEnabled = true                    // 开启 DOM storage API 功能
        // LOAD_NO_CACHE fetches every load from the network and ignores the HTTP cache.
        binding?.webview?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        binding?.webview?.settings?.useWideViewPort = true
        binding?.webview?.settings?.loadWithOverviewMode = true
        binding?.webview?.settings?.setAppCacheEnabled(true)
        // 1024 * 1024 * 8 = 8388608 bytes.
        binding?.webview?.settings?.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        // Exposes WebJavaScript to page script as window.android. Only methods marked
        // @JavascriptInterface are callable.
        binding?.webview?.addJavascriptInterface(WebJavaScript(), "android")
        binding?.webview?.webViewClient = MyWebViewClient()
        binding?.webview?.webChromeClient = MyWebChromeClient()
        // The rules route is appended after the hash with the query status=1.
        binding?.webview?.loadUrl("${AppConfig.h5GAMEUrl}/#/pages/pictureRules?status=1")
    }

    override fun onBackPressed() {
        // Goes back one step in WebView history while there is any. It leaves the activity only
        // when none remains.
        if (binding?.webview?.canGoBack()!!) {
            binding?.webview?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    inner class WebJavaScript {

        @JavascriptInterface
        fun close() {
            finish()
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
        }

        /**
         * Example: progress 10 opens the dialog, 60 does nothing and 100 hides it. A later
         * navigation that reaches 100 calls hideDialog again, but the flag keeps the dialog from
         * reopening.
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

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            // Prints the alert text to stdout, with null printed as empty, then falls back to
            // default alert handling.
            System.out.println(message ?: "")
            return super.onJsAlert(view, url, message, result)
        }

        override fun onConsoleMessage(p0: ConsoleMessage?): Boolean {
            // Page console output is logged under the tag WebViewConsole, with a null message
            // logged as empty.
            Log.i("WebViewConsole", "onConsoleMessage: " + (p0?.message() ?: ""))
            return super.onConsoleMessage(p0)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true tells WebView this client takes the chooser request. filePathCallback
            // is not invoked here.
            return true
        }
    }

    /**
     * Each override only delegates to WebViewClient, so navigation and loading follow the default
     * behaviour.
     */
    inner class MyWebViewClient : WebViewClient() {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

    }
}
