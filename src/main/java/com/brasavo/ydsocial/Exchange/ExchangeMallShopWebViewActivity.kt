/*
 * Hosts the H5 mall page in a WebView and connects it to native features: logout, customer-service
 * chat, Alipay and WeChat payment, saving posters, copying text, playing sounds and a share sheet.
 * The page URL is built once from intent extras plus the access token. The page then calls the
 * methods of the object exposed as actDetailsInterface. Those calls arrive off the main thread and
 * hand their work to the UI thread. Results go back to the page by evaluating `__onResults__()`,
 * both after an Alipay result and when a "MallShop" string event arrives.
 */
package com.brasavo.ydsocial.Exchange

import android.annotation.SuppressLint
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
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.netease.nim.uikit.api.NimUIKit
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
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

import kotlinx.serialization.json.JsonNull

import okhttp3.Call

import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * The WebView, a lazily built ExoPlayer for effect sounds and a bottom share popup live together
 * here. The JS bridge, the Alipay handler and the popup callbacks all reach back into this
 * activity's fields.
 */
class ExchangeMallShopWebViewActivity : AppActivity() {
    /**
     * Set in onCreate before initView runs, so later WebView access through the safe calls only
     * misses if the layout binding failed.
     */
    private var binding: FragmentExchangeMallShopWebViewBinding? = null
    /**
     * Replaced with a new adapter each time the share popup is built; the item-click listener
     * reads the tapped mate's IM account from it.
     */
    private var videoMyMateListAdapter: ExchangeMallShopWebViewActivity.ItemTypeAdapter2? = null
    /**
     * Assigned only near the end of LotteryDrawSharePop. The click listeners created earlier in
     * that method refer to it safely because they can only fire after the popup is shown.
     */
    lateinit var mLotteryDrawSharePop: BasePopupWindow
    /**
     * The four extras are all read with `!!` inside initView. Each must be present in the
     * launching intent, even as an empty string, or the first read throws a NullPointerException.
     */
    private val type by lazy { intent.getStringExtra("type")!! }
    private val name by lazy { intent.getStringExtra("name")!! }
    private val id by lazy { intent.getStringExtra("id")!! }
    private val activityId by lazy { intent.getStringExtra("activityId")!! }
    /**
     * Built once in initView from the extras and the access token, then loaded; nothing else
     * reassigns it.
     */
    private var url = ""
    /**
     * Pending single-Uri chooser callback, used by the openFileChooser overloads. It is set before
     * the chooser opens and cleared once a value is delivered, so each callback receives exactly
     * one value.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending multi-Uri callback from onShowFileChooser; it is delivered and cleared in
     * onActivityResultAboveL.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Request code shared by openImageChooserActivity and onActivityResult, so only the image
     * chooser's result is routed to the WebView callbacks.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000
    /**
     * Tag set on the Alipay result Message. mHandler does not check `what`, so every message it
     * receives is treated as a pay result.
     */
    private val SDK_PAY_FLAG = 0x0089
    /**
     * The allocator trims on reset and hands out 16-byte segments. Per the builder's argument
     * order, the buffer keeps 1000 to 1500 ms of audio, starts after 250 ms and resumes after 1000
     * ms following a stall. Time thresholds take priority over the 1024-byte target, which suits
     * the short raw-resource clips played here.
     */
    private val loadControl: LoadControl = DefaultLoadControl.Builder()
        .setAllocator(DefaultAllocator(true, 16))
        .setBufferDurationsMs(1000, 1500, 250, 1000)
        .setTargetBufferBytes(1024)
        .setPrioritizeTimeOverSizeThresholds(true).build()
    /**
     * The lazy delegate defers creation until the player first needs it. Asynchronous MediaCodec
     * queueing is forced regardless of API level.
     */
    private val renderersFactory: DefaultRenderersFactory by lazy {
        DefaultRenderersFactory(this).forceEnableMediaCodecAsynchronousQueueing()
    }
    /**
     * Built on first access only. Both play() and backApp touch it, so backApp builds it and
     * releases it immediately if no sound has played yet.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this, renderersFactory)
            .setLoadControl(loadControl)
            .build()
    }
    private var isLookFinish: String = "advert_unfinished"
    /**
     * Lets onProgressChanged show the loading dialog only on the very first progress callback, not
     * on every page or progress step.
     */
    private var isShowNewProgress = true
    /**
     * The binding must exist before initView, because every WebView call there goes through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.fragment_exchange_mall_shop_web_view
        )
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        QMUIStatusBarHelper.translucent(this)
        initView()
    }

    /**
     * Configures the WebView, attaches the clients and the JS bridge, builds the shop URL from the
     * extras and loads it.
     */
    private fun initView() {
        // setMixedContentMode exists from Lollipop on, so the call is guarded by API level. It
        // stops HTTPS pages from loading HTTP sub-resources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webView?.getSettings()?.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        }
        // Hardware acceleration is set on the window rather than the view, so it covers the whole
        // activity.
        getActivity()?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding?.webView?.getSettings()?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding?.webView?.getSettings()?.setJavaScriptEnabled(true) //开启JS脚本
        binding?.webView?.getSettings()
            ?.setJavaScriptCanOpenWindowsAutomatically(true) //打开新的窗口
        binding?.webView?.getSettings()?.setDomStorageEnabled(true)
        // LOAD_NO_CACHE makes every load go to the network, so the shop always shows fresh server
        // data.
        binding?.webView?.getSettings()?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        binding?.webView?.getSettings()
            ?.setUseWideViewPort(true) // 关键点 设置 WebView 属性 能够 适配 手机 屏幕
        binding?.webView?.getSettings()
            ?.setLoadWithOverviewMode(true) // 关键点 设置 WebView 属性 能够 适配 手机 屏幕
        binding?.webView?.getSettings()?.setAppCacheEnabled(true) //设置是否使用缓存
        // The size is 1024 * 1024 * 8 = 8,388,608 bytes, passed as a Long because the setter takes
        // a long.
        binding?.webView?.getSettings()?.setAppCacheMaxSize((1024 * 1024 * 8).toLong()) //缓存最多可以有8M

        //设置WebChromeClient和WebClient,主要涉及HTML和URL在WebView上加载时出现的异常的处理
        //例如图片上传，alert确认框的处理，https证书问题等
        binding?.webView?.setWebChromeClient(MyChromeClient())
        // MyWebClient keeps same-origin navigation inside the WebView and hands other links to the
        // system; it also cancels loads that hit SSL errors.
        binding?.webView?.setWebViewClient(MyWebClient())
        // Page scripts reach the bridge as `window.actDetailsInterface.<method>(...)`. Only
        // methods annotated with @JavascriptInterface are visible to them.
        binding?.webView?.addJavascriptInterface(
            MyJavascriptInterface(),
            "actDetailsInterface"
        )
        // A non-blank name takes precedence, and in that case activityId is never appended.
        // Otherwise activityId and id are each added only when non-blank. For example, with name
        // "", activityId "7" and id "" the result is `h5ShopUrl + "/#/pages/init?token=" + token +
        // "&type=" + type + "&activityId=7"`.
        if (StringUtils.isTrimEmpty(name)) {
            if (StringUtils.isTrimEmpty(activityId)) {
                if (StringUtils.isTrimEmpty(id)) {
                    url =
                        AppConfig.h5ShopUrl + "/#/pages/init?token=" + UserManager.getAccessToken() + "&type=" + type
                } else {
                    url =
                        AppConfig.h5ShopUrl + "/#/pages/init?token=" + UserManager.getAccessToken() + "&type=" + type + "&id=" + id
                }
            } else {
                if (StringUtils.isTrimEmpty(id)) {
                    url =
                        AppConfig.h5ShopUrl + "/#/pages/init?token=" + UserManager.getAccessToken() + "&type=" + type + "&activityId=" + activityId
                } else {
                    url =
                        AppConfig.h5ShopUrl + "/#/pages/init?token=" + UserManager.getAccessToken() + "&type=" + type + "&id=" + id + "&activityId=" + activityId
                }
            }
        } else {
            if (StringUtils.isTrimEmpty(id)) {
                url =
                    AppConfig.h5ShopUrl + "/#/pages/init?token=" + UserManager.getAccessToken() + "&type=" + type + "&name=" + name
            } else {
                url =
                    AppConfig.h5ShopUrl + "/#/pages/init?token=" + UserManager.getAccessToken() + "&type=" + type + "&name=" + name + "&id=" + id
            }

        }
        binding?.webView?.loadUrl(url)
    }


    /**
     * Routes the chooser result to whichever WebView callback is pending; the multi-Uri callback
     * is checked first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // A chooser result with no pending callback is dropped here so neither branch
            // dereferences a null callback.
            if (null == uploadMessage && null == uploadMessageAboveL) return
            // A null Uri is delivered on cancel or when no data returns, which tells the page that
            // no file was picked.
            val result =
                if (intent == null || resultCode != RESULT_OK) null else intent.data
            if (uploadMessageAboveL != null) {
                //5.0以上回调方法
                onActivityResultAboveL(requestCode, resultCode, intent)
            } else if (uploadMessage != null) {
                //5.0以下
                uploadMessage!!.onReceiveValue(result)
                // Cleared so a later result cannot be delivered to a callback that has already
                // received its value.
                uploadMessage = null
            }
        }
    }

    /**
     * Builds the Uri array for the multi-file callback. Clip data carries multi-item picks and the
     * data string carries a single pick. On cancel, results stay null.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    // One Uri is taken per clip item, in the picker's order.
                    results = Array(clipData.itemCount) { i ->
                        val item = clipData.getItemAt(i)
                        item.uri
                    }
                }
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        // The WebView expects this callback to be invoked after onShowFileChooser returns true,
        // with null meaning cancel. Clearing it afterwards keeps it from being invoked twice.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }


    /**
     * Declared inner because it reads and writes the activity's progress flag and the pending
     * upload callbacks.
     */
    inner class MyChromeClient : WebChromeClient() {
        /**
         * Shows the loading dialog once, on the first progress event, and hides it whenever any
         * load reaches 100.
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

        override fun onReceivedTitle(view: WebView?, title: String?) {
        }

        /**
         * Cancelling and returning true suppresses the default alert dialog, so a page's `alert()`
         * returns at once without showing anything.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
            result.cancel()
            return true
        }

        //The undocumented magic method override
        //15. 文件选择回调, 针对5.0以下, 3.0以上的版本
        fun openFileChooser(uploadFile: ValueCallback<Uri>) {
            // All three openFileChooser variants do the same thing: they store the single-Uri
            // callback and open the image chooser. Which variant is called depends on the WebView
            // version.
            uploadMessage = uploadFile
            openImageChooserActivity()
        }
        //15. 文件选择回调, 针对5.0以下, 3.0以上的版本
        fun openFileChooser(uploadFile: ValueCallback<Uri>, acceptType: String) {
            uploadMessage = uploadFile
            openImageChooserActivity()
        }
        //15. 文件选择回调, 针对5.0以下, 3.0以上的版本
        override fun openFileChooser(uploadFile: ValueCallback<Uri>, acceptType: String, capture: String) {
            uploadMessage = uploadFile
            openImageChooserActivity()
        }

        //Android5.0+调用这个方法
        //16. 文件选择回调, 针对Android5.0即以上的版本
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning true commits this activity to calling filePathCallback later, which
            // onActivityResultAboveL does with the picked Uris or null.
            uploadMessageAboveL = filePathCallback
            openImageChooserActivity()
            return true
        }
    }

    /**
     * Not inner, so it cannot reach activity state; starting external activities goes through the
     * WebView's own context.
     */
    class MyWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            //这里处理了网页中http请求,既可以监听处理,也可以忽略
            val shop = Uri.parse(AppConfig.h5ShopUrl)
            val target = Uri.parse(url)
            if (target.scheme != shop.scheme || target.host != shop.host) {
                // runCatching absorbs the failure when no installed app can handle the target.
                // Returning true keeps the WebView from trying to load it anyway.
                runCatching { view?.context?.startActivity(Intent(Intent.ACTION_VIEW, target)) }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onReceivedSslError(
            webView: WebView?,
            sslErrorHandler: SslErrorHandler,
            sslError: SslError?
        ) {
            // Cancelling the handler stops any load that has a certificate error, so such pages
            // never render.
            sslErrorHandler.cancel()
        }
    }


    /**
     * The WebView calls these methods on its own bridge thread. Every method that touches views,
     * the player or the clipboard therefore posts its work with runOnUiThread.
     */
    inner class MyJavascriptInterface {
        @JavascriptInterface
        fun logout() {
            getActivity()?.runOnUiThread(Runnable {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ExchangeMallShopWebViewActivity)
            })
        }

        @JavascriptInterface
        fun invalid() {
            getActivity()?.runOnUiThread(Runnable {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ExchangeMallShopWebViewActivity)
            })
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun imToCustomer(jsonBody: String) {
            val jsonObject = JSONObject(jsonBody)
            val account = jsonObject.getString("account")
            val type = jsonObject.getString("type")

            // Only the goods, refund and order types open a chat, each passing the full original
            // body as the extra payload. Any other type does nothing.
            getActivity()?.runOnUiThread(Runnable {
                if (type == "goods") {
                    NimUIKit.startP2PSession1(getActivity(), account, null, type, jsonBody)
                } else if (type == "refund") {
                    NimUIKit.startP2PSession1(getActivity(), account, null, type, jsonBody)
                } else if (type == "order") {
                    NimUIKit.startP2PSession1(getActivity(), account, null, type, jsonBody)
                }
            })
        }

        @JavascriptInterface
        fun backApp() {
            getActivity()?.runOnUiThread(Runnable {
                player.release()
                finish()
            })
        }

        @JavascriptInterface
        fun share(jsonBody: String) {
            getActivity()?.runOnUiThread(Runnable {
                sendGetMyMate(jsonBody)
            })
        }

        @JavascriptInterface
        fun savePoster(url: String) {
            runOnUiThread(Runnable {
                XXPermissions.with(getActivity()!!)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {

                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            // Saves only when every requested permission was granted; a partial
                            // grant does nothing.
                            if (all) {
                                val b = url.split(",")

                                // 将Base64位编码的图片转码，得到字节数组
                                val bytes: ByteArray =
                                    Base64.decode(b[1], Base64.DEFAULT)
                                val bitmap: Bitmap =
                                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                                saveImg(bitmap)
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            // `never` means permanent denial, which can only be undone from the
                            // system settings page opened here.
                            if (never) {
                                ToastUtils.showShort("被永久拒绝授权，请手动授予读取存储权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this@ExchangeMallShopWebViewActivity, permissions)
                            } else {
                                ToastUtils.showShort("获取读取存储失败")
                            }
                        }
                    })
            })
        }

        @JavascriptInterface
        fun copyCode(url: String) {
            runOnUiThread(Runnable {
                var cm: ClipboardManager =
                    getActivity()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // 将文本内容放到系统剪贴板里。

                var clipData: ClipData = ClipData.newPlainText("Label", url)

                cm.setPrimaryClip(clipData)

                ToastUtils.showShort("复制成功")
            })

        }

        @JavascriptInterface
        fun copyLink(url: String) {
            runOnUiThread(Runnable {
                var cm: ClipboardManager =
                    getActivity()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // 将文本内容放到系统剪贴板里。

                var clipData: ClipData = ClipData.newPlainText("Label", AppConfig.h5GAMEUrl + url)

                cm.setPrimaryClip(clipData)

                ToastUtils.showShort("复制成功")
            })

        }

        @JavascriptInterface
        fun drawPlay() {
            getActivity()?.runOnUiThread(Runnable {
                play(getActivity()!!, Uri.parse("rawresource:///" + R.raw.draw))
            })
        }

        @JavascriptInterface
        fun drawResultPlay() {
            getActivity()?.runOnUiThread(Runnable {
                play(getActivity()!!, Uri.parse("rawresource:///" + R.raw.draw_result))
            })
        }

        @JavascriptInterface
        fun drawShare(jsonBody: String) {
            val jsonObject = JSON.parseObject(jsonBody)
            jsonObject.put("type", "lotteryDraw")
            getActivity()?.runOnUiThread(Runnable {
                sendGetMyMate(jsonObject.toString())
            })
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun pay(jsonBody: String) {
            val jsonObject = JSONObject(jsonBody)
            val type = jsonObject.getString("type")
            getActivity()?.runOnUiThread(Runnable {
                if (type == "1") {
                    val orderInfo = jsonObject.getString("data")
                    /**
                     * 完整的符合支付宝参数规范的订单信息
                     */
                    val payRunnable = Runnable {
                        val alipay =
                            PayTask(this@ExchangeMallShopWebViewActivity) // 构造PayTask 对象
                        val result: Map<String, String> =
                            alipay.payV2(orderInfo, true) // 调用支付接口，获取支付结果

                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }

                    val payThread = Thread(payRunnable)
                    payThread.start()

                } else {
                    val orderInfo = jsonObject.getString("data")
                    // This inner jsonObject shadows the outer one; from here on, the field reads
                    // come from the nested prepay JSON.
                    val jsonObject = JSONObject(orderInfo)
                    val appId: String = jsonObject.getString("appid")
                    val partnerId: String = jsonObject.getString("partnerId")
                    val prePayId: String = jsonObject.getString("prepayId")
                    val packageValue: String = jsonObject.getString("packageValue")
                    val nonceStr: String = jsonObject.getString("noncestr")
                    val timeStamp: String = jsonObject.getString("timestamp")
                    // All seven fields are required. getString throws if any is missing, and
                    // nothing is sent to WeChat in that case.
                    val sign: String = jsonObject.getString("sign")
                    //初始化WXAPIFactory
                    val msgApi: IWXAPI =
                        WXAPIFactory.createWXAPI(getActivity(), appId)
                    //发起请求，调起微信前去支付
                    val request = PayReq()
                    request.appId = appId
                    request.partnerId = partnerId
                    request.prepayId = prePayId
                    request.packageValue = packageValue
                    request.nonceStr = nonceStr
                    request.timeStamp = timeStamp
                    request.sign = sign
                    // 发送请求到微信，等待微信返回onResp
                    msgApi.sendReq(request)
                }
            })
        }
    }


    // 支付宝
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        // Notifies the page before interpreting the status, so the page refreshes whatever the
        // outcome. The message's payload is the raw map returned by payV2.
        override fun handleMessage(msg: Message) {
            binding?.webView?.loadUrl("javascript:__onResults__()")
            val obj = msg.obj as Map<String, String>
            val payResult = PayResult(obj)
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            val resultStatus = payResult.resultStatus
            // Status codes not listed here, such as an empty one, fall through without a toast.
            // Example: "6001" shows the user-cancelled message.
            when (resultStatus) {
                "9000" -> {
                    ToastUtils.showShort("支付成功")
                }
                "8000", "6004" -> {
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
            }
        }
    }


    // 播放声音
    private fun play(context: Context, radioUrl: Uri) {

        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context, "xww")
        // This is the MediaSource representing the media to be played.
        val radioSource: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(radioUrl))
        // Prepare the player with the source.
        player.prepare(radioSource)
        player.setPlayWhenReady(true)
        player.play()

    }

    /**
     * Inner so it can be built from within LotteryDrawSharePop. It renders one horizontal cell per
     * mate.
     */
    inner class ItemTypeAdapter2(records1: MutableList<VideoMyMateListApi.VideoMyMateListChildData>) :
        BaseQuickAdapter<VideoMyMateListApi.VideoMyMateListChildData, BaseViewHolder>(
            R.layout.view_item_index_video_forward, records1
        ) {
        /**
         * Shows the nickname and a circle-cropped avatar; the default avatar is used both while
         * loading and when the load fails.
         */
        override fun convert(holder: BaseViewHolder, item: VideoMyMateListApi.VideoMyMateListChildData) {
            val img_video_forward: ImageView = holder.getView(R.id.img_video_forward)
            holder.getView<TextView>(R.id.txt_video_forward).text = item.nickName
            Glide.with(holder.itemView.context)
                .load(item.headImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.icon_social_default_avatar)
                .placeholder(R.mipmap.icon_social_default_avatar)
                .into(img_video_forward)
        }
    }

    /**
     * Saves as PNG to the album under "join_<current millis>.png", so repeated saves never
     * collide. It returns the saved path, or null after showing the failure toast.
     */
    private fun saveImg(bitmap: Bitmap): String? {
        val file = ImageUtils.save2Album(
            bitmap,
            "join_" + System.currentTimeMillis() + ".png",
            Bitmap.CompressFormat.PNG,
            false
        )
        if (file != null) {
            ToastUtils.showShort("保存成功")
            return file.path
        } else {
            ToastUtils.showShort("保存失败")
            return null
        }
    }

    /**
     * `add` is the raw share JSON from the page. It is passed through unchanged to the popup,
     * which decides its layout from the "type" field.
     */
    private fun sendGetMyMate(add: String) {
        EasyHttp.get(this)
            .api(VideoMyMateListApi())
            .request(object : HttpCallback<VideoMyMateListApi.VideoMyMateListData?>(this) {
                override fun onStart(call: Call?) {
                    super.onStart(call)
                }

                override fun onSucceed(result: VideoMyMateListApi.VideoMyMateListData?) {
                    // Code "200" opens the popup, "401" ends the login session, and any other code
                    // shows the server message.
                    if (StringUtils.equals(result?.code, "200")) {
                        val list = result?.data
                        // The list is asserted non-null when the code is 200, although the popup
                        // itself accepts an empty list.
                        LotteryDrawSharePop(list!!, add)
                    } else if (StringUtils.equals(result?.code, "401")) {
                        LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ExchangeMallShopWebViewActivity)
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

    //绘制弹出层
    private fun LotteryDrawSharePop(mVideoMyMateList: MutableList<VideoMyMateListApi.VideoMyMateListChildData>?, jsonData: String) {
        // "type" selects the branch in every button: shareMallActivity, goods, sharePicture or
        // lotteryDraw. For lotteryDraw the fields sit at the top level; for the others they sit in
        // a "data" value that is itself a JSON string.
        val jsonObject = JSONObject(jsonData)
        val jsonGson = jsonObject.getString("type")
        val view =
            getLayoutInflater().inflate(R.layout.dialog_lottery_draw_share, null)
        val txt1: TextView = view.findViewById(R.id.txt1)
        val txt2: TextView = view.findViewById(R.id.txt2)
        val txt3: TextView = view.findViewById(R.id.txt3)
        val txt4: TextView = view.findViewById(R.id.txt4)
        val linear1: LinearLayout = view.findViewById(R.id.linear1)
        val recycle1: RecyclerView = view.findViewById(R.id.recycle1)
        val img_personal_dismiss: ImageView = view.findViewById(R.id.img_personal_dismiss)
        // Every dismiss call here runs only on a click, by which point mLotteryDrawSharePop has
        // been assigned and shown.
        img_personal_dismiss.setOnClickListener {
            mLotteryDrawSharePop.dismiss()

        }
        //复制链接
        txt1.setOnClickListener {
            // Copies "url": from the top level for lotteryDraw, otherwise from the nested "data"
            // object.
            if (jsonObject.getString("type") == "lotteryDraw") {
                var cm: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // 将文本内容放到系统剪贴板里。

                var clipData: ClipData =
                    ClipData.newPlainText("Label", jsonObject.getString("url"))

                cm.setPrimaryClip(clipData)
            } else {
                val subJson = JSONObject(jsonObject.getString("data"))
                var cm: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // 将文本内容放到系统剪贴板里。

                var clipData: ClipData = ClipData.newPlainText("Label", subJson.getString("url"))

                cm.setPrimaryClip(clipData)
            }

            ToastUtils.showShort("复制成功")
            mLotteryDrawSharePop.dismiss()
        }
        //发给微友
        txt2.setOnClickListener {
            // Opens the friend picker with a payload that depends on the type: the "data" string,
            // the full body, or the "data" object without its "pic" field.
            if (jsonGson == "shareMallActivity") {
                MessageCloseFriendActivity.start(this, "shareMallActivity", jsonObject.getString("data"))
            } else if (jsonGson == "goods") {
                MessageCloseFriendActivity.start(this, "goods", jsonData)
            } else if (jsonGson == "sharePicture") {
                // Re-parses "data" with fastjson so "pic" can be removed before the object is
                // serialized back to text.
                val jsonObject = JSON.parseObject(jsonObject.getString("data"))
                jsonObject.remove("pic")
                MessageCloseFriendActivity.start(this, "sharePicture", jsonObject.toString())
            } else if (jsonGson == "lotteryDraw") {
                MessageCloseFriendActivity.start(this, "lotteryDraw", jsonData)
            }
            mLotteryDrawSharePop.dismiss()
        }
        //分享到朋友圈
        txt3.setOnClickListener {
            // Shares to WeChat Moments. In the non-lottery branches, "url" serves as both the
            // image and the link. Unlike the copy and friend buttons, this button leaves the popup
            // open.
            if (jsonGson == "shareMallActivity") {
                val subJson = JSONObject(jsonObject.getString("data"))
                val imagePath = subJson.getString("url")
                val url = subJson.getString("url")
                val title = subJson.getString("title")
                val text = subJson.getString("content")
                val simpleShareData = SimpleShareData.Builder()
                    .setTitle(title)
                    .setTitleUrl("https://www.baidu.com")
                    .setText(text)
                    .setImageUrl(imagePath)
                    .setLink(url)
                    .setSite("分享内容分享内容分享内容")
                    .build()
                val mDispatcher = OneSharePlatform(simpleShareData)
                mDispatcher.shareParamsWXMoments()
            } else if (jsonGson == "goods") {
                val subJson = JSONObject(jsonObject.getString("data"))
                val imagePath = subJson.getString("url")
                val url = subJson.getString("url")
                val title = subJson.getString("name")
                val simpleShareData = SimpleShareData.Builder()
                    .setTitle(title)
                    .setTitleUrl("https://www.baidu.com")
                    .setText(JsonNull.content)
                    .setImageUrl(imagePath)
                    .setLink(url)
                    .setSite("分享内容分享内容分享内容")
                    .build()
                val mDispatcher = OneSharePlatform(simpleShareData)
                mDispatcher.shareParamsWXMoments()
            } else if (jsonGson == "sharePicture") {
                val subJson = JSONObject(jsonObject.getString("data"))
                val imagePath = subJson.getString("url")
                val url = subJson.getString("url")
                val simpleShareData = SimpleShareData.Builder()
                    .setTitle("分享")
                    .setTitleUrl("https://www.baidu.com")
                    .setText(JsonNull.content)
                    .setImageUrl(imagePath)
                    .setLink(url)
                    .setSite("分享内容分享内容分享内容")
                    .build()
                val mDispatcher = OneSharePlatform(simpleShareData)
                mDispatcher.shareParamsWXMoments()
            } else if (jsonGson == "lotteryDraw") {
                // The lottery share reads its image from "picUrl" and its link from "tripleUrl",
                // not from "url".
                val imagePath = jsonObject.getString("picUrl")
                val url = jsonObject.getString("tripleUrl")
                val title = jsonObject.getString("title")
                val text = jsonObject.getString("content")
                val simpleShareData = SimpleShareData.Builder()
                    .setTitle(title)
                    .setTitleUrl("https://www.baidu.com")
                    .setText(text)
                    .setImageUrl(imagePath)
                    .setLink(url)
                    .setSite("分享内容分享内容分享内容")
                    .build()
                val mDispatcher = OneSharePlatform(simpleShareData)
                mDispatcher.shareParamsWXMoments()
            }

        }
        //分享给微信好友
        txt4.setOnClickListener {
            // Same data mapping as the Moments button, but sent to a WeChat chat through
            // shareParamsWX.
            if (jsonGson == "shareMallActivity") {
                val subJson = JSONObject(jsonObject.getString("data"))
                val imagePath = subJson.getString("url")
                val url = subJson.getString("url")
                val title = subJson.getString("title")
                val text = subJson.getString("content")
                val simpleShareData = SimpleShareData.Builder()
                    .setTitle(title)
                    .setTitleUrl("https://www.baidu.com")
                    .setText(text)
                    .setImageUrl(imagePath)
                    .setLink(url)
                    .setSite("分享内容分享内容分享内容")
                    .build()
                val mDispatcher = OneSharePlatform(simpleShareData)
                mDispatcher.shareParamsWX()
            } else if (jsonGson == "goods") {
                val subJson = JSONObject(jsonObject.getString("data"))
                val imagePath = subJson.getString("url")
                val url = subJson.getString("url")
                val title = subJson.getString("name")
                val simpleShareData = SimpleShareData.Builder()
                    .setTitle(title)
                    .setTitleUrl("https://www.baidu.com")
                    .setText(JsonNull.content)
                    .setImageUrl(imagePath)
                    .setLink(url)
                    .setSite("分享内容分享内容分享内容")
                    .build()
                val mDispatcher = OneSharePlatform(simpleShareData)
                mDispatcher.shareParamsWX()
            } else if (jsonGson == "sharePicture") {
                val subJson = JSONObject(jsonObject.getString("data"))
                val imagePath = subJson.getString("url")
                val url = subJson.getString("url")
                val simpleShareData = SimpleShareData.Builder()
                    .setTitle("分享")
                    .setTitleUrl("https://www.baidu.com")
                    .setText(JsonNull.content)
                    .setImageUrl(imagePath)
                    .setLink(url)
                    .setSite("分享内容分享内容分享内容")
                    .build()
                val mDispatcher = OneSharePlatform(simpleShareData)
                mDispatcher.shareParamsWX()
            } else if (jsonGson == "lotteryDraw") {
                val imagePath = jsonObject.getString("picUrl")
                val url = jsonObject.getString("tripleUrl")
                val title = jsonObject.getString("title")
                val text = jsonObject.getString("content")
                val simpleShareData = SimpleShareData.Builder()
                    .setTitle(title)
                    .setTitleUrl("https://www.baidu.com")
                    .setText(text)
                    .setImageUrl(imagePath)
                    .setLink(url)
                    .setSite("分享内容分享内容分享内容")
                    .build()
                val mDispatcher = OneSharePlatform(simpleShareData)
                mDispatcher.shareParamsWX()
            }

        }
        // The mate row is hidden entirely when there are no mates to show.
        if (mVideoMyMateList == null || mVideoMyMateList.isEmpty()) {
            linear1.gone()
        } else {
            linear1.visible()
            videoMyMateListAdapter = ItemTypeAdapter2(mVideoMyMateList)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            recycle1.layoutManager = linearLayoutManager
            recycle1.adapter = videoMyMateListAdapter
            //获取adapter中的view的id
            videoMyMateListAdapter!!.addChildClickViewIds(R.id.con_video_forward)
            videoMyMateListAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                val id = view.id
                if (id == R.id.con_video_forward) {
                    // The tapped mate's IM account becomes the chat peer. The payload for each
                    // type matches what the friend-picker button sends, except that lotteryDraw
                    // sends the re-serialized org.json object.
                    val account = videoMyMateListAdapter?.getItem(position)?.imAccount
                    if (jsonGson == "shareMallActivity") {
                        NimUIKit.startP2PSession1(getActivity(), account, null, "shareMallActivity", jsonObject.getString("data"))
                    } else if (jsonGson == "goods") {
                        NimUIKit.startP2PSession1(getActivity(), account, null, "goods", jsonData)
                    } else if (jsonGson == "sharePicture") {
                        NimUIKit.startP2PSession1(getActivity(), account, null, "sharePicture", jsonObject.getString("data"))
                    } else if (jsonGson == "lotteryDraw") {
                        NimUIKit.startP2PSession1(getActivity(), account, null, "lotteryDraw", jsonObject.toString())
                    }
                    mLotteryDrawSharePop.dismiss()
                }
            } //点击事件
        }
        // A fresh popup is created for every share request; it slides in from the bottom and
        // slides back down on dismiss.
        mLotteryDrawSharePop = object : BasePopupWindow(this) {
            //重写一些控制方法

            override fun onCreateShowAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation {
                return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        // The content view and gravity are set before showPopupWindow so the first frame already
        // has the right layout and position.
        mLotteryDrawSharePop.setContentView(view)
        mLotteryDrawSharePop.setPopupGravity(Gravity.BOTTOM)
        mLotteryDrawSharePop.showPopupWindow()
    }


    /**
     * Opens a system chooser for openable images. The result returns through onActivityResult
     * under FILE_CHOOSER_RESULT_CODE to whichever upload callback is pending.
     */
    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(
            Intent.createChooser(i, "Image Chooser"),
            FILE_CHOOSER_RESULT_CODE
        )
    }

    override fun onBackPressed() {
        // The binding is asserted here; it is non-null after onCreate.
        val isGoBack: Boolean = binding?.webView?.canGoBack()!!
        if (isGoBack) //是否是网页那一层
        {
            // The back key steps through the page's history first and closes the activity only
            // when no history is left.
            binding?.webView?.goBack() //返回上一页面
        } else {
            super.onBackPressed()
        }
    }

    //刷新
    @Subscribe
    fun eventChange(str: String) {
        // For an EventBus String event, blank strings are ignored and only "MallShop" makes the
        // page refresh through `__onResults__()`.
        if (!StringUtils.isTrimEmpty(str)) {
            if ("MallShop" == str) {
                binding?.webView?.loadUrl("javascript:__onResults__()")
            }
        }

    }


}
