/*
 * Hosts a WebView that loads the liveness route from the H5 base URL, with the user's access token
 * in the query. The binding is inflated in onCreateView, and onViewCreated then runs initData to
 * configure settings, attach the clients and the JS bridge, and load the page. A one-shot flag
 * lets the chrome client show the loading dialog once and hide it at 100 percent. The page can
 * call logout or invalid to start the login-expiry quit flow. Unlike the team page, this fragment
 * takes no arguments.
 */
package com.brasavo.ydsocial.mine.team

import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.hjq.http.EasyLog
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.app.AppFragment
import com.brasavo.ydsocial.databinding.FragmentMineActivityBinding
import com.brasavo.ydsocial.utils.LoginExpireQuit

class MineActivityFragment : AppFragment<MineTeamActivity>() {

    /**
     * Assigned only in onCreateView, so it is null before then and every access goes through ?.
     * and does nothing.
     */
    private var binding: FragmentMineActivityBinding? = null
    /**
     * Cleared by the first progress callback so that showDialog runs only once.
     */
    private var isShowNewProgress = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot because the fragment manager adds the root view to
        // container itself.
        binding = FragmentMineActivityBinding.inflate(inflater, container, false)
        return binding?.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = MineActivityFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By this point onCreateView has returned, so the binding that initData relies on exists.
        initData()
    }

    private fun initData() {
        // Applies only above API 21, because the comparison is strictly greater than LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) binding?.webView?.settings?.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        //硬件加速器的使用
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding?.webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        //支持通过JS打开新窗口
        binding?.webView?.settings?.setJavaScriptEnabled(true)
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webView?.settings?.domStorageEnabled = true
        // Skips the HTTP cache, so every load fetches from the network.
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        binding?.webView?.settings?.setUseWideViewPort(true)
        binding?.webView?.settings?.setLoadWithOverviewMode(true)
        // 开启 Application Caches 功能
        binding?.webView?.settings?.setAppCacheEnabled(true)
        // The limit works out to 8,388,608 bytes.
        binding?.webView?.settings?.setAppCacheMaxSize(8 * 1024 * 1024)//设置缓冲最大为8M
        //使用WebChromeClient获取页面信息，如特别的Title或者处理alert消息
        binding?.webView?.webChromeClient = MyChromeClient()
        binding?.webView?.webViewClient = MyWebClient()
        // Uses the same bridge name as the team page, so the same page script works in both
        // fragments.
        binding?.webView?.addJavascriptInterface(MyJavascriptInterface(), "actDetailsInterface")
        // The token goes inside the hash route, where the page's router reads it; the part after
        // '#' is not sent to the server.
        val url =
            AppConfig.h5GAMEUrl + "/#/pages/liveness?token=${UserManager.getAccessToken()}"
        EasyLog.print(AppConfig.h5GAMEUrl + "/#/pages/liveness")
        binding?.webView?.loadUrl(url)
    }

    inner class MyChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (isShowNewProgress) {
                isShowNewProgress = false
                showDialog("正在加载中")
            }
            // Progress runs from 0 to 100, and only a report of exactly 100 closes the dialog.
            if (newProgress == 100)
                hideDialog()
        }

        /**
         * Suppresses the native alert: the page's alert call returns as if dismissed.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            result.cancel()
            return true
        }
    }

    class MyWebClient : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // The default returns false, so the WebView itself navigates to every link.
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // A certificate error aborts the load.
            handler.cancel()
        }
    }

    inner class MyJavascriptInterface {

        /**
         * Runs on a bridge thread, not the main thread, so the UI work is posted with
         * runOnUiThread; requireActivity is resolved only when the block runs.
         */
        @JavascriptInterface
        fun logout() {
            activity?.runOnUiThread{
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
            }
        }

        /**
         * Identical to logout; both names start the same quit flow.
         */
        @JavascriptInterface
        fun invalid() {
            activity?.runOnUiThread{
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
            }
        }
    }
}
