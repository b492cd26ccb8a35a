/*
 * Hosts a WebView that loads the page from the "url" extra and takes its header title from the
 * optional "type" extra. Page scripts can close the screen through a JavaScript object named
 * "android". onCreate sets the binding, then initData configures settings, clients and the bridge
 * before loading, and then initView wires the back button. A loading dialog is requested on the
 * first progress report and hidden at 100. The back key walks the WebView's history before leaving
 * the activity.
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
import com.brasavo.ydsocial.databinding.ActivityWebviewBinding

class WebViewActivity : AppActivity() {
    private var binding:ActivityWebviewBinding?=null
    /**
     * Read on first use inside initData; a missing extra throws at that point.
     */
    private val url by lazy {
        intent.getStringExtra("url")!!
    }
    /**
     * True only until the first progress callback, so the loading dialog is requested once per
     * activity.
     */
    private var isShowNewProgress:Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_webview)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        initData()
        initView()
    }

    private fun initView() {
        binding?.viewTitle?.back?.setOnClickListener {
            onBackPressed()
        }
        val stringExtra = intent.getStringExtra("type")
        // The "type" extra is optional; the title stays empty when it is absent.
        binding?.viewTitle?.tvTitle?.text = stringExtra ?: ""
    }

    private fun initData() {
        // Keeps an https page from loading http resources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The check is strictly greater than LOLLIPOP, so on API 21 the WebView keeps its
            // default mixed-content mode.
            binding?.webview?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Hardware acceleration is requested for the whole window, not just the WebView.
        getActivity()?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding?.webview?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH) //提高渲染优先级
        binding?.webview?.settings?.setJavaScriptEnabled(true) //允许使用js
        binding?.webview?.settings?.setJavaScriptCanOpenWindowsAutomatically(true)

        //设置适应Html5
        binding?.webview?.settings?.setDomStorageEnabled(true) //Html5的加载
        binding?.webview?.settings?.setCacheMode(WebSettings.LOAD_NO_CACHE) //不使用缓存

        //设置此属性，可任意比例缩放
        binding?.webview?.settings?.setUseWideViewPort(true)
        binding?.webview?.settings?.setLoadWithOverviewMode(true)

        //开启 Application Caches 功能
        binding?.webview?.settings?.setAppCacheEnabled(true)
        // Cap of 1024 * 1024 * 8 = 8,388,608 bytes.
        binding?.webview?.settings?.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        // Exposes WebJavaScript to page scripts as window.android, so a page can call
        // android.close(); this depends on JavaScript being enabled above.
        binding?.webview?.addJavascriptInterface(WebJavaScript(), "android")
        binding?.webview?.setWebViewClient(MyWebViewClient())
        binding?.webview?.setWebChromeClient(MyWebChromeClient())
        // Loaded last, so the clients and the bridge are already attached when the first request
        // starts.
        binding?.webview?.loadUrl(url)

    }
    /**
     * Each override only calls the WebViewClient default; having any client set keeps followed
     * links loading inside this WebView instead of an external browser.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * This String overload serves devices below API 24, where the request-based overload above
         * is not called.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    //网页可后退时先后退，否则关闭页面
    override fun onBackPressed() {
        // The !! throws if the binding or the WebView is null.
        if (binding?.webview?.canGoBack()!!) {
            binding?.webview?.goBack()
        } else {
            super.onBackPressed()
        }
    }
    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * Page titles are ignored, so the header keeps the "type" text.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
        }

        /**
         * If the first report is already 100, showDialog and hideDialog both run in this one call;
         * hideDialog runs again for every later 100.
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

        /**
         * The alert text is printed to standard output, null becoming empty, and the default
         * handling then decides how the alert is shown.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            val message1:String
            message1 = message ?:""
            System.out.println(message1)
            return super.onJsAlert(view, url, message, result)
        }

        /**
         * Every console message is logged at info level, whatever level the page used.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            //接收js提供的信息（log级别）
            Log.i("WebViewConsole", "onConsoleMessage: "+(consoleMessage?.message()?:""))
            return super.onConsoleMessage(consoleMessage)
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true tells the WebView this client handles the chooser, but
            // filePathCallback is never invoked here, so the page's file input gets no result.
            return true
        }
    }

    //杀死该Activity
    inner class WebJavaScript {
        //Android需要设置监听供H5调用
        @JavascriptInterface
        fun close() {
            // Runs when page script calls android.close(), on the WebView's JavaScript bridge
            // thread rather than the main thread.
            finish()
        }
    }
}
