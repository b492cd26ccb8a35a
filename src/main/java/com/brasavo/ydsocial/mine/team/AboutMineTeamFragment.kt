/*
 * Shows a web page inside this fragment and lets that page end the user's login. The page address
 * is the H5 base URL plus a team route, with the current access token added as a query parameter.
 * onCreateView inflates the binding, and onViewCreated then calls initData. initData sets up the
 * WebView, attaches the chrome client, the web client and the JS bridge, and then loads the URL.
 * newInstance writes two strings into the arguments, and onCreate reads them back.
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
import com.brasavo.ydsocial.databinding.FragmentAboutMineTeamBinding
import com.brasavo.ydsocial.utils.LoginExpireQuit

/**
 * These Bundle keys are written by newInstance and read by onCreate, so changing one side alone
 * leaves both params null.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AboutMineTeamFragment : AppFragment<AboutMineTeamActivity>() {
    /**
     * The binding is null until onCreateView runs, so every use goes through ?. and does nothing
     * before inflation.
     */
    private var binding: FragmentAboutMineTeamBinding? = null

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Starts true and is cleared on the first progress callback, so the loading dialog is shown at
     * most once per fragment instance.
     */
    private var isShowNewProgress = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is built with the plain constructor instead of
        // newInstance, and then both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAboutMineTeamBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        // Mixed content mode lets an HTTPS page load some HTTP subresources; the strict > means it
        // is set only above API 21.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) binding?.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        //硬件加速器的使用
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        binding?.webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        //支持通过JS打开新窗口
        binding?.webView?.settings?.setJavaScriptEnabled(true)
        // Lets page script open windows without a user gesture.
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webView?.settings?.domStorageEnabled = true
        // Every load goes to the network instead of the HTTP cache.
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        binding?.webView?.settings?.setUseWideViewPort(true)
        binding?.webView?.settings?.setLoadWithOverviewMode(true)
        // 开启 Application Caches 功能
        binding?.webView?.settings?.setAppCacheEnabled(true)
        // 8 * 1024 * 1024 = 8,388,608 bytes.
        binding?.webView?.settings?.setAppCacheMaxSize(8 * 1024 * 1024)//设置缓冲最大为8M
        //使用WebChromeClient获取页面信息，如特别的Title或者处理alert消息
        binding?.webView?.webChromeClient = MyChromeClient()
        binding?.webView?.webViewClient = MyWebClient()
        // Page script reaches the methods of MyJavascriptInterface through this global name, for
        // example actDetailsInterface.logout().
        binding?.webView?.addJavascriptInterface(MyJavascriptInterface(), "actDetailsInterface")
        // The token sits after the '#', so it stays in the client-side route for the page's own
        // router and is not part of the HTTP request path.
        val url =
            AppConfig.h5GAMEUrl + "/#/pages/regardsTeam?token=${UserManager.getAccessToken()}"
        // Logs the address without the token query.
        EasyLog.print(AppConfig.h5GAMEUrl + "/#/pages/regardsTeam")
        binding?.webView?.loadUrl(url)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AboutMineTeamFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AboutMineTeamFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


    /**
     * Declared inner so it can use isShowNewProgress and the dialog helpers of AppFragment.
     */
    inner class MyChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // The first callback shows the dialog whatever its value, and only a value of exactly
            // 100 hides it; if the first value is 100, both happen in the same call.
            if (isShowNewProgress) {
                isShowNewProgress = false
                showDialog("正在加载中")
            }
            if (newProgress == 100)
                hideDialog()
        }

        /**
         * Cancelling and returning true means no native dialog appears; the page's alert returns
         * at once and its message is dropped.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            result.cancel()
            return true
        }
    }

    /**
     * A nested class, so it holds no reference to the fragment.
     */
    class MyWebClient : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Any certificate error stops that load instead of continuing.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            handler.cancel()
        }
    }

    // 利用JavascriptInterface的方式
    // 将java的对象映射到js代码中
    inner class MyJavascriptInterface {

        /**
         * Bridge calls arrive off the main thread, so the quit is posted to the UI thread; if the
         * fragment is detached, activity is null and nothing is posted.
         */
        @JavascriptInterface
        fun logout() {
            activity?.runOnUiThread{
                // requireActivity runs when the posted block executes and throws if the fragment
                // has been detached by then.
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
            }
        }

        /**
         * Does the same login-expiry quit as logout, so the page can use either name.
         */
        @JavascriptInterface
        fun invalid() {
            activity?.runOnUiThread{
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
            }
        }
    }
}
