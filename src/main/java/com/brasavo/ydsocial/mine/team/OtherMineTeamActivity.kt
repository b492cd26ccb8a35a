/*
 * Shows another user's profile: a header with the name and avatar passed in the intent, a
 * follow/unfollow button, and a WebView that loads an H5 page for that user id using the current
 * access token. onCreate binds the layout, then initData configures and loads the WebView before
 * initView reads the remaining extras and wires the buttons. Follow state is kept in hasFollow.
 * Following posts VideoAddFollowApi at once, while unfollowing first asks for confirmation in a
 * popup and then posts VideoDelFollowApi. Each successful response updates hasFollow, the label
 * and EventBus listeners; a "401" code, or a logout call from the page's script, ends the session
 * through LoginExpireQuit.
 */
package com.brasavo.ydsocial.mine.team

import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.Animation
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.hjq.http.listener.HttpCallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityOtherMineTeamBinding
import com.brasavo.ydsocial.event.HomeVideoCancelFollowEvent
import com.brasavo.ydsocial.event.SquareFollowerAllVideoEvent
import com.brasavo.ydsocial.model.VideoAddFollowApi
import com.brasavo.ydsocial.model.VideoDelFollowApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

import org.greenrobot.eventbus.EventBus

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class OtherMineTeamActivity : AppActivity() {

    /**
     * Set in onCreate and null before that; most access goes through ?., but the Glide call uses
     * !!, so initView must run after setContentView.
     */
    internal var binding: ActivityOtherMineTeamBinding? = null

    /**
     * Lazy with !!, so a missing "id" extra throws on first read, which is when initData builds
     * the URL inside onCreate; the same value is sent as the target user of both follow requests.
     */
    internal val id by lazy { intent.getStringExtra("id")!!}

    private val name by lazy { intent.getStringExtra("name")!!}

    /**
     * Reassigned every time the confirmation popup is built; the popup's click listeners reference
     * it, and they only run after the assignment below.
     */
    lateinit var mPostDelAddFollow : BasePopupWindow

    /**
     * "0" means not followed; any other string is treated as followed by both the label logic and
     * the click handler.
     */
    internal var hasFollow = ""

    private var avatar = ""

    /**
     * Makes the loading dialog appear only on the first progress callback for the life of the
     * activity, not on every later update.
     */
    private var isShowNewProgress = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_mine_team)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        QMUIStatusBarHelper.translucent(this)

        // Runs before initView, so the WebView load starts before the header is filled in.
        initData()
        initView()
    }

    private fun initView() {
        // Required extra; !! throws if the caller did not pass "hasFollow".
        hasFollow = intent.getStringExtra("hasFollow")!!
        // Optional extra; without it avatar stays at its empty default.
        if (intent.getStringExtra("avatar") != null) {
            avatar = intent.getStringExtra("avatar")!!
        }

        // Example: an extra of "1" or "2" both give the unfollow label, since only "0" counts as
        // not followed.
        if (hasFollow == "0")
        {
            binding?.follow?.text = "关注"
        }
        else
        {
            binding?.follow?.text = "取消关注"
        }

        binding?.back?.setOnClickListener {
            finish()
        }

        binding?.name?.text = name
        Glide.with(this).load(avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.mipmap.def_logo)
            .placeholder(R.mipmap.def_logo)
            .into(binding!!.head)

        // Reads hasFollow when tapped, not when wired, so the action matches the state left by the
        // last successful request.
        binding?.follow?.setOnClickListener {
            if (hasFollow == "0")
            {
                sendPostAddFollow()
            }
            else
            {
                postDelAddFollowPop()
            }
        }
    }

    /**
     * Fires the follow request with no confirmation step; on failure the label and hasFollow keep
     * their old values.
     */
    private fun sendPostAddFollow() {
        EasyHttp.post(this)
            .api(VideoAddFollowApi().apply {
                setToUserId(this@OtherMineTeamActivity.id)
            })
            .request(object :HttpCallback<VideoAddFollowApi.VideoAddFollowData>(this){
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: VideoAddFollowApi.VideoAddFollowData?) {
                    // StringUtils.equals accepts null, so a null result falls through both checks
                    // and ends in the toast branch.
                    if(StringUtils.equals(result?.code,"200"))
                    {
                        hasFollow = "1"
                        binding?.follow?.text = "取消关注"
                        // Notifies other screens that the follow list changed, so they can
                        // refresh.
                        EventBus.getDefault().post(SquareFollowerAllVideoEvent(""))
                    }
                    else
                    {
                        if(StringUtils.equals(result?.code,"401"))
                        {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@OtherMineTeamActivity)
                        }
                        else
                        {
                            ToastUtils.showShort(result?.msg)
                        }
                    }
                }

                // Network or parse errors only show the exception message; the follow state is
                // left unchanged.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }

            })
    }

    /**
     * Builds a new confirmation popup on each tap: txt2 only closes it, while txt3 closes it and
     * then sends the unfollow request.
     */
    private fun postDelAddFollowPop() {
        val contentView = layoutInflater.inflate(R.layout.dialog_follow, null)
        val txt2 : TextView = contentView.findViewById(R.id.txt2)
        val txt3 : TextView = contentView.findViewById(R.id.txt3)

        txt2.setOnClickListener {
            mPostDelAddFollow.dismiss()
        }

        txt3.setOnClickListener {
            mPostDelAddFollow.dismiss()
            // The popup is dismissed before the request starts, so the request's result is shown
            // on the page rather than in the dialog.
            sendPostDelFollow()
        }

        mPostDelAddFollow = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
            }

            override  fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
            }
        }.apply {
            setContentView(contentView)
            // Centered on screen, although its show and dismiss animations slide it in from and
            // out to the bottom.
            popupGravity = Gravity.CENTER
        }
        mPostDelAddFollow.showPopupWindow()
    }

    /**
     * Mirrors sendPostAddFollow, but the success branch posts one extra event.
     */
    private fun sendPostDelFollow() {
        EasyHttp.post(this)
            .api(VideoDelFollowApi().apply {
                setToUserId(this@OtherMineTeamActivity.id)
            })
            .request(object :HttpCallback<VideoDelFollowApi.VideoDelFollowData>(this){
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: VideoDelFollowApi.VideoDelFollowData?) {
                    if(StringUtils.equals(result?.code,"200"))
                    {
                        binding?.follow?.text = "关注"
                        hasFollow = "0"
                        // Only the unfollow path posts this event, carrying the user id so other
                        // screens can drop their followed state for that user.
                        EventBus.getDefault().post(HomeVideoCancelFollowEvent(id))
                        EventBus.getDefault().post(SquareFollowerAllVideoEvent(""))
                    }
                    else
                    {
                        if(StringUtils.equals(result?.code,"401"))
                        {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@OtherMineTeamActivity)
                        }
                        else
                        {
                            ToastUtils.showShort(result?.msg)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }

            })
    }

    private fun initData() {
        // The condition is true from API 22 up; it disallows loading http resources into an https
        // page.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        getActivity()?.window?.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        binding?.webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)

        // JavaScript is required for the page to reach the bridge registered below.
        binding?.webView?.settings?.javaScriptEnabled = true
        //支持通过JS打开新窗口
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        //启用DOM
        binding?.webView?.settings?.domStorageEnabled = true
        //不使用缓存，只从网络获取数据.
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        //不断扩大，以适应其整个宽度
        binding?.webView?.settings?.useWideViewPort = true
        binding?.webView?.settings?.loadWithOverviewMode = true //setLoadWithOverViewMode取决于使用WebView装入的页面是否处理视口标签
        binding?.webView?.settings?.setAppCacheEnabled(true)
        // 8 * 1024 * 1024 = 8,388,608 bytes.
        binding?.webView?.settings?.setAppCacheMaxSize(8 * 1024 * 1024)

        binding?.webView?.webChromeClient = MyChromeClient()
        binding?.webView?.webViewClient = MyWebClient()
        // The page script must call these methods on an object named actDetailsInterface.
        binding?.webView?.addJavascriptInterface(MyJavascriptInterface(), "actDetailsInterface")

        // Both parameters are placed after the hash fragment for the page's router to read, for
        // example base + "/#/pages/liveness?token=T&userId=42".
        val url = (AppConfig.h5GAMEUrl
                + "/#/pages/liveness?" + "token=" + UserManager.getAccessToken()
                + "&" + "userId=" + id)
        // 日志中不输出 token
        EasyLog.print(AppConfig.h5GAMEUrl + "/#/pages/liveness?" + "userId=" + id)
        binding?.webView?.loadUrl(url)
    }

    /**
     * Inner class so it can read isShowNewProgress and call the activity's dialog methods.
     */
    inner class MyChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (isShowNewProgress) {
                isShowNewProgress = false
                showDialog("正在加载中")
            }
            // The dialog is hidden only when progress reaches 100; a load that stops earlier
            // leaves it open.
            if (newProgress == 100) {
                hideDialog()
            }
        }

        /**
         * Returning true with result.cancel() ends the script's alert() call without showing
         * anything.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            result.cancel()
            return true //拦截 alert 弹窗，不显示
        }
    }

    /**
     * WebView calls these methods on a background thread, so each one posts its work to the UI
     * thread before touching the activity.
     */
    inner class MyJavascriptInterface {
        //js 注册的对象的名称( actDetailsInterface )
        @JavascriptInterface
        fun logout() {
            //js 调用退出登录
            getActivity()?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@OtherMineTeamActivity)
            }
        }

        /**
         * Performs the same logout as logout(); the page can use either name.
         */
        @JavascriptInterface
        fun invalid() {
            //js 调用退出登录
            getActivity()?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@OtherMineTeamActivity)
            }
        }
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the activity.
     */
    class MyWebClient : WebViewClient()  {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        /**
         * Defers to the default handling, so links open inside this WebView instead of being
         * handed to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Because proceed is never called, a page with a failing certificate does not load, and no
         * message is shown to the user.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // 证书校验失败时终止加载
            handler.cancel()
        }
    }

}
