/*
 * Hosts the exchange-mall H5 shop in a WebView and connects the page to native features. The
 * launching Intent's query values (id, type, name, activityId) and the access token build the page
 * URL. The page then calls back through the "actDetailsInterface" JavaScript object to log out,
 * close the screen, open IM chats, pay with Alipay or WeChat, save a Base64 poster, or share.
 * Sharing first fetches the user's mate list over HTTP, then shows a bottom popup of share
 * targets. Alipay results, and "MallShop" EventBus strings, are reported to the page by calling
 * its global __onResults__() function.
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
import android.os.Handler
import android.os.Looper
import android.os.Message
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

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.netease.nim.uikit.api.NimUIKit
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.netease.nim.uikit.business.ali.PayResult
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.FragmentExchangeMallShopWebViewBinding
import com.brasavo.ydsocial.message.MessageCloseFriendActivity
import com.brasavo.ydsocial.model.VideoMyMateListApi
import com.brasavo.ydsocial.sharesdk.OneSharePlatform
import com.brasavo.ydsocial.sharesdk.data.SimpleShareData
import com.brasavo.ydsocial.utils.LoginExpireQuit

import java.io.File

import kotlinx.serialization.json.JsonNull

import okhttp3.Call

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Screen state is rebuilt on every Intent: getNewIntent refreshes the query fields, and initView
 * reconfigures and reloads the WebView.
 */
class ExchangeMallShopDetailWebViewActivity : AppActivity() {
    private var url = ""
    private var type = ""
    private var name = ""
    private var id = ""
    /**
     * Values read from the Intent's data URI; each is "" when the parameter is absent, which
     * initView treats as "not supplied".
     */
    private var activityId = ""

    /**
     * Adapter for the mate row of the share popup; LotteryDrawSharePop replaces it each time the
     * popup is built.
     */
    private var videoMyMateListAdapter: ItemTypeAdapter2? = null
    /**
     * Assigned near the end of LotteryDrawSharePop, before the popup is shown; the dismiss calls
     * inside its click listeners only run after that assignment.
     */
    lateinit var mLotteryDrawSharePop: BasePopupWindow

    /**
     * Tag put on the Message that carries the Alipay result from the payment thread.
     */
    private val SDK_PAY_FLAG = 137
    /**
     * Bound to the looper of the thread that constructs the activity, the main thread, so Alipay
     * results posted from the background pay thread reach the UI thread; myLooper()!! throws on a
     * thread without a looper.
     */
    private val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            // The page is notified before the status is inspected, so it is told for every
            // outcome, success or not.
            binding?.webView?.loadUrl("javascript:__onResults__()")
            @Suppress("UNCHECKED_CAST")
            val payResult = PayResult(msg.obj as Map<String, String>)
            val resultStatus: String? = payResult.getResultStatus()
            // Each known status code maps to one toast text; an unlisted code shows nothing. For
            // example, "6001" shows the user-cancelled message.
            when (resultStatus) {
                "9000" -> {
                    ToastUtils.showShort("支付成功")
                }
                "8000" -> {
                    ToastUtils.showShort("支付结果未知")
                }
                "4000" -> {
                    ToastUtils.showShort("订单支付失败")
                }
                "5000" -> {
                    ToastUtils.showShort("订单重复请求支付")
                }
                "6001" -> {
                    ToastUtils.showShort("用户取消支付")
                }
                "6002" -> {
                    ToastUtils.showShort("网络连接出错")
                }
                "6004" -> {
                    ToastUtils.showShort("支付结果未知")
                }
            }
        }
    }

    /**
     * Null until onCreate inflates the layout; every use goes through ?. so WebView calls made
     * before that do nothing.
     */
    private var binding: FragmentExchangeMallShopWebViewBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.fragment_exchange_mall_shop_web_view
        )

        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        // Reads the Intent parameters and loads the page; onNewIntent repeats this for a reused
        // instance.
        getNewIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without replacing the stored Intent, getNewIntent would read the old data URI and reload
        // the previous item.
        setIntent(intent)
        getNewIntent()
    }

    private fun getNewIntent() {
        id = intent?.data?.getQueryParameter("id") ?: ""
        type = intent?.data?.getQueryParameter("type") ?: ""
        name = intent?.data?.getQueryParameter("name") ?: ""
        activityId = intent?.data?.getQueryParameter("activityId") ?: ""
        initView()
    }

    private fun initView() {
        // setMixedContentMode is applied only on API levels above LOLLIPOP; with NEVER_ALLOW, an
        // https page cannot load http sub-resources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webView?.getSettings()?.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        }
        // getActivity() comes from AppActivity; the hardware-acceleration flag is set on this
        // window before the page loads.
        getActivity()?.getWindow()
            ?.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        binding?.webView?.getSettings()?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // enable javascript
        binding?.webView?.getSettings()?.setJavaScriptEnabled(true)
        // JavaScript must be enabled for the page to reach the interface added below.
        binding?.webView?.getSettings()?.setJavaScriptCanOpenWindowsAutomatically(true)
        binding?.webView?.getSettings()?.setDomStorageEnabled(true)
        // LOAD_NO_CACHE makes every load ignore the HTTP cache, so the shop page and the
        // token-bearing URL are always fetched from the network.
        binding?.webView?.getSettings()?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // enable webView to loadUrl wide viewPort
        binding?.webView?.getSettings()?.setUseWideViewPort(true)
        binding?.webView?.getSettings()?.setLoadWithOverviewMode(true)
        binding?.webView?.getSettings()?.setAppCacheEnabled(true)
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB app-cache limit.
        binding?.webView?.getSettings()?.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        binding?.webView?.setWebChromeClient(MyChromeClient())
        binding?.webView?.setWebViewClient(MyWebClient())
        // The page reaches native code through the global "actDetailsInterface"; renaming it
        // breaks every JS call in MyJavascriptInterface.
        binding?.webView?.addJavascriptInterface(MyJavascriptInterface(), "actDetailsInterface")

        // When name is blank, the URL carries id and adds activityId only if it is present;
        // otherwise it carries name and adds id only if present. For example, name="", id="12",
        // activityId="" gives h5ShopUrl + "/#/pages/init?token=T&type=<type>&id=12". The
        // parameters sit after "#", so the page's own router reads them. Every value except the
        // token is Uri-encoded.
        url = if (StringUtils.isTrimEmpty(name)) {
            if (StringUtils.isTrimEmpty(activityId)) {
                AppConfig.h5ShopUrl + "/#/pages/init?token=" + UserManager.getAccessToken(
                ) + "&type=" + Uri.encode(type) + "&id=" + Uri.encode(id)
            } else {
                AppConfig.h5ShopUrl + "/#/pages/init?token=" + UserManager.getAccessToken(
                ) + "&type=" + Uri.encode(type) + "&id=" + Uri.encode(id) + "&activityId=" + Uri.encode(activityId)
            }
        } else {
            if (StringUtils.isTrimEmpty(id)) {
                AppConfig.h5ShopUrl + "/#/pages/init?token=" + UserManager.getAccessToken(
                ) + "&type=" + Uri.encode(type) + "&name=" + Uri.encode(name)
            } else {
                AppConfig.h5ShopUrl + "/#/pages/init?token=" + UserManager.getAccessToken(
                ) + "&type=" + Uri.encode(type) + "&name=" + Uri.encode(name) + "&id=" + Uri.encode(id)
            }
        }

        binding?.webView?.loadUrl(url)
    }

    /**
     * Hands the bitmap to ImageUtils.save2Album as PNG, toasts the outcome, and returns the saved
     * file's path, or null when saving failed.
     */
    fun saveImg(bitmap: Bitmap): String? {
        val picFile: File? = ImageUtils.save2Album(
            bitmap, "join_" + System.currentTimeMillis() + ".png", Bitmap.CompressFormat.PNG, false
        )
        return if (picFile != null) {
            ToastUtils.showShort("保存成功")
            picFile.path
        } else {
            ToastUtils.showShort("保存失败")
            null
        }
    }

    inner class MyJavascriptInterface {
        @JavascriptInterface
        fun logout() {
            // Runs the same login-expiry exit as invalid().
            getActivity()?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(
                    this@ExchangeMallShopDetailWebViewActivity
                )
            }
        }


        @JavascriptInterface
        fun invalid() {
            // Runs the same login-expiry exit as logout().
            getActivity()?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(
                    this@ExchangeMallShopDetailWebViewActivity
                )
            }
        }

        @JavascriptInterface
        fun imToCustomer(jsonBody: String) {
            // The body must contain "account" and "type"; getString throws JSONException if either
            // is missing, before any UI work happens.
            val JsonObject = JSONObject(jsonBody)
            val account: String = JsonObject.getString("account")
            val type: String = JsonObject.getString("type")
            getActivity()?.runOnUiThread {
                // Only "goods" and "solitaire" open a P2P session, and both pass the whole JSON
                // body on; any other type does nothing.
                if (type == "goods") {
                    NimUIKit.startP2PSession1(getActivity(), account, null, type, jsonBody)
                }else if(type == "solitaire"){
                    NimUIKit.startP2PSession1(getActivity(), account, null, type, jsonBody)

                }
            }
        }

        @JavascriptInterface
        fun backApp() {
            getActivity()?.runOnUiThread {
                // Closes the screen as soon as the page asks, whatever the WebView history holds.
                finish()
            }
        }

        @JavascriptInterface
        fun share(jsonBody: String) {
            // Sharing begins with the mate-list request; the popup appears only if that request
            // returns code "200".
            getActivity()?.runOnUiThread {
                sendGetMyMate(
                    jsonBody
                )
            }
        }

        @JavascriptInterface
        fun pay(jsonBody: String) {
            val JsonObject = JSONObject(jsonBody)
            val type: String = JsonObject.getString("type")
            getActivity()?.runOnUiThread {
                if (type == "1") {
                    val data: String = JsonObject.getString("data")
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own
                    // thread and hands the result Map to mHandler.
                    val runnable = Runnable {
                        val alipay = PayTask(this@ExchangeMallShopDetailWebViewActivity)
                        val result: Map<String, String> =
                            alipay.payV2(data, true)
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(
                            msg
                        )
                    }
                    val payThread = Thread(runnable)
                    payThread.start()
                } else {
                    // The nested object must hold appid, partnerId, prepayId, packageValue,
                    // noncestr, timestamp and sign. The WeChat result is not handled here; the
                    // page's __onResults__ runs when eventChange receives "MallShop".
                    val wxdata: String = JsonObject.getString("data")
                    val wxJsonObject = JSONObject(wxdata)
                    val req = PayReq()
                    req.appId = wxJsonObject.getString("appid")
                    req.partnerId = wxJsonObject.getString("partnerId")
                    req.prepayId = wxJsonObject.getString("prepayId")
                    req.packageValue = wxJsonObject.getString("packageValue")
                    req.nonceStr = wxJsonObject.getString("noncestr")
                    req.timeStamp = wxJsonObject.getString("timestamp")
                    req.sign = wxJsonObject.getString("sign")
                    val api = WXAPIFactory.createWXAPI(getActivity(), wxJsonObject.getString("appid"))
                    api.sendReq(req)
                }
            }
        }

        @JavascriptInterface
        fun savePoster(url: String) {
            runOnUiThread {
                XXPermissions.with(getActivity()!!).permission(
                    Permission.WRITE_EXTERNAL_STORAGE
                ).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // The poster is saved only when every requested permission is granted.
                        if(allGranted){
                            val base64 = Base64.decode(url.split(",")[1], Base64.DEFAULT)
                            val bitmap = BitmapFactory.decodeByteArray(base64, 0, base64.size)
                            saveImg(bitmap)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // After a permanent denial, a toast is shown and the app's system
                        // permission settings screen opens; a plain denial only shows a toast.
                        if (doNotAskAgain) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予读取存储权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@ExchangeMallShopDetailWebViewActivity, permissions)
                        } else {
                            ToastUtils.showShort("获取读取存储失败")
                        }
                    }

                })
            }
        }
    }

    /**
     * The loading dialog appears on the first progress callback of this activity instance and is
     * hidden at 100%. The flag is never reset, so later pages and onNewIntent reloads show no
     * dialog.
     */
    inner class MyChromeClient : WebChromeClient() {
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
         * The page title is ignored; the native title is not changed.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
        }

        /**
         * Cancelling the result and returning true closes every JS alert() at once, without
         * showing a dialog.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            result.cancel()
            return true
        }
    }

    /**
     * Read and cleared by MyChromeClient.onProgressChanged; true until the first progress
     * callback.
     */
    private var isShowNewProgress = true



    /**
     * A nested class, not an inner one, so it holds no reference to the activity. Navigation is
     * compared with AppConfig.h5ShopUrl by scheme and host only.
     */
    class MyWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            val shop = Uri.parse(AppConfig.h5ShopUrl)
            val target = Uri.parse(url)
            // A URL whose scheme or host differs from the shop's, such as a "tel:" link, is sent
            // to the system with ACTION_VIEW, and the WebView stays on its page. A different path
            // on the same host loads in place.
            if (target.scheme != shop.scheme || target.host != shop.host) {
                // runCatching absorbs the exception thrown when no installed app handles the
                // Intent, so the tap simply does nothing.
                runCatching { view?.context?.startActivity(Intent(Intent.ACTION_VIEW, target)) }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // Cancelling stops the load on any certificate error; the user is not asked.
            handler.cancel()
        }
    }


    override fun onBackPressed() {
        //改写物理按键——返回的逻辑
        if (binding?.webView?.canGoBack()!!) {
            binding?.webView?.goBack() //goBack()表示返回WebView的上一页面
        } else {
            super.onBackPressed()
        }
    }

    /**
     * GETs VideoMyMateListApi. On code "200" it opens the share popup with the returned list, on
     * "401" it runs the login-expiry exit, and otherwise it toasts the server message.
     */
    private fun sendGetMyMate(jsonBody: String) {
        EasyHttp.get(this)
            .api(VideoMyMateListApi())
            .request(object :
                HttpCallback<VideoMyMateListApi.VideoMyMateListData>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(data: VideoMyMateListApi.VideoMyMateListData?) {
                    when {
                        StringUtils.equals(data?.code, "200") -> {
                            // data?.data!! throws if a "200" response carries no list.
                            LotteryDrawSharePop(data?.data!!, jsonBody)
                        }
                        StringUtils.equals(data?.code, "401") -> {
                            LoginExpireQuit.createLoginExpireQuit().QuitLogin(
                                this@ExchangeMallShopDetailWebViewActivity
                            )
                        }

                        else -> ToastUtils.showShort(data?.msg)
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
     * Builds a new popup on every call. The body's "type" selects the payload: for
     * "shareMallActivity", most actions use the nested "data"; for "goods", some pass the whole
     * body. Other types leave every button without a share action. The type is read once at the
     * top, so a body without "type" throws before the popup exists.
     */
    fun LotteryDrawSharePop(data: List<VideoMyMateListApi.VideoMyMateListChildData>, jsonBody: String) {
        val JsonObject = JSONObject(jsonBody)
        val type: String = JsonObject.getString("type")
        val view: View = layoutInflater.inflate(R.layout.dialog_lottery_draw_share, null)
        val txt_forward_wx_mom: TextView = view.findViewById<TextView>(R.id.txt1)
        val txt_friend_circle: TextView = view.findViewById<TextView>(R.id.txt2)
        val txt_lighter: TextView = view.findViewById<TextView>(R.id.txt3)
        val txt_live: TextView = view.findViewById<TextView>(R.id.txt4)
        val recyclerView1: RecyclerView = view.findViewById<RecyclerView>(R.id.recycle1)
        val linear_one: LinearLayout =
            view.findViewById<LinearLayout>(R.id.linear1)
        val img_dismiss: ImageView =
            view.findViewById<ImageView>(R.id.img_personal_dismiss)

        img_dismiss.setOnClickListener {
            mLotteryDrawSharePop.dismiss()
        }
        // For both types, the "url" field of the nested data is copied to the clipboard, and then
        // the popup closes.
        txt_forward_wx_mom.setOnClickListener {

            val JsonObject = JSONObject(jsonBody)
            val type: String = JsonObject.getString("type")
            val data: String = JsonObject.getString("data")
            if (type == "shareMallActivity") {
                val json = JSONObject(data)
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClip = ClipData.newPlainText("Label", json.getString("url"))
                cmb.setPrimaryClip(mClip)
                ToastUtils.showShort("复制成功")
            } else if (type == "goods") {
                val json = JSONObject(data)
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClip = ClipData.newPlainText("Label", json.getString("url"))
                cmb.setPrimaryClip(mClip)
                ToastUtils.showShort("复制成功")
            }
            mLotteryDrawSharePop.dismiss()
        }
        // "shareMallActivity" passes only the nested data string, while "goods" passes the whole
        // body; the receiving screen gets a different shape for each type. JsonObject here is the
        // object parsed at the top of the method.
        txt_friend_circle.setOnClickListener {
            if (type == "shareMallActivity") {
                val data: String = JsonObject.getString("data")
                MessageCloseFriendActivity.start(this,"shareMallActivity", data)
            }else if (type == "goods") {
            MessageCloseFriendActivity.start(this,"goods", jsonBody)
        }
            mLotteryDrawSharePop.dismiss()
        }
        // Shares to WeChat Moments. Activity shares use title and content; goods shares use name,
        // with JsonNull.content, the text "null", as the body. The same "url" serves as both image
        // and link, and this button leaves the popup open.
        txt_lighter.setOnClickListener {
            val JsonObject = JSONObject(jsonBody)
            val type: String = JsonObject.getString("type")
            val data: String = JsonObject.getString("data")
            if (type == "shareMallActivity") {
                val json = JSONObject(data)
                val iconUrl: String = json.getString("url")
                val link: String = json.getString("url")
                val name: String = json.getString("title")
                val declare: String = json.getString("content")
                val shareData: SimpleShareData = SimpleShareData.Builder()
                    .setTitle(name) // 分享标题
                    .setTitleUrl("https://www.baidu.com") // 分享标题链接
                    .setText(declare) // 分享内容
                    .setImageUrl(iconUrl) // 网络图片的url
                    .setLink(link)
                    .setSite("分享内容分享内容分享内容")
                    .build()
                OneSharePlatform(shareData).shareParamsWXMoments()
            }else if (type == "goods"){
                val json = JSONObject(data)
                val iconUrl: String = json.getString("url")
                val link: String = json.getString("url")
                val name: String = json.getString("name")
                val shareData: SimpleShareData = SimpleShareData.Builder()
                    .setTitle(name) // 分享标题
                    .setTitleUrl("https://www.baidu.com") // 分享标题链接
                    .setText(JsonNull.content) // 分享内容
                    .setImageUrl(iconUrl) // 网络图片的url
                    .setLink(link)
                    .setSite("分享内容分享内容分享内容")
                    .build()
                OneSharePlatform(shareData).shareParamsWXMoments()

            }
        }
        // Same payload building as the Moments button, but sent through shareParamsWX; this button
        // also leaves the popup open.
        txt_live.setOnClickListener {
            val JsonObject = JSONObject(jsonBody)
            val type: String = JsonObject.getString("type")
            val data: String = JsonObject.getString("data")
            if (type == "shareMallActivity") {
                val json = JSONObject(data)
                val iconUrl: String = json.getString("url")
                val link: String = json.getString("url")
                val name: String = json.getString("title")
                val declare: String = json.getString("content")
                val shareData: SimpleShareData = SimpleShareData.Builder()
                    .setTitle(name) // 分享标题
                    .setTitleUrl("https://www.baidu.com") // 分享标题链接
                    .setText(declare) // 分享内容
                    .setImageUrl(iconUrl) // 网络图片的url
                    .setLink(link)
                    .setSite("分享内容分享内容分享内容")
                    .build()
                OneSharePlatform(shareData).shareParamsWX()
            }else if (type == "goods"){
                val json = JSONObject(data)
                val iconUrl: String = json.getString("url")
                val link: String = json.getString("url")
                val name: String = json.getString("name")
                val shareData: SimpleShareData = SimpleShareData.Builder()
                    .setTitle(name) // 分享标题
                    .setTitleUrl("https://www.baidu.com") // 分享标题链接
                    .setText(JsonNull.content) // 分享内容
                    .setImageUrl(iconUrl) // 网络图片的url
                    .setLink(link)
                    .setSite("分享内容分享内容分享内容")
                    .build()
                OneSharePlatform(shareData).shareParamsWX()
        }
            }
        // An empty mate list hides the whole row instead of showing an empty RecyclerView.
        if (data.isEmpty()) {
            linear_one.gone()
        } else {
            linear_one.visible()
            videoMyMateListAdapter = ItemTypeAdapter2(data)
            val layoutManager2 = LinearLayoutManager(this)
            layoutManager2.orientation =
                LinearLayoutManager.HORIZONTAL
            recyclerView1.setLayoutManager(layoutManager2)
            recyclerView1.setAdapter(videoMyMateListAdapter)
            // The child view must be registered here, or the item-child listener below never fires
            // for it.
            videoMyMateListAdapter?.addChildClickViewIds(R.id.con_video_forward)
            // Opens an IM session with the tapped mate's imAccount. The payload is split as in the
            // close-friend button: nested data for "shareMallActivity", the whole body for
            // "goods".
            videoMyMateListAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.con_video_forward) {
                    if (type == "shareMallActivity") {
                        NimUIKit.startP2PSession1(
                            getActivity(), videoMyMateListAdapter?.getItem(position)?.imAccount, null, type, JsonObject.getString("data")
                        )
                    }else if (type == "goods"){
                        NimUIKit.startP2PSession1(
                            getActivity(), videoMyMateListAdapter?.getItem(position)?.imAccount, null, type, jsonBody
                        )
                    }
                    mLotteryDrawSharePop.dismiss()
                }
            }
        }
        // Created after all the listeners that dismiss it, but before showPopupWindow, so any
        // click finds it assigned. It slides in from the bottom and slides back out on dismiss.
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
        mLotteryDrawSharePop.setContentView(view)
        mLotteryDrawSharePop.setPopupGravity(Gravity.BOTTOM)
        mLotteryDrawSharePop.showPopupWindow()
    }

    /**
     * Copies the list into a mutable one for BaseQuickAdapter; each row shows a mate's nickname
     * and circle-cropped avatar.
     */
    inner class ItemTypeAdapter2(records1: List<VideoMyMateListApi.VideoMyMateListChildData>) :
        BaseQuickAdapter<VideoMyMateListApi.VideoMyMateListChildData, BaseViewHolder>(
            R.layout.view_item_index_video_forward, records1.toMutableList()
        ) {
        override fun convert(
            holder: BaseViewHolder,
            item: VideoMyMateListApi.VideoMyMateListChildData
        ) {
            val img_video_forward = holder.getView<ImageView>(R.id.img_video_forward)
            val txt_video_forward = holder.getView<TextView>(R.id.txt_video_forward)
            txt_video_forward.setText(item.nickName)
            // The default portrait drawable is shown while loading and when the load fails,
            // including when headImg is empty.
            Glide.with(holder.itemView.context)
                .load(item.headImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.drawable.gerenzhuye_moren_003)
                .placeholder(R.drawable.gerenzhuye_moren_003)
                .into(img_video_forward)
        }
    }

    @Subscribe
    fun eventChange(str: String) {
        if (!StringUtils.isTrimEmpty(str)) {
            if ("MallShop" == str) {
                binding?.webView?.loadUrl("javascript:__onResults__()")
            }
        }
    }
}
