/*
 * Shows an in-app web page in a WebView and lets that page call back into the app. The intent
 * extra "type" picks the page: "message" loads an article page with an "id", and "invite" loads an
 * invite page. Both carry the access token. onCreate sets the content view first, then initData
 * sets the title and back button, then initView configures the WebView, attaches the clients and
 * the "actDetailsInterface" bridge, and loads the URL. Page scripts use the bridge to share to
 * WeChat, copy text to the clipboard, or save a Base64 poster to the album after the storage
 * permission is granted.
 */
package com.brasavo.ydsocial.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.FragmentMineInviteWebViewBinding
import com.brasavo.ydsocial.sharesdk.OneSharePlatform
import com.brasavo.ydsocial.sharesdk.data.SimpleShareData
import com.brasavo.ydsocial.utils.LoginExpireQuit

import org.json.JSONObject

class MineInviteWebViewActivity : AppActivity() {
    /**
     * Null until setContentView in onCreate. Every later access goes through safe calls, so
     * nothing runs if the binding is missing.
     */
    private var binding: FragmentMineInviteWebViewBinding? = null
    /**
     * One-shot flag read by MyChromeClient. It is cleared on the first progress callback and never
     * reset, so later page loads get no loading dialog.
     */
    private var isShowNewProgress = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.fragment_mine_invite_web_view
        )
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        QMUIStatusBarHelper.translucent(this);
        // Must run after the binding is set, or both init methods find a null binding and do
        // nothing.
        initData()
        initView()

    }

    private fun initView() {
        // The check is strictly greater than LOLLIPOP, so the mixed-content setting is applied
        // from API 22 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webView?.settings?.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE; //适配5.0不允许http和https混合使用情况
        }
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding?.webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webView?.settings?.domStorageEnabled = true
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存
        binding?.webView?.settings?.useWideViewPort = true
        binding?.webView?.settings?.loadWithOverviewMode = true
        binding?.webView?.settings?.setAppCacheEnabled(true)
        binding?.webView?.settings?.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        binding?.webView?.webChromeClient = MyChromeClient()
        binding?.webView?.webViewClient = MyWebClient()
        // Page scripts reach this object as window.actDetailsInterface. Only its
        // @JavascriptInterface methods are callable from the page.
        binding?.webView?.addJavascriptInterface(
            MyJavascriptInterface(), "actDetailsInterface"
        )
        // For example, type "invite" gives h5GAMEUrl + "/#/pages/invite?token=<token>". Type
        // "message" also appends "&id=" plus the "id" extra, and a missing id is concatenated as
        // "null". Any other or missing type leaves an empty URL, which is still passed to loadUrl.
        val url: String = if (intent.getStringExtra("type") == "message") {
            AppConfig.h5GAMEUrl + "/#/pages/articles?token=" + UserManager.getAccessToken() + "&id=" + intent.getStringExtra(
                "id"
            )
        } else if (intent.getStringExtra("type") == "invite") {
            AppConfig.h5GAMEUrl + "/#/pages/invite?token=" + UserManager.getAccessToken()
        } else {
            ""
        }
        binding?.webView?.loadUrl(url)

    }

    @JavascriptInterface
    fun logout() {
        // Hops onto the UI thread before running the quit-login flow, with this activity as its
        // context.
        activity?.runOnUiThread {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@MineInviteWebViewActivity)
        }
    }

    /**
     * An inner class so its methods can reach runOnUiThread, activity and saveImg on the enclosing
     * activity. Bridge calls arrive on a WebView background thread, so each method posts its UI
     * work to the main thread.
     */
    inner class MyJavascriptInterface {
        @JavascriptInterface
        fun shareWxCircle(jsonBody: String) {
            // The JSON must contain "code", "posterUrl" and "linkUrl". getString throws
            // JSONException for a missing key, which ends the call before anything is shared, and
            // "code" is read only for that check.
            val JsonObject = JSONObject(jsonBody)
            JsonObject.getString("code")
            val url = JsonObject.getString("posterUrl")
            val linkUrl = JsonObject.getString("linkUrl")

            runOnUiThread(Runnable {
                val shareData: SimpleShareData = SimpleShareData.Builder()
                    .setImageUrl(url)
                    .setLink(AppConfig.h5GAMEUrl + linkUrl)
                    .setTitle("来爱宇宙")
                    .build()
                // Differs from shareWx only in this final call, which targets WeChat Moments
                // instead of a chat.
                OneSharePlatform(shareData).shareUrlParamsWXMoments()
            })
        }


        @JavascriptInterface
        fun shareWx(jsonBody: String) {
            val JsonObject = JSONObject(jsonBody)
            JsonObject.getString("code")
            val url = JsonObject.getString("posterUrl")
            val linkUrl = JsonObject.getString("linkUrl")

            runOnUiThread(Runnable {
                val shareData: SimpleShareData = SimpleShareData.Builder()
                    .setImageUrl(url)
                    .setLink(AppConfig.h5GAMEUrl + linkUrl)
                    .setTitle("来爱宇宙")
                    .build()
                OneSharePlatform(shareData).shareImageParamsWX()

            })
        }


        @JavascriptInterface
        fun copyCode(url: String) {
            runOnUiThread {
                val cmb: ClipboardManager =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // copyCode puts the text on the clipboard unchanged, while copyLink below prefixes
                // it with h5GAMEUrl first.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", url))
                ToastUtils.showShort("复制成功")
            }
        }

        @JavascriptInterface
        fun copyLink(url: String) {
            runOnUiThread {
                val cmb: ClipboardManager =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", AppConfig.h5GAMEUrl + url))
                ToastUtils.showShort("复制成功")
            }
        }

        @JavascriptInterface
        fun savePoster(url: String) {
            runOnUiThread {
                // The request starts on the UI thread. Decoding and saving happen only later,
                // inside the callback.
                XXPermissions.with(activity!!)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            // A partial grant returns silently, with no toast and no file.
                            if (!all) {
                                return
                            }
                            // url is a data URI; the Base64 payload follows the comma
                            val dataStr = url.split(",")[1]
                            // Runs on the callback thread. A payload that is not valid Base64
                            // makes Base64.decode throw.
                            val decode = Base64.decode(dataStr, Base64.DEFAULT)
                            val decodeByteArray =
                                BitmapFactory.decodeByteArray(decode, 0, decode.size)
                            saveImg(decodeByteArray)

                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            // never is true when the user denied permanently. The app then cannot
                            // ask again, so it opens the app's permission settings page instead.
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予读取存储权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this@MineInviteWebViewActivity, permissions)
                            } else {
                                ToastUtils.showShort("获取读取存储失败")
                            }
                        }
                    })
            }
        }
    }

    /**
     * Returns the saved file's path, or null if saving failed, and toasts the outcome either way.
     * The name is made unique by the current millisecond, for example "join_123456.png".
     */
    fun saveImg(bitmap: Bitmap):String? {
        val file = ImageUtils.save2Album(
            bitmap,
            "join_" + System.currentTimeMillis() + ".png",
            Bitmap.CompressFormat.PNG,
            false
        )
        return if (file != null) {
            ToastUtils.showShort("保存成功")
            file.path
        } else {
            ToastUtils.showShort("保存失败")
            null
        }
    }



    /**
     * Types other than "message" or "invite" leave the layout's default title text in place.
     */
    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener { onBackPressed() }
        if (intent.getStringExtra("type") == "message") {
            binding?.viewTitle?.tvTitle?.text = "系统消息"
        } else if (intent.getStringExtra("type") == "invite") {
            binding?.viewTitle?.tvTitle?.text = "邀请好友"
        }

    }

    inner class MyChromeClient : WebChromeClient() {
        /**
         * The dialog opens on the first progress report and closes only when progress reaches 100.
         * A load that never reaches 100 leaves it showing.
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

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            // cancel resolves the alert without showing any UI, and returning true tells the
            // WebView the alert was handled.
            result.cancel()
            return true
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {

        }

    }

    /**
     * Nested rather than inner, since it uses no activity state.
     */
    class MyWebClient : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // The default returns false, so the WebView loads every navigation itself.
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            // Any certificate error stops the load instead of proceeding.
            handler.cancel()
        }
    }
}
