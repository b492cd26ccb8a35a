/*
 * Shows a safety-center H5 page in a WebView for the id passed in the launching intent. initData
 * sets up the WebView, attaches a chrome client, a web client and a JavaScript bridge named
 * actDetailsInterface, and then loads the page. The URL joins the app's H5 base, the user's access
 * token, the id and a fixed navHeight of 30. A loading dialog appears on the first progress update
 * and closes at 100 percent. The page can close the screen through the bridge, and the back key
 * steps through WebView history before leaving.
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

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityWebviewSafetyTipsListBinding

class SafetyTipsListWebViewActivity : AppActivity() {
    private var binding: ActivityWebviewSafetyTipsListBinding? = null
    /**
     * Read lazily on first use, which is when initData builds the URL; the !! throws if the intent
     * has no "id" extra.
     */
    private val id: String by lazy { intent.getStringExtra("id")!! }
    /**
     * One-shot flag, so the loading dialog opens on the first progress update and not on each
     * later one.
     */
    private var isShowNewProgress : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_webview_safety_tips_list
        )
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
    }
    private fun initData(){

        // The check is strictly greater than, so only devices above Lollipop (API 21) block mixed
        // content, where an HTTPS page may not load HTTP resources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webview?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        getActivity()?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding?.webview?.settings?.let {
            it.setRenderPriority(WebSettings.RenderPriority.HIGH)
        }
        binding?.webview?.settings?.let {
            it.javaScriptEnabled = true
        }
        binding?.webview?.settings?.let {
            it.javaScriptCanOpenWindowsAutomatically = true
        }
        binding?.webview?.settings?.let {
            it.setDomStorageEnabled(true)
        }
        binding?.webview?.settings?.let {
            it.setCacheMode(WebSettings.LOAD_NO_CACHE)
        }
        binding?.webview?.settings?.let {
            it.setUseWideViewPort(true)
        }
        binding?.webview?.settings?.let {
            it.setLoadWithOverviewMode(true)
        }
        binding?.webview?.settings?.setAppCacheEnabled(true)
        // Caps the app cache at 8 * 1024 * 1024 = 8,388,608 bytes; the toLong makes the product a
        // Long.
        binding?.webview?.settings?.setAppCacheMaxSize(8 * 1024 * 1024.toLong())

        // Both clients are set before loadUrl, so the first progress and SSL callbacks reach them.
        binding?.webview?.webChromeClient = MyChromeClient()
        binding?.webview?.webViewClient = MyWebClient()

        // Registered before loadUrl, so scripts on the first page can already call backApp on
        // window.actDetailsInterface.
        binding?.webview?.addJavascriptInterface(MyJavascriptInterface(), "actDetailsInterface")
        binding?.webview?.loadUrl("${AppConfig.h5GAMEUrl}/#/pages/safetyCenter?token=${UserManager.getAccessToken()}&id=${id}&navHeight=30")
    }
    inner class MyJavascriptInterface {
        // Called by the H5 page to close this screen
        @JavascriptInterface
        fun backApp(jsonBody: String) {
            // Bridge methods are called on a WebView background thread, so finish is posted to the
            // UI thread; jsonBody is not read.
            if (getActivity() != null)
                getActivity()!!.runOnUiThread {
                    finish()
                }
        }
    }
    inner class MyChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (isShowNewProgress){
                isShowNewProgress = false
                showDialog("\u6b63\u5728\u52a0\u8f7d\u4e2d")
            }
            // The dialog closes only when progress reaches exactly 100.
            if (newProgress == 100){
                hideDialog()
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
        }

        /**
         * Cancels every alert and returns true to mark it handled, so no alert dialog is shown.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            result.cancel()
            return true
        }

    }
    /**
     * A nested class, not inner, so it holds no reference to the activity.
     */
    class MyWebClient : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {

            // Any SSL error stops that load.
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }


    }
    override fun onBackPressed() {
        // Steps back through WebView history while there is any, and closes the screen only from
        // the first page; the !! throws if binding or the WebView is null.
        if (binding?.webview?.canGoBack()!!){
            binding?.webview?.goBack()
        }else{
            super.onBackPressed()
        }
    }
}
