/*
 * Hosts a shop web page in a WebView and bridges its script calls into native actions. The
 * intent's url query parameter is loaded only when its scheme and host match AppConfig.h5ShopUrl,
 * with the user's access token appended. Page scripts call the "actDetailsInterface" bridge to log
 * out, play bundled sounds through a lazily built ExoPlayer, open chat sessions, save base64
 * posters or start a share. A share first fetches the user's mate list with EasyHttp, then shows a
 * bottom popup whose buttons and mate list all branch on the JSON "type" field. Off-host
 * navigations go to other apps, and Back walks the WebView history first.
 */
package com.brasavo.ydsocial.Exchange

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.netease.nim.uikit.api.NimUIKit
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.FragmentExchangeMallShopWebViewBinding
import com.brasavo.ydsocial.message.MessageCloseFriendActivity
import com.brasavo.ydsocial.model.VideoMyMateListApi
import com.brasavo.ydsocial.sharesdk.OneSharePlatform
import com.brasavo.ydsocial.sharesdk.data.SimpleShareData
import com.brasavo.ydsocial.utils.LoginExpireQuit

import kotlinx.serialization.json.JsonNull

import okhttp3.Call

import org.json.JSONObject

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Owns the WebView, the share popup and the sound player; bridge callbacks switch to the UI thread
 * before touching any of them.
 */
class ExchangeMallShopShareWebViewActivity : AppActivity(){

    /**
     * Set in onCreate; every later use goes through safe calls.
     */
    private var binding: FragmentExchangeMallShopWebViewBinding? = null
    /**
     * Assigned only near the end of LotteryDrawSharePop, after its click listeners are wired. The
     * listeners read it only when tapped, which is after showPopupWindow, so it is set by then.
     * Each share request replaces it with a new popup.
     */
    lateinit var mLotteryDrawSharePop: BasePopupWindow

    /**
     * Adapter for the current popup's mate list; replaced whenever a non-empty list arrives.
     */
    private var videoMyMateListAdapter: ItemTypeAdapter2? = null

    /**
     * Built in getNewIntent and loaded by initView; it stays empty if the host check fails.
     */
    private var url: String = ""
    /**
     * Small buffers for the bundled sound clips. The durations are: at least 1000 ms buffered, at
     * most 1500 ms, 250 ms needed before playback starts and 1000 ms after a rebuffer. The target
     * is 1024 bytes, with the time thresholds taking priority over size. The allocator trims on
     * reset and uses 16-byte segments.
     */
    private val loadControl: LoadControl = DefaultLoadControl
        .Builder()
        .setAllocator(DefaultAllocator(true, 16))
        .setBufferDurationsMs(1000, 1500, 250, 1000)
        .setTargetBufferBytes(1024)
        .setPrioritizeTimeOverSizeThresholds(true).build()

    /**
     * Lazy because it needs the activity as a Context.
     */
    private val renderersFactory: DefaultRenderersFactory by lazy {
        DefaultRenderersFactory(this).forceEnableMediaCodecAsynchronousQueueing()
    }


    /**
     * Built on first use, so a page that never calls drawPlay or drawResultPlay never creates a
     * player.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before getNewIntent, because initView configures binding.webView.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.fragment_exchange_mall_shop_web_view
        )
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        // Setup runs only after the status bar styling; getNewIntent may finish the activity right
        // away.
        getNewIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getNewIntent read the new data URI instead of the one that first
        // launched the activity; the page is then reconfigured and reloaded.
        setIntent(intent)
        getNewIntent()
    }

    /**
     * The intent data must carry a url query parameter; the !! throws when it is absent.
     */
    private fun getNewIntent() {
        val uri = Uri.parse(intent.dataString)
        // Only a page on the shop's own host gets the user's token and the JS bridge.
        val shop = Uri.parse(AppConfig.h5ShopUrl)
        val target = Uri.parse(uri?.getQueryParameter("url")!!)
        if (target.scheme != shop.scheme || target.host != shop.host) {
            finish()
            return
        }
        // The token is joined with "&", so the target is expected to already have a query. For
        // example, a value ending in "?id=1" becomes "?id=1&token=" followed by the token.
        url = uri?.getQueryParameter("url")!!+"&token="+UserManager.getAccessToken();
        initView()
    }

    /**
     * True until the first progress callback. It is never set back to true, so a reload from
     * onNewIntent shows no loading dialog.
     */
    private var isShowNewProgress: Boolean = true

    private fun initView() {
        // Blocks insecure subresources on secure pages; applied only when SDK_INT is above
        // LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        getActivity()?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding?.webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webView?.settings?.domStorageEnabled = true
        // Pages are always fetched from the network. The app cache limit below is 8 * 1024 * 1024
        // = 8,388,608 bytes.
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        binding?.webView?.settings?.useWideViewPort = true
        binding?.webView?.settings?.loadWithOverviewMode = true
        binding?.webView?.settings?.setAppCacheEnabled(true)
        binding?.webView?.settings?.setAppCacheMaxSize((8 * 1024 * 1024).toLong())
        binding?.webView?.webChromeClient = MyChromeClient()
        binding?.webView?.webViewClient = MyWebClient()
        // Registered before loadUrl so the first page already sees the bridge. Page scripts call
        // these methods under the name "actDetailsInterface".
        binding?.webView?.addJavascriptInterface(MyJavascriptInterface(), "actDetailsInterface")
        binding?.webView?.loadUrl(url)
    }

    /**
     * Saves the bitmap as a PNG through ImageUtils.save2Album and shows a toast with the outcome.
     * Returns the file path, or null when save2Album returns null; savePoster ignores the return
     * value.
     */
    fun saveImg(bitmap: Bitmap): String? {
        //将Bitmap转换为PNG并存储到本地相册目录
        val file = ImageUtils.save2Album(
            bitmap,
            "join_" + System.currentTimeMillis().toString() + ".png",
            Bitmap.CompressFormat.PNG,
            false
        )
        if (file != null) {
            ToastUtils.showShort("保存成功")
            return file.path
        } else {
            ToastUtils.showShort("保存失败")
        }
        return null
    }

    inner class MyJavascriptInterface {
        @JavascriptInterface
        fun logout() {
            getActivity()?.runOnUiThread(Runnable {
                LoginExpireQuit.createLoginExpireQuit()
                    .QuitLogin(this@ExchangeMallShopShareWebViewActivity)
            })

        }

        @JavascriptInterface
        fun invalid() {
            getActivity()?.runOnUiThread(Runnable {
                LoginExpireQuit.createLoginExpireQuit()
                    .QuitLogin(this@ExchangeMallShopShareWebViewActivity)
            })
        }

        @JavascriptInterface
        fun drawPlay( ) {
            getActivity()?.runOnUiThread(Runnable {
                play(getActivity()!!,
                    Uri.parse ("rawresource:///" + R.raw.draw));

            });

        }

        @JavascriptInterface
        fun drawResultPlay(  ) {
            getActivity()?.runOnUiThread(Runnable {
                play(getActivity()!!,
                    Uri.parse ("rawresource:///" + R.raw.draw_result));
            });

        }

        @JavascriptInterface
        fun drawClose(  ) {
            getActivity()?.runOnUiThread(Runnable {
                player.release()
                onBackPressed()
            });

        }
        @JavascriptInterface
        fun imToCustomer(jsonBody: String) {
            val params: JSONObject = JSONObject(jsonBody)
            val account = params.getString("account")
            val data = params.getString("data")
            val type = params.getString("type")
            getActivity()?.runOnUiThread {
                if (type == "goods")
                    NimUIKit.startP2PSession1(getActivity(), account, null, type, jsonBody)

            }
        }

        @JavascriptInterface
        fun backApp() {
            getActivity()?.runOnUiThread(Runnable {
                finish()
            })
        }

        @JavascriptInterface
        fun drawShare(jsonBody: String) {
            val params = JSON.parseObject(jsonBody)
            params["type"] = "lotteryDraw"
            getActivity()?.runOnUiThread(Runnable {
                sendGetMyMate(params.toString())
            })
        }

        @JavascriptInterface
        fun share(jsonBody: String) {
            getActivity()?.runOnUiThread(Runnable {
                sendGetMyMate(jsonBody);
            })
        }

        @JavascriptInterface
        fun savePoster(url: String) {
            runOnUiThread({
                XXPermissions.with(getActivity()!!)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                            if (all) {
                                // Takes the text after the first comma. An input with no comma
                                // makes index 1 throw.
                                var str = url.split(",")[1]
                                val bytes =
                                    Base64.decode(
                                        str,
                                        Base64.DEFAULT
                                    )
                                val bitmap =
                                    BitmapFactory.decodeByteArray(
                                        bytes,
                                        0,
                                        bytes.size
                                    )
                                saveImg(bitmap)
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>?,
                            never: Boolean
                        ) {
                            // never is true when the user has denied permanently. In that case the
                            // app's permission settings screen is opened instead of asking again.
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予读取存储权限")
                                XXPermissions.startPermissionActivity(this@ExchangeMallShopShareWebViewActivity, permissions)
                            } else {
                                ToastUtils.showShort("获取读取存储失败")
                            }
                        }
                    })
            })
        }

    }


    /**
     * Fetches the user's mate list, then builds the share popup. parameter reaches
     * LotteryDrawSharePop unchanged. Code "200" opens the popup, "401" logs the user out, and any
     * other code shows the server's msg. StringUtils.equals treats a null result code as unequal.
     */
    private fun sendGetMyMate(parameter: String?) {
        val myMessageApi: VideoMyMateListApi =
            VideoMyMateListApi()

        EasyHttp.get(this)
            .api(
                myMessageApi
            )
            .request(object :
                HttpCallback<VideoMyMateListApi.VideoMyMateListData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: VideoMyMateListApi.VideoMyMateListData?) {
                    if (StringUtils.equals(result?.code, "200")) {
                        val reVideoMyMateList = result?.data
                        // Both values are force-unwrapped, so a "200" response without data throws
                        // here.
                        LotteryDrawSharePop(reVideoMyMateList!!, parameter!!)
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ExchangeMallShopShareWebViewActivity)
                    } else {
                        ToastUtils.showShort(result?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    super.onFail(e)
                    // Shows the failure message.
                    ToastUtils.showShort(e?.message)
                }

                override fun onEnd(call: Call?) {
                    super.onEnd(call)
                }
            })
    }

    /**
     * Inflates the share dialog, wires four buttons and the mate list from parameter's "type",
     * then creates and shows the popup. Types other than shareMallActivity, goods, sharePicture
     * and lotteryDraw wire the buttons but take no branch.
     */
    fun LotteryDrawSharePop(
        mDatas: MutableList<VideoMyMateListApi.VideoMyMateListChildData>?,
        parameter: String
    ) {

        val params = JSONObject(parameter)
        // Read once here and captured by the wx_link and mate-list listeners.
        val type = params.getString("type")
        val view: View? = this.layoutInflater.inflate(
            R.layout.dialog_lottery_draw_share, null
        )
        val txt_lottery_draw_share_link = view?.findViewById<TextView>(R.id.txt1)
        val txt_lottery_draw_share_wx_link = view?.findViewById<TextView>(R.id.txt2)
        val txt_lottery_draw_share_wx = view?.findViewById<TextView>(R.id.txt3)

        val txt_lottery_draw_share_poster = view?.findViewById<TextView>(R.id.txt4)
        val videoForwardRe = view?.findViewById<RecyclerView>(R.id.recycle1)
        val conVideoForward = view?.findViewById<LinearLayout>(R.id.linear1)
        val imgPersonalDismiss = view?.findViewById<ImageView>(R.id.img_personal_dismiss)
        imgPersonalDismiss?.setOnClickListener {
            mLotteryDrawSharePop!!.dismiss()
        }
        // For lotteryDraw, the top-level "url" is copied. For other types, "data" is parsed as
        // JSON and its "url" is copied. The popup closes in both cases.
        txt_lottery_draw_share_link!!.setOnClickListener {
            if (params.getString("type") == "lotteryDraw"){
                val cm: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", params.getString("url")))
            } else {
                val data = params.getString("data")
                val jo = JSONObject(data)
                val cm: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", jo.getString("url")))
            }
            ToastUtils.showShort("复制成功")
            mLotteryDrawSharePop!!.dismiss()
        }

        // shareMallActivity forwards only the inner "data" string; the other three types forward
        // the whole parameter. The popup closes even when no branch matches.
        txt_lottery_draw_share_wx_link!!.setOnClickListener {
            if (type == "shareMallActivity") {
                val dataOne = params.getString("data")
                MessageCloseFriendActivity.start(this, "shareMallActivity", dataOne);
            }
            else if (type == "goods") {
                MessageCloseFriendActivity.start(this, "goods", parameter);
            }
            else if (type == "sharePicture") {
                MessageCloseFriendActivity.start(this, "sharePicture", parameter);
            }
            else if (type == "lotteryDraw") {
                MessageCloseFriendActivity.start(this, "lotteryDraw", parameter);
            }

            mLotteryDrawSharePop!!.dismiss()

        }

        // Calls OneSharePlatform.shareParamsWXMoments and leaves the popup open. For the
        // data-based types, setImageUrl and setLink both get data's "url". setTitle gets data's
        // "title", data's "name" for goods, or a fixed string for sharePicture.
        txt_lottery_draw_share_wx!!.setOnClickListener {
            val params = JSONObject(parameter)
            val type = params.getString("type")
            if (type == "shareMallActivity") {
                val dataOne = params.getString("data")
                val jo = JSONObject(dataOne)

                val imageurl = jo.getString("url")
                var title = jo.getString("url")
                val url = jo.getString("title")
                val text = jo.getString("content")
                val oneSharePlatform = OneSharePlatform(
                    SimpleShareData.Builder()
                        .setTitle(url!!)
                        .setTitleUrl("https://www.baidu.com")
                        .setText(text!!)
                        .setImageUrl(imageurl!!)
                        .setLink(title!!)
                        .setSite("分享内容分享内容分享内容")
                        .build()
                )
                oneSharePlatform.shareParamsWXMoments()
            }
            else if (type == "goods") {
                val dataOne = params.getString("data")
                val jo = JSONObject(dataOne)
                val imageurl = jo.getString("url")
                var title = jo.getString("url")
                val url = jo.getString("name")
                // JsonNull.content is the literal text "null", so goods and sharePicture share
                // that as their text.
                val text = JsonNull.content
                val oneSharePlatform = OneSharePlatform(
                    SimpleShareData.Builder()
                        .setTitle(url!!)
                        .setTitleUrl("https://www.baidu.com")
                        .setText(text!!)
                        .setImageUrl(imageurl!!)
                        .setLink(title!!)
                        .setSite("分享内容分享内容分享内容")
                        .build()
                )
                oneSharePlatform.shareParamsWXMoments()
            }
            else if (type == "sharePicture") {
                val dataOne = params.getString("data")
                val jo = JSONObject(dataOne)
                val imageurl = jo.getString("url")
                var title = jo.getString("url")
                val url = "分享"
                val text = JsonNull.content
                val oneSharePlatform = OneSharePlatform(
                    SimpleShareData.Builder()
                        .setTitle(url!!)
                        .setTitleUrl("https://www.baidu.com")
                        .setText(text!!)
                        .setImageUrl(imageurl!!)
                        .setLink(title!!)
                        .setSite("分享内容分享内容分享内容")
                        .build()
                )
                oneSharePlatform.shareParamsWXMoments()
            }
            else if (type == "lotteryDraw") {
                // lotteryDraw reads top-level keys: picUrl is the image, tripleUrl the link, plus
                // title and content.
                val imageurl = params.getString("picUrl")
                val title = params.getString("tripleUrl")
                val url = params.getString("title")
                val text = params.getString("content")
                val oneSharePlatform = OneSharePlatform(
                    SimpleShareData.Builder()
                        .setTitle(url!!)
                        .setTitleUrl("https://www.baidu.com")
                        .setText(text!!)
                        .setImageUrl(imageurl!!)
                        .setLink(title!!)
                        .setSite("分享内容分享内容分享内容")
                        .build()
                )
                oneSharePlatform.shareParamsWXMoments()
            }

        }

        // Same field mapping as the txt3 button, but sent through shareParamsWX.
        txt_lottery_draw_share_poster!!.setOnClickListener {
            val params = JSONObject(parameter)
            val type = params.getString("type")
            if (type == "shareMallActivity") {
                val dataOne = params.getString("data")

                val jo = JSONObject(dataOne)

                val imageurl = jo.getString("url")
                var title = jo.getString("url")
                val url = jo.getString("title")
                val text = jo.getString("content")

                val oneSharePlatform = OneSharePlatform(
                    SimpleShareData.Builder()
                        .setTitle(url!!)
                        .setTitleUrl("https://www.baidu.com")
                        .setText(text!!)
                        .setImageUrl(imageurl!!)
                        .setLink(title!!)
                        .setSite("分享内容分享内容分享内容")
                        .build()
                )
                oneSharePlatform.shareParamsWX()
            } else if (type == "goods") {
                val dataOne = params.getString("data")
                val jo = JSONObject(dataOne)
                val imageurl = jo.getString("url")
                var title = jo.getString("url")
                val url = jo.getString("name")
                val text = JsonNull.content
                val oneSharePlatform = OneSharePlatform(
                    SimpleShareData.Builder()
                        .setTitle(url!!)
                        .setTitleUrl("https://www.baidu.com")
                        .setText(text!!)
                        .setImageUrl(imageurl!!)
                        .setLink(title!!)
                        .setSite("分享内容分享内容分享内容")
                        .build()
                )
                oneSharePlatform.shareParamsWX()
            }
            else if (type == "sharePicture") {
                val dataOne = params.getString("data")
                val jo = JSONObject(dataOne)
                val imageurl = jo.getString("url")
                var title = jo.getString("url")
                val url = "分享"
                val text = JsonNull.content
                val oneSharePlatform = OneSharePlatform(
                    SimpleShareData.Builder()
                        .setTitle(url!!)
                        .setTitleUrl("https://www.baidu.com")
                        .setText(text!!)
                        .setImageUrl(imageurl!!)
                        .setLink(title!!)
                        .setSite("分享内容分享内容分享内容")
                        .build()
                )
                oneSharePlatform.shareParamsWX()
            }
            else if (type == "lotteryDraw") {
                val imageurl = params.getString("picUrl")
                val title = params.getString("tripleUrl")
                val url = params.getString("title")
                val text = params.getString("content")
                val oneSharePlatform = OneSharePlatform(
                    SimpleShareData.Builder()
                        .setTitle(url!!)
                        .setTitleUrl("https://www.baidu.com")
                        .setText(text!!)
                        .setImageUrl(imageurl!!)
                        .setLink(title!!)
                        .setSite("分享内容分享内容分享内容")
                        .build()
                )
                oneSharePlatform.shareParamsWX()
            }

        }
        // A null or empty list hides the mate row entirely.
        if (mDatas.isNullOrEmpty()) {
            //空状态
            conVideoForward?.gone()
        } else {
            //绑定适配器
            conVideoForward?.visible()
            videoMyMateListAdapter = ItemTypeAdapter2(mDatas)
            //创建布局管理器
            val layoutManager = LinearLayoutManager(this)
            //设置列表水平方向
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            //设置布局管理器
            videoForwardRe?.layoutManager = layoutManager
            videoForwardRe?.adapter = videoMyMateListAdapter

            // BaseQuickAdapter fires item child clicks only for view ids registered here.
            videoMyMateListAdapter!!.addChildClickViewIds(R.id.con_video_forward)

            // Opens a P2P session with the tapped mate's imAccount, then closes the popup.
            // shareMallActivity sends just the inner "data"; the other types send the whole
            // parameter.
            videoMyMateListAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.con_video_forward) {
                    if (type == "shareMallActivity") {
                        NimUIKit.startP2PSession1(
                            getActivity(),
                            videoMyMateListAdapter?.getItem(position)?.imAccount,
                            null,
                            "shareMallActivity",
                            params.getString("data")
                        )
                    }
                    else if (type == "goods") {
                        NimUIKit.startP2PSession1(
                            getActivity(),
                            videoMyMateListAdapter?.getItem(position)?.imAccount,
                            null,
                            "goods",
                            parameter
                        )
                    }
                    else if (type == "sharePicture") {
                        NimUIKit.startP2PSession1(
                            getActivity(),
                            videoMyMateListAdapter?.getItem(position)?.imAccount,
                            null,
                            "sharePicture",
                            parameter
                        )
                    }
                    else if (type == "lotteryDraw") {
                        NimUIKit.startP2PSession1(
                            getActivity(),
                            videoMyMateListAdapter?.getItem(position)?.imAccount,
                            null,
                            "lotteryDraw",
                            parameter
                        )
                    }

                    mLotteryDrawSharePop!!.dismiss()
                }
            }
        }
        // Slides in from and out to the bottom. It is created after the listeners above, which is
        // why they read the field only when clicked.
        mLotteryDrawSharePop = object : BasePopupWindow(this) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        mLotteryDrawSharePop!!.contentView = view
        mLotteryDrawSharePop!!.setPopupGravity(Gravity.BOTTOM)
        mLotteryDrawSharePop!!.showPopupWindow()

    }


    /**
     * Binds each mate's nickname and a circle-cropped head image. ic_head_portrait is shown while
     * loading and on failure.
     */
    inner class ItemTypeAdapter2(records1: MutableList<VideoMyMateListApi.VideoMyMateListChildData>) :
        BaseQuickAdapter<VideoMyMateListApi.VideoMyMateListChildData, BaseViewHolder>(
            R.layout.view_item_index_video_forward,
            records1
        ) {
        override fun convert(
            holder: BaseViewHolder,
            item: VideoMyMateListApi.VideoMyMateListChildData
        ) {
            val imgHead = holder.getView<ImageView>(R.id.img_video_forward)
            val txtNickname = holder.getView<TextView>(R.id.txt_video_forward)
            txtNickname.text = item.nickName
            Glide.with(holder.itemView.context).load(item.headImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.ic_head_portrait) // 加载失败显示的图片
                .placeholder(R.mipmap.ic_head_portrait) // 设置占位图
                .into(imgHead)

        }
    }

    /**
     * The first progress callback opens a loading dialog, and reaching 100 closes it.
     */
    inner class MyChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (isShowNewProgress) {  //添加此变量方式判断状态，避免重复显示Progress
                isShowNewProgress = false
                showDialog("正在加载中")

            }
            if (newProgress == 100) {
                hideDialog()
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
        }

        /**
         * Cancels every JS alert and returns true, so no dialog appears and the page's script
         * continues as if it had been dismissed.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            result?.cancel()
            return true
        }
    }


    /**
     * Not an inner class, so it reaches a Context only through the WebView.
     */
    class MyWebClient : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Cancelling stops the load that hit the certificate error.
            handler?.cancel()
        }

        /**
         * Links whose scheme or host differs from h5ShopUrl are handed to another app with
         * ACTION_VIEW and never load here. runCatching drops the failure when no app can open
         * them. Same-host links fall through to the default, so the WebView loads them.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val shop = Uri.parse(AppConfig.h5ShopUrl)
            val target = Uri.parse(url)
            if (target.scheme != shop.scheme || target.host != shop.host) {
                runCatching { view?.context?.startActivity(Intent(Intent.ACTION_VIEW, target)) }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Walks back through the page history first; leaves the activity only when there is none.
     */
    override fun onBackPressed() {
        if (binding?.webView?.canGoBack()!!) {
            binding?.webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * prepare with a new source replaces whatever was playing, so a second sound cuts off the
     * first and starts from its beginning. "xww" is the user-agent passed to the data source
     * factory.
     */
    private fun play(context: Context, radioUrl:Uri) {
        val dataSourceFactory = DefaultDataSourceFactory(context, "xww")
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(radioUrl))
        player.prepare(videoSource)
        player.playWhenReady = true
        player.play()

    }


}
