/*
 * Hosts the in-app shopping cart web page in a WebView and bridges it to native features. Setup
 * turns JavaScript on, loads the cart URL carrying the access token and registers
 * MyJavascriptInterface. Through it the page can log out, close the screen, share, open chats and
 * start payments. Those calls arrive off the main thread and are posted to it. File picks
 * requested by the page park a callback in uploadMessage or uploadMessageAboveL until
 * onActivityResult delivers the chosen URIs. Alipay results come back through mHandler, and both
 * they and the "MallShop" event make the page run __onResults__. Sharing first fetches the friend
 * list, then builds a bottom popup whose buttons act on the JSON body the page sent.
 */
package com.brasavo.ydsocial.shop

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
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
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.netease.nim.uikit.business.ali.PayResult
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.FragmentShoppingCartBinding
import com.brasavo.ydsocial.message.MessageCloseFriendActivity
import com.brasavo.ydsocial.model.VideoMyMateListApi
import com.brasavo.ydsocial.sharesdk.OneSharePlatform
import com.brasavo.ydsocial.sharesdk.data.SimpleShareData
import com.brasavo.ydsocial.utils.LoginExpireQuit

import kotlinx.serialization.json.JsonNull

import okhttp3.Call

import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class ShoppingCartActivity : AppActivity() {
    /**
     * Set in onCreate; every access goes through ?., so a call made before it is set does nothing.
     */
    private var binding: FragmentShoppingCartBinding? = null
    /**
     * Pending single-URI file callback from the openFileChooser variants; it is held until
     * onActivityResult answers it and is then cleared.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending multi-URI callback from onShowFileChooser; when both callbacks are set,
     * onActivityResult answers this one.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Request code used by openImageChooserActivity; onActivityResult ignores results that carry
     * any other code.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    /**
     * Stored as what on each Alipay result message, but mHandler treats every message as a pay
     * result without checking it.
     */
    private val SDK_PAY_FLAG = 137
    /**
     * One-shot flag: only the first progress callback shows the loading dialog, and nothing resets
     * it. Later page loads in this WebView show no dialog, though reaching 100 still calls
     * hideDialog.
     */
    private var isShowNewProgress = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@ShoppingCartActivity, R.layout.fragment_shopping_cart)
        initData()
    }

    /**
     * Configures the WebView and then loads the cart page. Settings, both clients and the JS
     * interface are all applied before loadUrl, so the first load already uses them.
     */
    private fun initData() {
        // Mixed-content mode is set only on versions above LOLLIPOP, letting an HTTPS page load
        // some HTTP resources in compatibility mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webView?.let {
                it.settings?.apply {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }
        }
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding?.webView?.let {
            it.settings?.apply {
                setRenderPriority(WebSettings.RenderPriority.HIGH) //提高渲染的优先级
            }
        }
        // Besides the page's own scripts, this is needed for the page to call actDetailsInterface
        // and for the javascript: URLs loaded by mHandler and eventChange.
        binding?.webView?.settings?.javaScriptEnabled = true // 是否可以执行js，默认是false
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true //允许js自动打开窗口
        binding?.webView?.settings?.setDomStorageEnabled(true) //启用或禁用DOM缓存
        // Each load fetches from the network, so the cart reflects server state rather than a
        // cached copy.
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE //缓存模式
        //画面大小自适应(以下两种方式结合使用)
        binding?.webView?.settings?.useWideViewPort = true
        binding?.webView?.settings?.loadWithOverviewMode = true
        binding?.webView?.settings?.setAppCacheEnabled(true) //启用或禁用应用缓存
        binding?.webView?.settings?.setAppCacheMaxSize((1024 * 1024 * 8).toLong()) //默认缓存大小设置为8MB
        // The chrome client is inner because it writes the upload callbacks and drives the loading
        // dialog; the web client needs no activity state.
        binding?.webView?.webChromeClient = MyChromeClient()
        binding?.webView?.webViewClient = MyWebClient() //WebView监听事件
        //添加js监听  actDetailsInterface作为对象注入webview的全局对象window中
        binding?.webView?.addJavascriptInterface(MyJavascriptInterface(), "actDetailsInterface")
        // The token, type 0 and name shopCar travel as query parameters after the hash route, so
        // the page reads them from its URL. A changed token only takes effect on a new load.
        val url = AppConfig.h5ShopUrl + "/#/pages/init?token=" + UserManager.getAccessToken() + "&type=0&name=shopCar"

        binding?.webView?.loadUrl(url)
    }

    /**
     * webView加载进度、js弹窗及文件选择
     */
    inner class MyChromeClient : WebChromeClient() {
        /**
         * Example: a first call with progress 10 flips the flag and shows the dialog; a later call
         * with 100 hides it.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (isShowNewProgress) {
                isShowNewProgress = false
                showDialog("正在加载中")
            }
            // Only exactly 100 hides the dialog, so a load whose progress never reaches 100 leaves
            // it showing.
            if (newProgress == 100) {
                hideDialog()
            }
        }

        /**
         * Returning true after cancel tells the WebView the alert was handled, so no native dialog
         * appears and the page's alert() returns at once.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            //取消js的弹窗消息
            result.cancel()
            return true
        }

        /**
         * Every openFileChooser variant ignores acceptType and capture and opens the same
         * image-only chooser.
         */
        fun openFileChooser(valueCallback: ValueCallback<Uri>) {
            uploadMessage = valueCallback
            openImageChooserActivity()
        }

        fun openFileChooser(
            valueCallback: ValueCallback<Uri>,
            acceptType: String
        ) {
            uploadMessage = valueCallback
            openImageChooserActivity()
        }

        override fun openFileChooser(
            valueCallback: ValueCallback<Uri>,
            acceptType: String,
            capture: String
        ) {
            uploadMessage = valueCallback
            openImageChooserActivity()
        }

        /**
         * Returning true commits the activity to invoking filePathCallback later.
         * onActivityResultAboveL does so, passing null when nothing was picked.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            uploadMessageAboveL = filePathCallback
            openImageChooserActivity()
            return true
        }
    }

    /**
     * webView监听事件
     */
    class MyWebClient : WebViewClient() {
        /**
         * Both overrides only call through to WebViewClient, so resource loads and link navigation
         * keep the default behaviour and links open inside this WebView.
         */
        override fun onLoadResource(view: WebView?, s: String?) {
            super.onLoadResource(view, s)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, s: String): Boolean {
            return super.shouldOverrideUrlLoading(view, s)
        }

        //SSL证书校验失败时取消加载
        override fun onReceivedSslError(
            view: WebView?,
            sslErrorHandler: SslErrorHandler,
            sslError: SslError?
        ) {
            sslErrorHandler.cancel()
        }
    }

    //设置回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The early return covers a result with no pending callback. Otherwise result is
        // intent.data only for RESULT_OK with an intent and null in every other case, so a
        // cancelled pick still answers the page.
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) {
                return
            }
            val result =
                if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
            // The multi-URI callback takes priority and gets its own parsed array. The single-URI
            // branch clears uploadMessage after delivery so the next chooser can register a fresh
            // one.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }

    /**
     * Builds the URI array for the onShowFileChooser callback; results stays null unless the
     * result is RESULT_OK and carries an intent.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                // Multi-select results arrive through clipData, one URI per item.
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                // dataString is checked after clipData and replaces its array. For example,
                // clipData with 3 items plus a dataString yields a single URI.
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        // The callback is answered once and then dropped, so a repeated result finds it null and
        // returns at the guard above.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    /**
     * Registered as actDetailsInterface in initData. Its methods run on a WebView background
     * thread, so each one that touches UI or starts activities posts that work with runOnUiThread.
     */
    inner class MyJavascriptInterface {
        @JavascriptInterface
        fun logout() {
            // logout and invalid both end the session the same way, through LoginExpireQuit.
            activity?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ShoppingCartActivity)
            }
        }

        @JavascriptInterface
        fun invalid() {
            activity?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ShoppingCartActivity)
            }
        }

        @JavascriptInterface
        fun backApp() {
            // backApp closes only this activity; the WebView's history is not consulted.
            activity?.runOnUiThread(Runnable {
                this@ShoppingCartActivity.finish()
            })
        }

        /**
         * Sharing starts with the friend-list request, and jsonBody is passed unchanged to
         * LotteryDrawSharePop when that succeeds.
         */
        @JavascriptInterface
        fun share(jsonBody: String) {
            //首先查询好友列表
            activity?.runOnUiThread(Runnable {
                // 传入参数
                sendGetMyMate(jsonBody)
            })
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun imToCustomer(jsonBody: String) {
            // Parsing happens on the calling JS thread before anything is posted. A body missing
            // account, data or type throws JSONException there, and no chat opens.
            val jos = JSONObject(jsonBody)
            val account = jos.getString("account")
            val data = jos.getString("data")
            val type = jos.getString("type")
            activity?.runOnUiThread(Runnable {
                // Both recognised types open the same P2P session with the whole jsonBody; any
                // other type does nothing.
                if (type.equals("goods")) {
                    NimUIKit.startP2PSession1(activity as Context?, account, null, type, jsonBody)
                } else if (type.equals("solitaire")) {
                    NimUIKit.startP2PSession1(activity as Context?, account, null, type, jsonBody)
                }
            })
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun pay(jsonBody: String) {
            // type picks the payment path: "1" goes to Alipay and every other value to WeChat.
            val jos = JSONObject(jsonBody)
            val type = jos.getString("type")
            activity?.runOnUiThread {
                if (type == "1") {
                    //支付宝支付
                    val data = jos.getString("data")
                    // payV2 returns its result map synchronously, so it runs on a separate thread.
                    // The map is then handed to mHandler, which shows the toast and calls the page
                    // on the main looper.
                    val payRunnable = Runnable {
                        //支付宝 APP 支付
                        val alipay = PayTask(this@ShoppingCartActivity)
                        //调用 V2 接口
                        val result = alipay.payV2(data, true)
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    //Thread 对象，要启动支付。
                    val payThread = Thread(payRunnable)
                    payThread.start()
                } else {
                    //微信支付
                    val data = jos.getString("data")
                    // For WeChat, data is itself a JSON string, and each PayReq field is read from
                    // a fixed key. A missing key throws JSONException before sendReq, and appid
                    // also creates the API instance.
                    val jsonObject1 = JSONObject(data)
                    val req = PayReq()
                    req.appId = jsonObject1.getString("appid")
                    req.partnerId = jsonObject1.getString("partnerId")
                    req.prepayId = jsonObject1.getString("prepayId")
                    req.packageValue = jsonObject1.getString("packageValue")
                    req.nonceStr = jsonObject1.getString("noncestr")
                    req.timeStamp = jsonObject1.getString("timestamp")
                    req.sign = jsonObject1.getString("sign")
                    val api = WXAPIFactory.createWXAPI(
                        activity as Context?,
                        jsonObject1.getString("appid")
                    )
                    // No result is read back here after sendReq; only the Alipay path reports
                    // through mHandler.
                    api.sendReq(req)
                }
            }
        }
    }

    ///支付宝支付失败或成功后提示内容
    private val mHandler = object :
        Handler(Looper.myLooper()!!) {
        // The page is told to run __onResults__ before the status is checked, so it refreshes
        // after every Alipay outcome, success or not.
        override fun handleMessage(msg: Message) {
            binding?.webView?.loadUrl("javascript:__onResults__()")
            // The when has only an else branch, so every message is cast to a String map and read
            // as an Alipay result, whatever its what.
            when (msg.what) {
                else -> {
                    //获取支付宝payTask支付结果信息
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.resultStatus
                    // Each listed resultStatus maps to a fixed toast text; for example "6001"
                    // shows the user-cancelled text, and an unlisted status shows nothing.
                    when (resultInfo) {
                        "9000" -> {
                            ToastUtils.showShort("支付成功")
                        }
                        "8000" ->
                            ToastUtils.showShort("支付结果未知")
                        "4000" ->                         //订单支付失败
                            ToastUtils.showShort("订单支付失败")
                        "5000" ->
                            ToastUtils.showShort("订单重复请求支付")
                        "6001" ->
                            ToastUtils.showShort("用户取消支付")
                        "6002" ->
                            ToastUtils.showShort("网络连接出错")
                        "6004" ->
                            ToastUtils.showShort("支付结果未知")
                        else -> {
                        }
                    }
                }
            }
        }
    }


    /**
     * The system chooser is limited to openable image content, and its result returns to
     * onActivityResult under FILE_CHOOSER_RESULT_CODE.
     */
    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }

    /**
     * Assigned at the end of LotteryDrawSharePop. The popup's click listeners read it only after
     * it is shown, so it is set by then. Each share replaces it with a new popup.
     */
    lateinit var mLotteryDrawSharePop: BasePopupWindow
    /**
     * Replaced each time the popup is built; the friend-click listener reads items from it by
     * position.
     */
    private var videoMyMateListAdapter: ItemTypeAdapter2? = null

    /**
     * Code "200" opens the share popup, "401" logs the user out and any other code toasts the
     * server's msg. A request failure toasts the exception message instead.
     */
    private fun sendGetMyMate(jsonBody: String) {
        val getRequest = EasyHttp.get(this).api(VideoMyMateListApi())
        getRequest.request(object : HttpCallback<VideoMyMateListApi.VideoMyMateListData?>(this) {
            override fun onStart(call: Call?) {
                super.onStart(call)
            }

            override fun onSucceed(result: VideoMyMateListApi.VideoMyMateListData?) {
                // On "200" the data list is asserted non-null with !!, so a reply without data
                // throws before the popup is built.
                if (StringUtils.equals(result?.code, "200")) {
                    //成功返回的数据
                    LotteryDrawSharePop(result?.data!!, jsonBody)
                } else if (StringUtils.equals(result?.code, "401")) {
                    LoginExpireQuit.createLoginExpireQuit()
                        .QuitLogin(this@ShoppingCartActivity)
                } else {
                    ToastUtils.showShort(result?.msg)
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

    /**
     * type is read once from jsonBody and decides every button's behaviour. The recognised types
     * are shareMallActivity, goods and sharePicture. For any other type the copy and message
     * buttons only dismiss, and the share buttons do nothing.
     */
    internal fun LotteryDrawSharePop(
        data: List<VideoMyMateListApi.VideoMyMateListChildData>?,
        jsonBody: String
    ) {
        val jos = JSONObject(jsonBody)
        val type = jos.getString("type")

        //加载分享弹窗布局
        val v =
            layoutInflater.inflate(R.layout.dialog_lottery_draw_share, null)
        val txt1 =  //复制
            v.findViewById<View>(R.id.txt1) as TextView
        val txt2 = //私信朋友
            v.findViewById<View>(R.id.txt2) as TextView
        val txt3 = //朋友圈
            v.findViewById<View>(R.id.txt3) as TextView
        val txt4 = //微信
            v.findViewById<View>(R.id.txt4) as TextView
        val linear1 = //私信
            v.findViewById<View>(R.id.linear1) as LinearLayout
        val recycle1 = //私信
            v.findViewById<View>(R.id.recycle1) as RecyclerView

        //        关闭按钮
        (v.findViewById<View>(R.id.img_personal_dismiss) as ImageView).setOnClickListener {
            mLotteryDrawSharePop.dismiss()
        }
        txt1.setOnClickListener {
            // data is a JSON string inside the body; for all three types the copy button puts its
            // url field on the clipboard as plain text.
            val data = jos.getString("data")
            if (type.equals("shareMallActivity")) {
                val jsondata = JSONObject(data)
                val clipboard =
                    (activity
                        ?.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
                val clip =
                    ClipData.newPlainText("Label", jsondata.getString("url"))
                clipboard.setPrimaryClip(clip)
                ToastUtils.showShort("复制成功")
            } else if (type.equals("goods")) {
                val jsondata = JSONObject(data)
                val clipboard =
                    (activity
                        ?.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
                val clip =
                    ClipData.newPlainText("Label", jsondata.getString("url"))
                clipboard.setPrimaryClip(clip)
                ToastUtils.showShort("复制成功")
            } else if (type.equals("sharePicture")) {
                val jsondata = JSONObject(data)
                val clipboard =
                    (activity
                        ?.getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
                val clip =
                    ClipData.newPlainText("Label", jsondata.getString("url"))
                clipboard.setPrimaryClip(clip)
                ToastUtils.showShort("复制成功")
            }
            mLotteryDrawSharePop.dismiss()
        }
        // The chat screen gets the data string for shareMallActivity, the whole body for goods,
        // and data with pic removed for sharePicture.
        txt2.setOnClickListener {
            if (type.equals("shareMallActivity")) {
                MessageCloseFriendActivity.start(
                    this@ShoppingCartActivity,
                    "shareMallActivity",
                    jos.getString("data")
                )
            } else if (type.equals("goods")) {
                MessageCloseFriendActivity.start(this@ShoppingCartActivity, "goods", jsonBody)
            } else if (type.equals("sharePicture")) {
                // Reparsing with fastjson lets pic be deleted before forwarding; for example
                // {"url":"u","pic":"p"} is sent on as {"url":"u"}.
                val jsobObjecr = JSON.parseObject(jos.getString("data"))
                jsobObjecr.remove("pic")
                MessageCloseFriendActivity.start(
                    this@ShoppingCartActivity,
                    "sharePicture",
                    jsobObjecr.toString()
                )
            }
            mLotteryDrawSharePop.dismiss()
        }
        // jsonBody is reparsed here, shadowing the outer jos and type with equal values. Unlike
        // the copy and message buttons, these share buttons leave the popup open.
        txt3.setOnClickListener {
            val jos = JSONObject(jsonBody)
            val type = jos.getString("type")
            val data = jos.getString("data")
            // The url field serves as both the image and the link, while title and content come
            // from data.
            if (type.equals("shareMallActivity")) {
                val jsondata = JSONObject(data)
                val url = jsondata.getString("url")
                val image = jsondata.getString("url")
                val title = jsondata.getString("title")
                val content = jsondata.getString("content")
                val s = SimpleShareData.Builder()
                    .setTitle(title) //分享标题
                    .setTitleUrl("https://www.baidu.com") //标题链接 ，只用于分享到QQ空间
                    .setText(content) //描述
                    .setImageUrl(url) //图片，可以是本地，也可以是网络图片的链接
                    .setLink(image) //链接
                    .setSite("分享内容分享内容分享内容") //分享来源
                    .build()
                val oneSharePlatform = OneSharePlatform(s)
                oneSharePlatform.shareParamsWXMoments()
            } else if (type.equals("goods")) {
                // For goods the title comes from name, and the description is JsonNull.content
                // rather than a field of data.
                val jsondata = JSONObject(data)
                val url = jsondata.getString("url")
                val image = jsondata.getString("url")
                val title = jsondata.getString("name")
                val content = JsonNull.content
                val s = SimpleShareData.Builder()
                    .setTitle(title) //分享标题
                    .setTitleUrl("https://www.baidu.com") //标题链接 ，只用于分享到QQ空间
                    .setText(content) //描述
                    .setImageUrl(url) //图片，可以是本地，也可以是网络图片的链接
                    .setLink(image) //链接
                    .setSite("分享内容分享内容分享内容") //分享来源
                    .build()
                val oneSharePlatform = OneSharePlatform(s)
                oneSharePlatform.shareParamsWXMoments()
            } else if (type.equals("sharePicture")) {
                val jsondata = JSONObject(data)
                val url = jsondata.getString("url")
                val image = jsondata.getString("url")
                // sharePicture has no title field in use; a fixed title is sent, with
                // JsonNull.content as the description.
                val title = "分享"
                val content = JsonNull.content
                val s = SimpleShareData.Builder()
                    .setTitle(title) //分享标题
                    .setTitleUrl("https://www.baidu.com") //标题链接 ，只用于分享到QQ空间
                    .setText(content) //描述
                    .setImageUrl(url) //图片，可以是本地，也可以是网络图片的链接
                    .setLink(image) //链接
                    .setSite("分享内容分享内容分享内容") //分享来源
                    .build()
                val oneSharePlatform = OneSharePlatform(s)
                oneSharePlatform.shareParamsWXMoments()
            }
        }
        // Builds the same share data per type as the moments button; only the final call differs,
        // shareParamsWX instead of shareParamsWXMoments.
        txt4.setOnClickListener {
            val jos = JSONObject(jsonBody)
            val type = jos.getString("type")
            val data = jos.getString("data")
            if (type.equals("shareMallActivity")) {
                val jsondata = JSONObject(data)
                val url = jsondata.getString("url")
                val image = jsondata.getString("url")
                val title = jsondata.getString("title")
                val content = jsondata.getString("content")
                val s = SimpleShareData.Builder()
                    .setTitle(title) //分享标题
                    .setTitleUrl("https://www.baidu.com") //标题链接 ，只用于分享到QQ空间
                    .setText(content) //描述
                    .setImageUrl(url) //图片，可以是本地，也可以是网络图片的链接
                    .setLink(image) //链接
                    .setSite("分享内容分享内容分享内容") //分享来源
                    .build()
                val oneSharePlatform = OneSharePlatform(s)
                oneSharePlatform.shareParamsWX()
            } else if (type.equals("goods")) {
                val jsondata = JSONObject(data)
                val url = jsondata.getString("url")
                val image = jsondata.getString("url")
                val title = jsondata.getString("name")
                val content = JsonNull.content
                val s = SimpleShareData.Builder()
                    .setTitle(title) //分享标题
                    .setTitleUrl("https://www.baidu.com") //标题链接 ，只用于分享到QQ空间
                    .setText(content) //描述
                    .setImageUrl(url) //图片，可以是本地，也可以是网络图片的链接
                    .setLink(image) //链接
                    .setSite("分享内容分享内容分享内容") //分享来源
                    .build()
                val oneSharePlatform = OneSharePlatform(s)
                oneSharePlatform.shareParamsWX()
            } else if (type.equals("sharePicture")) {
                val jsondata = JSONObject(data)
                val url = jsondata.getString("url")
                val image = jsondata.getString("url")
                val title = "分享"
                val content = JsonNull.content
                val s = SimpleShareData.Builder()
                    .setTitle(title) //分享标题
                    .setTitleUrl("https://www.baidu.com") //标题链接 ，只用于分享到QQ空间
                    .setText(content) //描述
                    .setImageUrl(url) //图片，可以是本地，也可以是网络图片的链接
                    .setLink(image) //链接
                    .setSite("分享内容分享内容分享内容") //分享来源
                    .build()
                val oneSharePlatform = OneSharePlatform(s)
                oneSharePlatform.shareParamsWX()
            }
        }
        // With a null or empty friend list the whole private-message row is hidden. Otherwise the
        // friends are bound as a horizontal list.
        if (data.isNullOrEmpty()) {
            linear1.gone()
        } else {
            linear1.visible()
            videoMyMateListAdapter = ItemTypeAdapter2(data!!)
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recycle1.setLayoutManager(linearLayoutManager)
            recycle1.setAdapter(videoMyMateListAdapter)
            // Only taps on con_video_forward inside an item reach the listener below.
            videoMyMateListAdapter?.addChildClickViewIds(R.id.con_video_forward)
            videoMyMateListAdapter?.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.con_video_forward) {
                    // The chat payload follows the message button: goods sends the whole body and
                    // the other two send the data string. Here sharePicture's data is sent with
                    // pic still in it.
                    if (type.equals("shareMallActivity")) {
                        LogUtils.e(jos.getString("data"))
                        NimUIKit.startP2PSession1(
                            activity as Context?,
                            videoMyMateListAdapter?.getItem(position)?.imAccount,
                            null,
                            "shareMallActivity",
                            jos.getString("data")
                        )
                    } else if (type.equals("goods")) {
                        NimUIKit.startP2PSession1(
                            activity as Context?,
                            videoMyMateListAdapter?.getItem(position)?.imAccount,
                            null,
                            "goods",
                            jsonBody
                        )
                    } else if (type.equals("sharePicture")) {
                        NimUIKit.startP2PSession1(
                            activity as Context?,
                            videoMyMateListAdapter?.getItem(position)?.imAccount,
                            null,
                            "sharePicture",
                            jos.getString("data")
                        )
                    }
                    // Dismisses after any con_video_forward tap, including one with an
                    // unrecognised type that opened no chat.
                    mLotteryDrawSharePop.dismiss()
                }
            }
        }

        // Slides in from the bottom and out to it; the content view and gravity are set before
        // showPopupWindow is called.
        mLotteryDrawSharePop = object : BasePopupWindow(this@ShoppingCartActivity) {
            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        mLotteryDrawSharePop.setContentView(v)
        mLotteryDrawSharePop.setPopupGravity(Gravity.BOTTOM)

        mLotteryDrawSharePop.showPopupWindow()
    }

    /**
     * toMutableList gives the adapter its own copy of records, so later changes to the caller's
     * list do not reach it.
     */
    inner class ItemTypeAdapter2(records: List<VideoMyMateListApi.VideoMyMateListChildData>) :
        BaseQuickAdapter<VideoMyMateListApi.VideoMyMateListChildData, BaseViewHolder>(
            R.layout.view_item_index_video_forward, records.toMutableList()
        ) {
        override fun convert(
            helper: BaseViewHolder,
            videoMyMateListChildData: VideoMyMateListApi.VideoMyMateListChildData
        ) {
            val image: ImageView = helper.getView(R.id.img_video_forward)
            helper.getView<TextView>(R.id.txt_video_forward).text =
                videoMyMateListChildData.nickName
            // The avatar is cropped to a circle, and the default header image shows while loading
            // and when headImg fails to load.
            Glide.with(helper.itemView.context).load(videoMyMateListChildData.headImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.avatar_def_person_header)
                .placeholder(R.mipmap.avatar_def_person_header)
                .into(image)
        }
    }

    /**
     * EventBus subscriber for String events: blank strings return at once, and only "MallShop"
     * acts, while every other string is ignored.
     */
    @Subscribe
    fun eventChange(string: String) {
        if (StringUtils.isTrimEmpty(string)) {
            return
        } else if ("MallShop" == string) {
            //调取前端获刷新购物车接口数量
            binding?.webView?.loadUrl("javascript:__onResults__()")
        }
    }
}
