/*
 * Shows a web page inside one tab of AboutMineTeamActivity and lets that page trigger the app's
 * login-quit flow. Once the view exists, initData configures the WebView, installs the Chrome
 * client, the web client and the JavaScript bridge, and then loads a page under
 * AppConfig.h5GAMEUrl with the current access token appended. The Chrome client uses the
 * fragment's isShowNewProgress flag to show a loading dialog once and hides it when progress
 * reaches 100. Certificate errors cancel the load, and page alerts are swallowed without being
 * shown.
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
import com.brasavo.ydsocial.databinding.FragmentAboutMineActivityBinding
import com.brasavo.ydsocial.utils.LoginExpireQuit

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AboutMineActivityFragment : AppFragment<AboutMineTeamActivity>() {
    private var binding : FragmentAboutMineActivityBinding?=null
    private var param1: String? = null
    private var param2: String? = null
    /**
     * This is cleared on the first progress callback and is never reset, so a later reload in the
     * same fragment instance shows no dialog, although hideDialog still runs at 100.
     */
    private var isShowNewProgress = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Every later access goes through ?. on this field, so WebView setup silently does nothing
        // while it is null.
        binding =FragmentAboutMineActivityBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData reads the binding, so it relies on onCreateView having run first, which the
        // fragment lifecycle ensures.
        initData()
    }

    private fun initData() {
        // Because the check is a strict >, this setting is applied only on API 22 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
           binding?.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // The flag is set on the host activity's window, so it affects the whole activity and not
        // only this WebView.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        //优化设置
        binding?.webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding?.webView?.settings?.setJavaScriptEnabled(true)
        binding?.webView?.settings?.setJavaScriptCanOpenWindowsAutomatically(true)
        binding?.webView?.settings?.setDomStorageEnabled(true)
        // With LOAD_NO_CACHE, each load goes to the network even though the app cache is enabled
        // below.
        binding?.webView?.settings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding?.webView?.settings?.useWideViewPort = true
        binding?.webView?.settings?.loadWithOverviewMode = true
        binding?.webView?.settings?.setAppCacheEnabled(true)
        binding?.webView?.settings?.setAppCacheMaxSize(1024 * 1024 * 8)
        binding?.webView?.webChromeClient = MyChromeClient()
        binding?.webView?.webViewClient = MyWebClient()


        // Page script calls the bridge as actDetailsInterface.logout() or
        // actDetailsInterface.invalid(), so this name must match the one the page uses.
        binding?.webView?.addJavascriptInterface(MyJavascriptInterface(), "actDetailsInterface")

        // The token follows the #, so it sits in the URL fragment and is not sent to the server as
        // a query string. The log line leaves the token out.
        var   registerGuest = "${AppConfig.h5GAMEUrl}/#/pages/regardsLiveness?token=${UserManager.getAccessToken()}"
        EasyLog.print("${AppConfig.h5GAMEUrl}/#/pages/regardsLiveness")
        binding?.webView?.loadUrl(registerGuest)
    }

    inner class MyJavascriptInterface {
        @JavascriptInterface
        fun logout() {
            // Bridge methods are invoked off the UI thread, so the quit is posted to it. If the
            // fragment has no activity, nothing happens.
            activity?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
            }
        }

        @JavascriptInterface
        fun invalid() {
            // This runs the same login-quit as logout, so the page may call either method.
            activity?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(requireActivity())
            }
        }
    }

    inner class MyChromeClient: WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            //在进度开始变化的时候弹出进度条AlertDialog，只弹一次
            if (isShowNewProgress) {
                isShowNewProgress = false
                showDialog("正在加载中")
            }
            //当进度100的时候取消进度条的AlertDialog
            if (newProgress == 100) {
                hideDialog()
            }
        }
        //屏蔽h5的alert弹框！！
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            // cancel() reports the alert as dismissed to the page script, and returning true stops
            // WebView from drawing its own dialog.
            result.cancel()
            return true
        }
    }

    /**
     * As a nested, non-inner class, this has no access to fragment state. Its two overrides only
     * defer to the defaults, so links keep loading inside this WebView.
     */
    class MyWebClient : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)

        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)

        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // On any certificate error, cancel() aborts the request instead of proceeding.
            handler.cancel()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AboutMineActivityFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
