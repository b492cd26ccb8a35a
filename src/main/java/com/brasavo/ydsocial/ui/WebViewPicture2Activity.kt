/*
 * Shows one fixed web page, built from AppConfig.h5GAMEUrl plus the privacy route, in this
 * screen's WebView under the toolbar title "防诈骗指南". onCreate binds the layout and styles the
 * status bar, then initData sets up the WebView, registers the clients and the script bridge, and
 * starts the load, and initView wires the toolbar. The chrome client raises a loading dialog on
 * its first progress update and hides it when progress reaches 100. Back presses walk the
 * WebView's history first, and page script can end the screen through window.android.close().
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
import androidx.databinding.DataBindingUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityWebviewBinding

class WebViewPicture2Activity : AppActivity() {

    /**
     * Set once in onCreate; read only through safe calls afterwards.
     */
    private var binding: ActivityWebviewBinding? = null
    /**
     * Cleared on the first progress update so the loading dialog appears once per activity, not on
     * later in-page navigations.
     */
    private var isShowNewProgress = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //用 DataBindingUtil 类将绑定实例化
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        QMUIStatusBarHelper.setStatusBarLightMode(this)//设置状态栏字体颜色
        QMUIStatusBarHelper.translucent(this)//设置透明状态栏
        // Runs after setContentView so binding is set; the load starts before the title is filled
        // in.
        initData()
        initView()
    }

    private fun initView() {
        // Sends the toolbar arrow through onBackPressed so it also steps back through page history
        // first.
        binding?.viewTitle?.back?.setOnClickListener() {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "防诈骗指南"
    }


    private fun initData() {
        // Mixed content is set to never allowed, and only on SDK levels above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webview?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Passing the same flag as value and mask turns on hardware acceleration without touching
        // other window flags.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding?.webview?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH) //提高渲染的优先级
        binding?.webview?.settings?.javaScriptEnabled = true //支持js
        binding?.webview?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webview?.settings?.domStorageEnabled = true // 开启 DOM storage 缓存
        binding?.webview?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE // 关闭webview中缓存
        binding?.webview?.settings?.setUseWideViewPort(true) //将图片调整到适合webview的大小
        binding?.webview?.settings?.loadWithOverviewMode = true // 缩放至屏幕的大小
        binding?.webview?.settings?.setAppCacheEnabled(true)
        // 1024L * 1024 * 8 = 8,388,608 bytes, an 8 MiB limit kept in Long arithmetic.
        binding?.webview?.settings?.setAppCacheMaxSize(1024L * 1024 * 8)//缓存的大小
        // The bridge name "android" is what page script uses, as in window.android.close().
        binding?.webview?.addJavascriptInterface(WebJavaScript(), "android")
        binding?.webview?.webViewClient = MyWebViewClient()
        binding?.webview?.webChromeClient = MyWebChromeClient()
        // platform=1 and type=3 follow the '#', so they belong to the fragment route the page
        // reads on the client and are not sent to the server.
        var url = AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=3"



        binding?.webview?.loadUrl(url)
    }

    /**
     * Each override just calls super, leaving navigation and resource loading to the WebView
     * defaults.
     */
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
         * Empty body keeps the fixed toolbar title instead of the page's title.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {

        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Prints the alert message to standard output, with null as an empty line, before the
            // default alert handling in super.
            System.out.println(message ?: "")
            return super.onJsAlert(view, url, message, result)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            return true
        }

        /**
         * Example: progress 15, 80, 100 shows the dialog at 15, leaves it at 80 and hides it at
         * 100; without a 100 update it stays visible.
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

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // Copies page console messages to logcat under the tag WebViewConsole; a null message
            // logs as empty.
            Log.i("WebViewConsole", "onConsoleMessage: ${consoleMessage?.message() ?: ""}")
            return super.onConsoleMessage(consoleMessage)
        }


    }

    inner class WebJavaScript {
        @JavascriptInterface
        fun close(){
            finish()
        }
    }

    /**
     * 系统方法：点击手机上的返回键
     */
    override fun onBackPressed() {
        // Goes one page back in the WebView while it has history, otherwise falls through to the
        // default back behaviour.
        if (binding?.webview?.canGoBack()!!) {
            binding?.webview?.goBack()
        } else {
            super.onBackPressed()
        }
    }

}
