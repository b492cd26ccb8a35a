/*
 * Shows an image-and-text article as an H5 page in a WebView, with a native header for the author,
 * an accost button and a share popup that also offers report and block. onCreate resolves the
 * article id, then initData loads the page for that id and sendArticleDetail asks the server for
 * the article row, while initView fills the header from such a row and wires its clicks. Network
 * results are handled by separate callback classes that receive this activity. The page reports
 * back through the "actDetailsInterface" JavaScript bridge. The accost and black flags carry state
 * between the header, the event bus and the popups.
 */
package com.brasavo.ydsocial.mine.video

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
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
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.Exchange.ExchangeMallShopWebViewActivity
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.app.AppConfig
import com.brasavo.ydsocial.databinding.ActivityImageTextWebviewBinding
import com.brasavo.ydsocial.event.HomeConversationEvent
import com.brasavo.ydsocial.event.HomeVideoLikeEvent
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.message.MessageCloseFriendActivity
import com.brasavo.ydsocial.message.ReportPeopleActivity
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.ArticleDetailApi
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.LinkCodeApi
import com.brasavo.ydsocial.model.SyncShareApi
import com.brasavo.ydsocial.model.VideoDelBlackApi
import com.brasavo.ydsocial.model.VideoMyMateListApi
import com.brasavo.ydsocial.model.VideoSetBlackApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

class ImageTextWebViewActivity : AppActivity() {
    /**
     * Set in onCreate before any other method touches views, so the safe calls here are only null
     * before setContentView returns.
     */
    var binding: ActivityImageTextWebviewBinding? = null
    /**
     * Mirror of whether the author's IM account is in the local NIM blacklist; it is re-read each
     * time the share popup is built and flipped just before each add or remove request.
     */
    private var black: Boolean = false
    /**
     * "0" means the author has not been accosted yet; any other value shows the second icon and
     * routes the button to selectExpenses.
     */
    var accost = ""
    /**
     * Rebuilt each time the share popup opens, from the mate list passed in.
     */
    var videoMyMateListAdapter: ItemTypeAdapter2? = null
    /**
     * Assigned only inside PersonalCenterSharePop, before the popup is shown, so its own click
     * listeners can always dismiss it.
     */
    lateinit var mPersonalCenterSharePop: BasePopupWindow
    /**
     * Article id; besides loading the page it is the link id for share sync and is passed along
     * when sharing to a close friend.
     */
    private var id = ""
    /**
     * Assigned only in PersonalCenterBlockPop, before that dialog is shown, so its cancel button
     * can dismiss it.
     */
    lateinit var mPersonalCenterBlockPop: BasePopupWindow
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_text_webview)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)
        // The "id" extra wins; the launching URI is read only when the extra is missing or blank,
        // for example an extra of "  " falls through to the query parameter.
        if (intent.getStringExtra("id") != null) {
            id = intent.getStringExtra("id")!!
        }
        if (StringUtils.isTrimEmpty(id)) {
            val uri = intent?.data //获取intent的Uri
            id = uri?.getQueryParameter("id")!!
        }
        // initData puts id into the page URL, so it must run after id is resolved above.
        initData()
        sendArticleDetail(id)
    }

    /**
     * On a HomeConversationEvent the author counts as accosted, so the next tap on the accost
     * button goes to selectExpenses instead of sendActiveAccost.
     */
    @Subscribe
    fun homeConversationEvent(event: HomeConversationEvent) {
        accost = "1"
        binding?.accost?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_2)
    }

    /**
     * Fills the author header from the article row and wires all header clicks; the row is
     * captured by each listener, so the taps act on the row given here.
     */
    internal fun initView(videoList: ArticleDetailApi.Row?) {
        binding?.txtName?.text = videoList?.nickName
        Glide.with(this)
            .load(videoList?.headImg)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.mipmap.head_man)
            .error(R.mipmap.head_man)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding?.imgHead!!)
        // Compares the row's userId with the current user id as strings; on a match the accost
        // button is hidden because the reader is the author.
        if (videoList?.userId == "${UserManager.getUserID()}") {
            binding?.accost?.gone()
        } else {
            // The status is turned into a string, so a null accostStatus becomes "null", which is
            // not "0", and is shown as already accosted.
            accost = "${videoList?.accostStatus}"
            if (accost == "0") {
                binding?.accost?.visible()
                binding?.accost?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_1)
            } else {
                binding?.accost?.visible()
                binding?.accost?.setImageResource(com.brasavo.lib_base.R.mipmap.icon_pair_list_2)
            }
        }
        binding?.imgBack?.setOnClickListener { onBackPressed() }
        binding?.imgTextShare?.setOnClickListener {
            sendGetMyMate(videoList)
        }
        // The accost value is read at tap time, so a later HomeConversationEvent changes what the
        // tap does without rewiring the listener.
        binding?.accost?.setSingleClickListener {
            if (accost == "0") {
                sendActiveAccost(videoList)
            } else {
                selectExpenses("${videoList?.imAccount}")
            }
        }
        // Avatar and name both open the author's profile with a "userId" map, but only when the
        // author is someone else.
        binding?.imgHead?.setOnClickListener {
            if (videoList?.userId != "${UserManager.getUserID()}") {
                val map: MutableMap<String, String> = HashMap()
                map["userId"] = "${videoList?.userId}"
                ActivityUtil.startActivity(getActivity(), MainSlideDetailResultActivity::class.java, map)
            }
        }
        binding?.txtName?.setOnClickListener {
            if (videoList?.userId != "${UserManager.getUserID()}") {
                val map: MutableMap<String, String> = HashMap()
                map["userId"] = "${videoList?.userId}"
                ActivityUtil.startActivity(getActivity(), MainSlideDetailResultActivity::class.java, map)
            }
        }
    }

    /**
     * POSTs the author's user id as the accost target; SendActiveAccostCallback gets this activity
     * and the row to act on the reply.
     */
    private fun sendActiveAccost(videoList: ArticleDetailApi.Row?) {
        EasyHttp.post(getActivity())
            .api(ActiveAccostApi().apply {
                setTargetId(videoList?.userId)
            })
            .request(SendActiveAccostCallback(this, videoList))
    }

    /**
     * Asks for communicate details of type "1" for the author's IM account; SelectExpensesCallback
     * receives the account for its follow-up.
     */
    private fun selectExpenses(imAccount: String) {
        EasyHttp.get(getActivity())
            .api(CommunicateGetDetailApi().setType("1").setTargetImAccount(imAccount))
            .request(SelectExpensesCallback(this, imAccount))
    }

    /**
     * Fetches bubble details for an IM account; SelectBubbleCallback is given the same account.
     */
    internal fun selectBubble(contactId: String) {
        EasyHttp.get(this)
            .api(BubbleGetDetailApi().setTargetImAccount(contactId))
            .request(SelectBubbleCallback(this, contactId))
    }

    /**
     * Requests the article row by id; SendArticleDetailCallback receives this activity to handle
     * the reply.
     */
    private fun sendArticleDetail(publishId: String) {
        EasyHttp.get(this)
            .api(ArticleDetailApi().setId(publishId))
            .request(SendArticleDetailCallback(this))
    }

    /**
     * The share button starts here: the mate list is fetched first and the row travels with
     * SendGetMyMateCallback.
     */
    private fun sendGetMyMate(videoList: ArticleDetailApi.Row?) {
        EasyHttp.get(this)
            .api(VideoMyMateListApi())
            .request(SendGetMyMateCallback(this, videoList))
    }

    /**
     * Builds a new share popup on every call and replaces the previous one in
     * mPersonalCenterSharePop, so dismiss always targets the latest popup.
     */
    internal fun PersonalCenterSharePop(video: ArticleDetailApi.Row, childData: MutableList<VideoMyMateListApi.VideoMyMateListChildData>?) {
        val contentView: View = layoutInflater.inflate(R.layout.dialog_personal_center_share, null)//这里是浮层布局
        val txt1: TextView = contentView.findViewById(R.id.txt1)
        val txtShareCopy: TextView = contentView.findViewById(R.id.txt5)
        val txtShareReport: TextView = contentView.findViewById(R.id.txt6)
        val txtShareBlock: TextView = contentView.findViewById(R.id.txt7)
        val recyclerView: RecyclerView = contentView.findViewById(R.id.recycle1)
        val linPad: LinearLayout = contentView.findViewById(R.id.linear1)
        val imgDismiss: ImageView = contentView.findViewById(R.id.img_personal_dismiss)

        // The block label is decided from the local NIM blacklist each time, so it reads "移除黑名单"
        // for a blocked author and "拉黑" otherwise.
        black = NIMClient.getService(FriendService::class.java).isInBlackList(video.imAccount)
        if (black) {
            txtShareBlock.text = "移除黑名单"
        } else {
            txtShareBlock.text = "拉黑"
        }

        imgDismiss.setOnClickListener {
            mPersonalCenterSharePop.dismiss()
        }
        txt1.setOnClickListener {
            // Passes the whole row as JSON plus the article id to the close-friend share screen.
            MessageCloseFriendActivity.start1(this, "shareDynamicImageAndText", GsonUtils.toJson(video), id)
            mPersonalCenterSharePop.dismiss()
        }
        txtShareCopy.setOnClickListener {
            // Passes the article's id to sendGetLinkCode.
            sendGetLinkCode(video.id)
            mPersonalCenterSharePop.dismiss()
        }
        txtShareReport.setOnClickListener {
            // Report and block both refuse to act when the author's IM account equals the current
            // user's.
            if (video.imAccount == UserManager.getImAccount()) {
                ToastUtils.showShort("当前操作用户是本人")
                return@setOnClickListener
            }
            startActivity(
                Intent(getActivity(), ReportPeopleActivity::class.java)
                    .putExtra("targetId", video.imAccount)
                    .putExtra("type", "1")
            )
            mPersonalCenterSharePop.dismiss()
        }
        txtShareBlock.setOnClickListener {
            if (video.imAccount == UserManager.getImAccount()) {
                ToastUtils.showShort("当前操作用户是本人")
                return@setOnClickListener
            }
            // Unblocking happens straight away: the flag flips first, then NIM removes the account
            // and UnblockAccountCallback gets the label view and the row to update.
            if (black) {
                black = !black
                NIMClient.getService(FriendService::class.java).removeFromBlackList(video.imAccount).setCallback(
                    UnblockAccountCallback(this, txtShareBlock, video)
                )
            } else {
                // Blocking goes through a confirmation dialog instead of acting at once.
                PersonalCenterBlockPop(video.imAccount)
            }
        }
        // A null or empty mate list hides the whole forward row.
        if (childData.isNullOrEmpty()) {
            linPad.gone()
        } else {
            linPad.visible()
            videoMyMateListAdapter = ItemTypeAdapter2(childData!!)
            //设置横向布局
            val layoutManager = LinearLayoutManager(this@ImageTextWebViewActivity)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView?.layoutManager = layoutManager
            recyclerView.adapter = videoMyMateListAdapter
            videoMyMateListAdapter!!.addChildClickViewIds(R.id.con_video_forward)
            // Only taps on the con_video_forward view of an item are handled.
            videoMyMateListAdapter!!.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
                when (view.id) {
                    R.id.con_video_forward -> {
                        // Forwarding first records the share for that mate, then opens a P2P
                        // session carrying a JSON payload of nickName, content, coverImage and id
                        // with the "shareDynamicImageAndText" type.
                        shareSyncData(videoMyMateListAdapter?.getItem(position)?.userId)
                        val json = JSONObject()
                        json.put("nickName", video.nickName)
                        json.put("content", video.content)
                        json.put("coverImage", video.coverImage)
                        json.put("id", video.id)
                        NimUIKit.startP2PSession1(getActivity(), videoMyMateListAdapter?.getItem(position)?.imAccount, null, "shareDynamicImageAndText", "${json}")
                        mPersonalCenterSharePop.dismiss()
                    }
                }
            }
        }
        val popWindow = SharePopupWindow(this)
        popWindow.setContentView(contentView)
        popWindow.popupGravity = Gravity.BOTTOM
        mPersonalCenterSharePop = popWindow
        mPersonalCenterSharePop.showPopupWindow()
    }

    /**
     * Records a share of type "1" for this article to one user.
     */
    private fun shareSyncData(userId: String?) {
        EasyHttp.post(this)
            .api(SyncShareApi().apply {
                // Qualified so the activity's article id is used inside the apply block, where the
                // receiver is the api object.
                setLinkId(this@ImageTextWebViewActivity.id)
                setToUserId(userId)
                setType("1")
            })
            .request(ShareSyncDataCallback(this))
    }

    /**
     * Requests a link code of type "1" for the given id; SendGetLinkCodeCallback gets this
     * activity.
     */
    private fun sendGetLinkCode(userId: String) {
        EasyHttp.get(this).api(LinkCodeApi().apply {
            setId(userId)
            setType("1")
        })
            .request(SendGetLinkCodeCallback(this))
    }


    /**
     * Confirmation dialog for blocking: txt2 confirms, txt1 only dismisses.
     */
    private fun PersonalCenterBlockPop(targetImAccount: String) {
        val contentView: View = layoutInflater.inflate(R.layout.dialog_delete_block, null)//这里是浮层布局
        val txt1: TextView = contentView.findViewById(R.id.txt2)
        val txt2: TextView = contentView.findViewById(R.id.txt3)
        txt1.setOnClickListener {
            mPersonalCenterBlockPop.dismiss()
        }
        txt2.setOnClickListener {
            // The flag flips before NIM adds the account to the blacklist; BlockAccountCallback
            // receives the account for follow-up.
            black = !black
            NIMClient.getService(FriendService::class.java).addToBlackList(targetImAccount).setCallback(
                BlockAccountCallback(this, targetImAccount)
            )
        }
        val popWindow = BlockPopupWindow(this)
        popWindow.setContentView(contentView)
        popWindow.popupGravity = Gravity.CENTER
        mPersonalCenterBlockPop = popWindow
        mPersonalCenterBlockPop.showPopupWindow()
    }

    /**
     * Horizontal list of mates, each showing a nickname and a round avatar with head_girl as
     * placeholder and error image.
     */
    inner class ItemTypeAdapter2(records1: MutableList<VideoMyMateListApi.VideoMyMateListChildData>) : BaseQuickAdapter<VideoMyMateListApi.VideoMyMateListChildData, BaseViewHolder>(
        R.layout.view_item_index_video_forward, records1
    ) {
        override fun convert(holder: BaseViewHolder, item: VideoMyMateListApi.VideoMyMateListChildData) {
            val imgVideoReForward: ImageView = holder.getView(R.id.img_video_forward)
            val txtVideoReForward: TextView = holder.getView(R.id.txt_video_forward)
            txtVideoReForward.text = item.nickName
            Glide.with(holder.itemView.context)
                .load(item.headImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.head_girl)
                .placeholder(R.mipmap.head_girl)
                .into(imgVideoReForward)
        }
    }

    /**
     * Server-side removal from the blacklist by IM account, separate from the NIM client
     * blacklist; DelBlackPersionCallback handles the reply.
     */
    internal fun delBlackPersion(targetImAccount: String) {
        EasyHttp.post(this)
            .api(VideoDelBlackApi().apply {
                setTargetAccid(targetImAccount)
            })
            .request(DelBlackPersionCallback(this))
    }

    /**
     * Server-side addition to the blacklist by IM account; AddBlackPersionCallback handles the
     * reply.
     */
    internal fun addBlackPersion(targetImAccount: String) {
        EasyHttp.post(this)
            .api(VideoSetBlackApi().apply {
                setTargetAccid(targetImAccount)
            })
            .request(AddBlackPersionCallback(this))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initData() {
        // Only above Lollipop, that is API 22 and up; compatibility mode lets an https page load
        // some http subresources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding?.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        getActivity()?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding?.webView?.settings?.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webView?.settings?.domStorageEnabled = true
        // Pages are fetched from the network on every load instead of the HTTP cache.
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        binding?.webView?.settings?.useWideViewPort = true
        binding?.webView?.settings?.loadWithOverviewMode = true
        binding?.webView?.settings?.setAppCacheEnabled(true)
        // 8 * 1024 * 1024L gives 8,388,608 bytes, an 8 MiB app cache limit.
        binding?.webView?.settings?.setAppCacheMaxSize(8 * 1024 * 1024.toLong())
        binding?.webView?.setWebChromeClient(MyChromeClient())
        binding?.webView?.setWebViewClient(MyWebClient())
        // The page calls the methods of MyJavascriptInterface under the name actDetailsInterface.
        binding?.webView?.addJavascriptInterface(MyJavascriptInterface(), "actDetailsInterface")
        // The route and its query sit after "#", so the token and id travel in the fragment that
        // the H5 router reads.
        val url: String = AppConfig.h5GAMEUrl + "/#/pages/graphic?" +
                "token=${UserManager.getAccessToken()}&id=$id"
        // the access token is left out of the log
        EasyLog.print(AppConfig.h5GAMEUrl + "/#/pages/graphic?id=$id")
        binding?.webView?.loadUrl(url)
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the activity and uses
     * the WebView's context instead.
     */
    class MyWebClient : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        /**
         * Pages with the same scheme, host and port as AppConfig.h5GAMEUrl stay in the WebView;
         * other http or https links go to an external handler and every other scheme is dropped,
         * because true stops the WebView loading them.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            val target = Uri.parse(url)
            if (isAppPage(target)) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            val scheme = target.scheme
            if (scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)) {
                try {
                    // If no app handles the link, the error is logged and the page stays put.
                    view?.context?.startActivity(Intent(Intent.ACTION_VIEW, target))
                } catch (e: ActivityNotFoundException) {
                    EasyLog.print(e)
                }
            }
            return true
        }

        /**
         * Port must match exactly: an address with no port gives -1, so the same host written with
         * an explicit ":443" counts as a different page.
         */
        private fun isAppPage(uri: Uri): Boolean {
            val base = Uri.parse(AppConfig.h5GAMEUrl)
            return uri.scheme.equals(base.scheme, ignoreCase = true) &&
                    uri.host.equals(base.host, ignoreCase = true) &&
                    uri.port == base.port
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            // Any certificate error cancels that load; there is no prompt and no way to proceed.
            handler.cancel()
        }
    }

    /**
     * Inner so it belongs to this activity's WebView.
     */
    inner class MyChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            // Alerts are never shown; cancelling the result lets the page's script carry on as if
            // the alert was dismissed.
            result.cancel()
            return true
        }
    }

    /**
     * Bridge methods run on a WebView background thread, so each one posts its UI work with
     * runOnUiThread.
     */
    inner class MyJavascriptInterface {
        //跳转到商品的详情
        @JavascriptInterface
        fun toStoreGoods(jsonBody: String) {
            // The JSON must hold an "id"; it opens the mall detail page with type "0", name
            // "goodsDetail" and an empty activityId.
            val target = JSONObject(jsonBody).getString("id")
            getActivity()?.runOnUiThread {
                startActivity(
                    Intent(this@ImageTextWebViewActivity, ExchangeMallShopWebViewActivity::class.java)
                        .putExtra("type", "0")
                        .putExtra("name", "goodsDetail")
                        .putExtra("id", target)
                        .putExtra("activityId", "")
                )
            }
        }

        /**
         *退出登录
         */
        @JavascriptInterface
        fun logout() {
            // The page signals a logout; the same quit-login flow runs as for invalid.
            getActivity()?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ImageTextWebViewActivity)
            }
        }

        @JavascriptInterface
        fun invalid() {
            // The page reports an invalid session and the app quits login the same way as for
            // logout.
            getActivity()?.runOnUiThread {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this@ImageTextWebViewActivity)
            }
        }

        //分享得点赞数量
        @JavascriptInterface
        fun articleAllNum(jsonBody: String) {
            // getString needs every key read here, likeNumM included, to be present in the body.
            val shareInfo: JSONObject = JSONObject(jsonBody)
            val likeNum = shareInfo.getString("likeNum")
            val commentNum = shareInfo.getString("commentNum")
            val isLike = shareInfo.getString("isLike")
            shareInfo.getString("likeNumM")
            getActivity()?.runOnUiThread {
                // Counts are forwarded as strings in a HomeVideoLikeEvent for other screens to
                // pick up.
                EventBus.getDefault().post(HomeVideoLikeEvent("${likeNum}", "${commentNum}", "${isLike}"))
            }
        }

        // 用于复制到粘贴板
        @JavascriptInterface
        fun copyContent(content: String) {
            this@ImageTextWebViewActivity.runOnUiThread {
                // The clip is plain text labelled "Label"; a toast confirms the copy.
                val cmb = this@ImageTextWebViewActivity.getActivity()
                    ?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", content))
                ToastUtils.showShort("复制成功")
            }
        }
    }
}
