/*
 * Shows one fixed web page, built from AppConfig.h5GAMEUrl plus the pictureRules route, in this
 * screen's WebView under the toolbar title "聊天指导原则". onCreate binds the layout and styles the
 * status bar, then initData configures the WebView and starts the load, and initView wires the
 * toolbar. The nested clients react to page events: the chrome client shows a loading dialog on
 * its first progress update and hides it at 100. Back presses step through the WebView's history
 * before closing the screen, and page script can close it through the bridge object named
 * "android".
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

class WebViewPicture1Activity : AppActivity() {

    /**
     * Null until onCreate inflates the layout; every later access goes through safe calls.
     */
    private var binding: ActivityWebviewBinding? = null
    /**
     * One-shot flag that limits the loading dialog to the first progress update; it is never
     * reset, so later in-page navigations show no dialog.
     */
    private var isShowNewProgress = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        QMUIStatusBarHelper.setStatusBarLightMode(this)//设置状态栏字体颜色
        QMUIStatusBarHelper.translucent(this)//设置透明状态栏
        // Both steps run after setContentView, so binding is already set; the page load starts
        // before the title text is assigned.
        initData()
        initView()
    }

    private fun initView() {
        // Routed through onBackPressed so the toolbar arrow shares the history-first back rule.
        binding?.viewTitle?.back?.setOnClickListener() {
            onBackPressed()
        }
        binding?.viewTitle?.tvTitle?.text = "聊天指导原则"
    }


    private fun initData() {
        // The mixed content rule is set only on SDK levels above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webview?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Mask and value are the same flag, so only the hardware-acceleration bit is turned on and
        // other window flags stay as they are.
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
        // 1024L * 1024 * 8 = 8,388,608 bytes (8 MiB); the L keeps the product in Long.
        binding?.webview?.settings?.setAppCacheMaxSize(1024L * 1024 * 8)//缓存的大小
        // Page script reaches WebJavaScript as window.android, for example window.android.close().
        binding?.webview?.addJavascriptInterface(WebJavaScript(), "android")
        binding?.webview?.webViewClient = MyWebViewClient()
        binding?.webview?.webChromeClient = MyWebChromeClient()
        // The query sits after the '#', so status=2 is part of the fragment route read by the
        // page's client-side router and is not sent in the HTTP request.
        var url = AppConfig.h5GAMEUrl + "/#/pages/pictureRules?status=2"


        binding?.webview?.loadUrl(url)
    }

    /**
     * Every override only calls super, so navigation, interception and page events keep the
     * WebView's default handling.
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
         * Left empty so the page's own title never replaces the fixed toolbar text.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {

        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Writes the alert text to standard output, with null printed as an empty line; super
            // then decides how the alert is shown.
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
         * Example: updates 10, 60, 100 show the dialog at 10, do nothing at 60 and hide it at 100;
         * a load that never reports 100 leaves the dialog up.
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
            // Page console output is copied to logcat under the tag WebViewConsole, with a null
            // message logged as empty.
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
        // With history, back goes one page back inside the WebView; otherwise the default back
        // handling runs.
        if (binding?.webview?.canGoBack()!!) {
            binding?.webview?.goBack()
        } else {
            super.onBackPressed()
        }
    }

}
