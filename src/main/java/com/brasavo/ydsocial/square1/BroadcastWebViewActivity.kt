/*
 * Shows a broadcast web page in a WebView for the "id" passed in the launching intent, and lets
 * the page's script close the screen or open a one-to-one chat. onCreate binds the layout and
 * styles the status bar, then initData configures the WebView, registers the clients and the
 * script bridge, and loads the page URL. A goToChat call from the page runs selectExpenses, whose
 * "200" reply saves session data and chains into selectBubble, which stores bubble styles before
 * starting the chat. In both requests a "401" code triggers QuitLogin and any other non-"200" code
 * shows the server message. The first progress callback shows a loading dialog, gated by
 * isShowNewProgress.
 */
package com.brasavo.ydsocial.square1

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

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityWebviewBroadcastBinding
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class BroadcastWebViewActivity: AppActivity(){
    /**
     * Read lazily, so the !! only throws on first access; initData reads it while building the
     * URL, so a launch without the "id" extra crashes during onCreate.
     */
    private val id by lazy { intent.getStringExtra("id")!! }
    /**
     * Set in onCreate; every later use goes through ?., so a call made before setContentView is
     * skipped silently.
     */
    private var binding: ActivityWebviewBroadcastBinding? = null

    /**
     * Only ever set to false, so the loading dialog appears just once, on the first progress
     * callback, even if the page reloads later.
     */
    private var isShowNewProgress = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_broadcast)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // Must follow setContentView, or every binding?. call in initData is skipped and no page
        // loads.
        initData()
    }


    private fun initData() {
/**
 * web 设置
 */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webview?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        binding?.webview?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding?.webview?.settings?.javaScriptEnabled = true
        binding?.webview?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webview?.settings?.domStorageEnabled = true
        // LOAD_NO_CACHE makes each resource load come from the network and ignores the HTTP cache.
        binding?.webview?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        // Together with loadWithOverviewMode, the page is laid out at the width its viewport meta
        // asks for and then zoomed out to fit the screen.
        binding?.webview?.settings?.useWideViewPort = true
        binding?.webview?.settings?.loadWithOverviewMode = true
        binding?.webview?.settings?.setAppCacheEnabled(true)
        // 8388608 bytes is 8 × 1024 × 1024.
        binding?.webview?.settings?.setAppCacheMaxSize(8388608.toLong())
        // The page reaches WebJavaScript as window.actDetailsInterface; this and the clients are
        // set before loadUrl so the first load already sees them.
        binding?.webview?.addJavascriptInterface(WebJavaScript(), "actDetailsInterface")
        binding?.webview?.webViewClient = MyWebViewClient()
        binding?.webview?.webChromeClient = MyWebChromeClient()
        // The route sits after "#/", with token, id and navHeight=30 passed as query parameters of
        // the hash route.
        binding?.webview?.loadUrl(AppConfig.h5GAMEUrl+"/#/pages/broadcast/broadcast?token=${UserManager.getAccessToken()}&id=${id}&navHeight=30")
        // Logs the same URL with the token masked.
        LogUtils.e("${AppConfig.h5GAMEUrl}/#/pages/broadcast/broadcast?token=***&id=${id}&navHeight=30")
    }


    /**
     * Every override only delegates to super, so navigation keeps the default behaviour and links
     * load inside this WebView.
     */
    inner class MyWebViewClient: WebViewClient() {
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }
        override fun shouldOverrideUrlLoading( view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    inner class MyWebChromeClient: WebChromeClient() {
        /**
         * Example: a first call at 10 shows the dialog and a later call at 100 hides it; if the
         * first call already reports 100, both happen in the same call.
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
         * The alert text goes to standard output before the default alert handling.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            System.out.println(message?:"")
            return super.onJsAlert(view, url, message, result)
        }


        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            Log.i("WebViewConsole", "onConsoleMessage: ${consoleMessage?.message()?:""}")
            return super.onConsoleMessage(consoleMessage)
        }

        /**
         * Left empty, so the page title is not shown anywhere.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
        }

        /**
         * Returning true claims the request as handled, but filePathCallback is never invoked, so
         * no picker opens.
         */
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            return true
        }
    }

    inner class WebJavaScript {

        @JavascriptInterface
        fun backApp(jsonBody: String) {
            activity?.run {
                runOnUiThread {
                    this@BroadcastWebViewActivity.finish()
                }
            }
        }


        @JavascriptInterface
        fun goToChat(imAccount: String) {
            activity?.run {
                runOnUiThread {
                    // Posted to the UI thread because bridge calls arrive on another thread.
                    selectExpenses(imAccount)
                }
            }

        }
    }
    /**
     * Carries type "1" and the target account; the bubble lookup and chat start only follow a
     * "200" reply.
     */
    private fun selectExpenses(imAccount: String) {
        EasyHttp.get(activity)
            .api(
                CommunicateGetDetailApi().setType("1").setTargetImAccount(imAccount)
            )
            .request(object : HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }
                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
                override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
                    // StringUtils.equals accepts null, so a null result or code falls to the else
                    // branch, where a non-"401" code toasts result?.msg, possibly null.
                    if (StringUtils.equals(result?.code, "200")) {
                        LoginExpireQuit.createLoginExpireQuit()
                            .SaveP2PSession(result?.data)
                            selectBubble(imAccount)

                    } else {
                        if ("401"==result?.code) {

                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@BroadcastWebViewActivity)
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
                    }


                }
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }
            })
    }


    /**
     * Unlike selectExpenses, its onStart and onEnd skip super and only show and hide the loading
     * dialog.
     */
    fun selectBubble(contactId: String) {
        EasyHttp.get(this)
            .api(
                BubbleGetDetailApi().setTargetImAccount(contactId)
            )
            .request(object : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(this) {
                override fun onStart(call: Call?) {
                    showDialog("正在加载中")
                }
                override fun onEnd(call: Call?) {
                    hideDialog()
                }
                override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        // Each value falls back on its own: a bubble whose androidNum is 5 and
                        // whose textColor is null saves "5" and "#333333".
                        if(null==result?.data?.targetBubble) {
                            UserManager.saveTargetBubble("13");
                            UserManager.saveTargetBubbleColor("#333333")
                        }else{
                            if(null==result?.data?.targetBubble?.androidNum) {
                                UserManager.saveTargetBubble("13");
                            }else{
                                UserManager.saveTargetBubble(result?.data?.targetBubble?.androidNum.toString())
                            }
                            if(null==result?.data?.targetBubble?.textColor) {
                                UserManager.saveTargetBubbleColor("#333333")
                            }else{
                                UserManager.saveTargetBubbleColor(result?.data?.targetBubble?.textColor.toString())
                            }
                        }

                        // Same fallback rules as the target bubble, applied to the user's own
                        // bubble.
                        if(null==result?.data?.userBubble) {
                            UserManager.saveUserBubble("13");
                            UserManager.saveUserBubbleColor("#333333")
                        }else{
                            if(null==result?.data?.userBubble?.androidNum) {
                                UserManager.saveUserBubble("13")
                            }else{
                                UserManager.saveUserBubble("${result?.data?.userBubble?.androidNum}")
                            }


                            if(null==result?.data?.userBubble?.textColor) {
                                UserManager.saveUserBubbleColor("#333333")
                            }else{
                                UserManager.saveUserBubbleColor("${result?.data?.userBubble?.textColor}")
                            }
                        }

                        // Reached only on a "200" reply, after all four bubble values have been
                        // saved.
                        NimUIKit.startP2PSession(activity, contactId,null)

                    } else {
                        if ("401"==result?.code) {

                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@BroadcastWebViewActivity)
                        } else {
                            ToastUtils.showShort(result?.msg)
                        }
                    }


                }
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }
            })
    }




    override fun onBackPressed() {
        // Back steps through the page's history first and closes the screen only when there is
        // none; the !! throws if binding or the WebView is null.
        if (binding?.webview?.canGoBack()!!) {
            binding?.webview?.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
