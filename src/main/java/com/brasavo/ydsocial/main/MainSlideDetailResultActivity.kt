/*
 * Shows another user's profile: a photo pager with a thumbnail strip, badges, a voice signature,
 * info sections gated by lock flags, and a paged, year-grouped list of that user's dynamics with
 * reaction likes and media grids. onCreate resolves userId first. initView then requests the
 * profile and getData requests page mPageNum of dynamics. MainSlideListDetail renders a profile
 * response into the binding and keeps it in records, and mainSlideDynamicData builds or extends
 * the date-row ItemTypeAdapter, whose rows nest ItemTypeAdapter1 and
 * SquareDynamicMultiMediaAdapter. Most click handlers read records with !!, so they depend on a
 * profile response having arrived first. Block and unblock change the NIM blacklist first and send
 * the change to the server only after the SDK reports success.
 */
package com.brasavo.ydsocial.main

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brasavo.lib_base.event.HomeSlideDetailEvent
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivitySlideDetailResultNewBinding
import com.brasavo.ydsocial.event.HomeVideoLikeEvent
import com.brasavo.ydsocial.model.ActiveAccostApi
import com.brasavo.ydsocial.model.UserDetailsNew3Api
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import razerdp.basepopup.BasePopupWindow
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.startTimeCountCoroutine
import com.brasavo.ydsocial.message.ReportPeopleActivity
import com.brasavo.ydsocial.model.AttentionApi
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.MineTrendsListApi
import com.brasavo.ydsocial.model.VideoDelBlackApi
import com.brasavo.ydsocial.model.VideoSetBlackApi
import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.brasavo.lib_base.ext.BooleanExt
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.ydsocial.utils.LoginExpireQuit
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.brasavo.lib_base.view.GridSpacingItemDecoration
import android.Manifest
import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.netease.nim.uikit.business.team.activity.ChatSettingActivity
import com.brasavo.ydsocial.model.DynamicLikeApi
import com.brasavo.ydsocial.square.SquareDynamicPictureActivity
import com.brasavo.ydsocial.utils.PopupUtils
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brasavo.lib_base.ext.show
import com.brasavo.ydsocial.databinding.ActivitySlideDynamicItemBinding
import com.brasavo.ydsocial.databinding.AdapterEntertainmentMiquCountBinding
import com.brasavo.ydsocial.databinding.AdapterInterestDetailTagBinding
import com.brasavo.ydsocial.databinding.AdapterSlideMedalPhotoBinding
import com.brasavo.ydsocial.databinding.AdapterSlidePhotoBinding
import com.brasavo.ydsocial.model.MineTrendsListApi.MineTrendsListChildData
import com.brasavo.ydsocial.model.UserDetailsNew3Api.InterestTagNew
import com.brasavo.ydsocial.model.UserDetailsNew3Api.MedalUrlsWall
import com.brasavo.ydsocial.model.UserDetailsNew3Api.PhotoWall
import com.brasavo.ydsocial.utils.TimeUtil
import java.util.Calendar
import com.brasavo.ydsocial.mine.video.ImageTextWebViewActivity
import com.brasavo.ydsocial.model.MineTrendsListApi.DynamicVO
import com.brasavo.ydsocial.model.MineTrendsListApi.SocializeHashtag
import com.brasavo.ydsocial.widget.ReadMoreTextView
import android.widget.FrameLayout
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaItemBinding
import com.brasavo.ydsocial.databinding.ViewItemSquareDynamicMutiMediaPlayerItemBinding
import com.brasavo.ydsocial.square.SquareDynamicVideoPlayActivity
import com.brasavo.ydsocial.square.adapter.SquareDynamicAbsMultiMediaHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiPictureHolder
import com.brasavo.ydsocial.square.adapter.SquareDynamicMultiVideoPlayerHolder

/**
 * 滑动的详情页
 */
class MainSlideDetailResultActivity : AppActivity(), OnRefreshLoadMoreListener {
    /**
     * Whether records.imAccount is on the NIM blacklist, read again each time sendReportPop opens.
     * Both blacklist paths flip it before the asynchronous SDK call and flip it back in onFailed
     * and onException, so after a failed call it matches the label on the block button again.
     */
    private var black: Boolean = false
    /**
     * Date-grouped list of dynamics. A non-empty first page replaces it in mainSlideDynamicData,
     * and later pages append to it. It stays null until the first non-empty page, so
     * homeVideoLikeEvent and the detail-open click in ItemTypeAdapter1 do nothing before then.
     */
    private var mAdapter: ItemTypeAdapter? = null
    /**
     * One-based page index for MineTrendsListApi. onCreate and onRefresh reset it to 1, and
     * onLoadMore increments it before calling getData. The paging check in mainSlideDynamicData
     * multiplies it by the fixed page size of 10.
     */
    private var mPageNum = 1
    /**
     * Profile owner, taken from the launching URI's userId query parameter or else from
     * ActivityUtil's stored "userId". It is sent with both the profile and the dynamics requests
     * and is passed on to InterActivity.
     */
    private var userId = ""
    var binding: ActivitySlideDetailResultNewBinding? = null
    /**
     * Countdown job for voice playback, assigned only by startTime. The stop branch of the voice
     * click runs only while the player is playing, which happens only after startTime has assigned
     * the job. onDestroy checks isInitialized because the voice signature may never be played.
     */
    private lateinit var mJob: Job
    /**
     * Latest profile data. MainSlideListDetail sets it only when the response code is "200". Click
     * handlers and popups read it afterwards, most with !!, so they throw if the view is tapped
     * before the profile has loaded.
     */
    var records: UserDetailsNew3Api.UserDetailsChildNew3Data? = null
    /**
     * Each of these popup fields is assigned a new window every time its show method runs.
     * Listeners inside the content view read the field when clicked, which by then holds that same
     * window. PersonalCenterBlockPop also reads mSendReportPop, which is safe only because it is
     * opened from inside that popup.
     */
    lateinit var mSendReportPop: BasePopupWindow
    lateinit var mAttentionPop: BasePopupWindow
    lateinit var mSquarePictureZanPop: BasePopupWindow
    lateinit var mPersonalCenterBlockPop: BasePopupWindow
    /**
     * Holds the year of the most recently bound dated item, or 0 before any bind. ItemTypeAdapter
     * decides the year header from the previous item in the list, not from this value.
     */
    private var showData = 0
    /**
     * Request code for ChatSettingActivity. onActivityResult compares requestCode with the literal
     * 200 rather than this field, so the two values have to change together.
     */
    private val ChangeClearMessageCode = 200
    /**
     * Thumbnail strip under the photo pager. It is rebuilt on every profile load, and its items'
     * checked flags mark the thumbnail of the page vp2 currently shows.
     */
    var mainSlideListAdapter: MainSlideListAdapter? = null
    /**
     * Created once, attached to recycle5 in initData, then refilled with setNewInstance on each
     * profile load. Reloads therefore reuse the same adapter instead of attaching a new one.
     */
    private val mInterestTagAdapter by lazy { InterestTagAdapter() }

    /**
     * Same pattern as the interest tags: attached to recycle104 in initData and refilled from
     * userGameAccountVoList when the profile loads.
     */
    private val mGameTagAdapter by lazy { GameTagAdapter() }

    /**
     * Overwritten by every ItemTypeAdapter bind, so it only ever refers to the inner adapter of
     * the most recently bound date row.
     */
    var menuOrderAdapter: ItemTypeAdapter1? = null
    /**
     * Buffering for short voice clips. In ExoPlayer's order the durations are min 1000 ms, max
     * 1500 ms, 250 ms before playback starts and 1000 ms after a rebuffer. The byte target is
     * small, and time thresholds take priority over the size threshold.
     */
    private val loadControl: LoadControl = DefaultLoadControl.Builder()
        .setAllocator(DefaultAllocator(true, 16))
        .setBufferDurationsMs(1000, 1500, 250, 1000)
        .setTargetBufferBytes(1024)
        .setPrioritizeTimeOverSizeThresholds(true)
        .build()

    /**
     * Lazy because building it needs the Activity as a Context. Asynchronous MediaCodec buffer
     * queueing is forced on for all renderers.
     */
    private val renderersFactory: DefaultRenderersFactory by lazy {
        DefaultRenderersFactory(this).forceEnableMediaCodecAsynchronousQueueing()
    }
    /**
     * Built on first access, which is the first tap on the voice signature view, since the click
     * handler reads player.isPlaying. One player instance is reused for every later playback.
     */
    private val player: ExoPlayer by lazy { ExoPlayer.Builder(this, renderersFactory).setLoadControl(loadControl).build() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is set before initData runs because every listener in initData is attached
        // through binding.
        binding = DataBindingUtil.setContentView<ActivitySlideDetailResultNewBinding>(
            this,
            R.layout.activity_slide_detail_result_new
        )
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        // The deep-link query parameter wins. ActivityUtil's stored value is consulted only when
        // userId is still blank after trimming, and finish() is called when neither source has a
        // value.
        if (intent?.data?.getQueryParameter("userId") != null) {
            userId = intent?.data?.getQueryParameter("userId")!!
        }
        if (StringUtils.isTrimEmpty(userId)) {
            if (ActivityUtil.getStringData("userId") == null) {
                finish()
            } else {
                userId = ActivityUtil.getStringData("userId")!!
            }
        }
        // initData only wires views, while initView and getData start two independent asynchronous
        // requests whose responses can arrive in either order. The refresh listener is registered
        // before the first page request.
        initData()
        initView()
        binding?.smartRefreshLayout?.setOnRefreshLoadMoreListener(this)
        mPageNum = 1
        getData()
    }

    /**
     * Sets up the title bar's back and report buttons, the accost and follow buttons, voice
     * playback and the two tag lists. No request is sent here.
     */
    private fun initData() {
        binding?.viewTitle?.back?.setOnClickListener { finish() }
        binding?.viewTitle?.tvTitle?.gone()
        binding?.viewTitle?.ivRight?.visible()
        binding?.viewTitle?.ivRight?.setImageResource(com.brasavo.lib_base.R.mipmap.img_p2p_about_white)
        binding?.viewTitle?.ivRight?.setOnClickListener {
            sendReportPop()
        }
        // The accost button branches on accostStatus. "0" sends an accost request, and any other
        // non-null value looks up communication details for the IM account. A null status also
        // tries the accost. If records is still null there, records!! throws and the catch prints
        // the trace, so the tap has no effect.
        binding?.clEmpty14?.setSingleClickListener {
            if (records?.accostStatus != null) {
                if (records?.accostStatus == "0") {
                    sendActiveAccost(records!!)
                } else {
                    selectExpenses(records?.imAccount.toString())
                }
            } else {
                try {
                    sendActiveAccost(records!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // hasFollow "0" follows at once. Any other value, null included, opens the unfollow
        // confirmation, whose confirm button sends the same attention request.
        binding?.txtFollow?.setOnClickListener {
            if (records?.hasFollow == "0") {
                sendAttention()
            } else {
                AttentionPop()
            }
        }
        // Tapping while playing stops the player, cancels the countdown and puts the label back to
        // the duration followed by a closing quote mark. Otherwise it starts the countdown and
        // plays voiceSign from the start. MainSlideListDetail shows this view only when both
        // voiceSign and voiceTime are non-null.
        binding?.conVoiceSign2?.setOnClickListener {
            if (player.isPlaying) {
                player.stop()
                mJob.cancel()
                binding?.tvSecond?.text = "${records?.voiceTime}\u201d"
            } else {
                startTime(binding?.tvSecond, records?.voiceTime.toString())
                // A new data-source factory is created on every play, using the class's simple
                // name as the user agent. prepare replaces any earlier source on the same player.
                val dataSourceFactory = DefaultDataSourceFactory(this, MainSlideDetailResultActivity::class.java.simpleName)
                val source = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(
                    Uri.parse(records?.voiceSign)))
                player.prepare(source)
                player.playWhenReady = true
                player.play()
            }
        }
        // Both tag lists use vertical linear layouts. Their data comes later from setNewInstance
        // in MainSlideListDetail.
        binding?.recycle5?.setLayoutManager(LinearLayoutManager(this))
        binding?.recycle5?.adapter = mInterestTagAdapter
        binding?.recycle104?.setLayoutManager(LinearLayoutManager(this))
        binding?.recycle104?.adapter = mGameTagAdapter

    }

    /**
     * Posts an accost request whose target is the profile's id. Nothing in this Activity changes
     * after it completes.
     */
    private fun sendActiveAccost(records: UserDetailsNew3Api.UserDetailsChildNew3Data) {
        EasyHttp.post(getActivity())
                .api(ActiveAccostApi().apply {
                    targetId = records.id
                })
                .request(object : OnHttpListener<Any> {
                    override fun onSucceed(result: Any?) {
                    }

                    override fun onFail(e: Exception?) {
                    }
                })
    }

    /**
     * 视频点赞设置
     */
    @Subscribe
    fun homeVideoLikeEvent(event: HomeVideoLikeEvent) {
        // The opened item (imgWeb set) in any date row gets the like state and count. A null or
        // non-numeric likeNum throws here.
        mAdapter?.data?.forEachIndexed { row, child ->
            child.dynamicVOList?.forEach { dynamic ->
                if (dynamic.imgWeb) {
                    // Only the exact string "0" counts as not liked. Every other value stores "1".
                    if (event.isLike.equals("0")) {
                        dynamic.hasLike = "0"
                    } else {
                        dynamic.hasLike = "1"
                    }
                    dynamic.likeNum = event.likeNum!!.toInt()
                    // Notifies the whole date row, so that row's ItemTypeAdapter1 is rebuilt and
                    // its dynamics are bound again with the new count.
                    mAdapter?.notifyItemChanged(row)
                }
            }
        }
    }

    /**
     * 首页刷新
     */
    @Subscribe
    fun homeSlideDetailEvent(event: HomeSlideDetailEvent) {
        // Reloads only the profile header. The list of dynamics is not requested again.
        initView()
    }


    /**
     * Counts down duration seconds using the shared startTimeCountCoroutine helper. duration must
     * parse as an Int, or toInt throws before the job exists. When the countdown finishes it stops
     * the player if it is still playing and restores the label.
     */
    private fun startTime(recordAudioTv: TextView?, duration: String) {

        mJob = startTimeCountCoroutine(
            duration.toInt(),
            countTask = StartTimeTextUpdater(recordAudioTv),
            finishTask = {
                //判断是否在播放
                if (player.isPlaying) {
                    player.stop()
                }
                recordAudioTv?.text = "${duration}”"
            }, scope = this
        )
    }

    /**
     * Builds the unfollow confirmation each time it is shown. con1 only dismisses, and con2 sends
     * the attention request and then dismisses. The popup is assigned after the listeners are set,
     * but nothing can be tapped before showPopupWindow, so the listeners always see the new
     * window.
     */
    private fun AttentionPop() {
        val boxView = getActivity()?.layoutInflater?.inflate(R.layout.dialog_public_authority_about, null)
        val txtTitle = boxView?.findViewById<TextView>(R.id.txt_public_title)
        val con2 = boxView?.findViewById<ConstraintLayout>(R.id.con2)
        val con1 = boxView?.findViewById<ConstraintLayout>(R.id.con1)
        val txtCancel = boxView?.findViewById<TextView>(R.id.txt_public_cancel)
        val txtSubmit = boxView?.findViewById<TextView>(R.id.txt_public_submit)
        txtTitle?.text = "确认取消关注？"
        txtCancel?.text = "取消"
        txtSubmit?.text = "确认"
        con1?.setOnClickListener {
            mAttentionPop.dismiss()
        }
        con2?.setOnClickListener {
            sendAttention()
            mAttentionPop.dismiss()
        }
        mAttentionPop = object : BasePopupWindow(getActivity()) {}.apply {
            setContentView(boxView)
            setPopupGravity(Gravity.CENTER)
        }
        mAttentionPop.showPopupWindow()
    }

    /**
     * Posts AttentionApi with likeId set to the profile id. The same request backs both the direct
     * follow and the confirmed unfollow, and AttentionCallback receives the result.
     */
    private fun sendAttention() {
        EasyHttp.post(getActivity())
            .api(AttentionApi().apply {
                this.likeId = records?.id
            }).request(AttentionCallback(this))
    }


    /**
     * Fetches communication details of type "1" for the target IM account. The callback also
     * receives the account, so it can act on the right conversation.
     */
    private fun selectExpenses(imAccount: String) {
        EasyHttp.get(getActivity())
            .api(CommunicateGetDetailApi().setType("1").setTargetImAccount(imAccount))
            .request(SelectExpensesCallback(this, imAccount))
    }

    /**
     * Fetches bubble details for a contact's IM account, with the result going to
     * SelectBubbleCallback. It is internal so that code outside the Activity in the same module
     * can start it.
     */
    internal fun selectBubble(contactId: String) {
        EasyHttp.get(this)
            .api(BubbleGetDetailApi().setTargetImAccount("$contactId"))
            .request(SelectBubbleCallback(this, contactId))
    }

    /**
     * Bottom sheet with the invitation-code ID, a copy button, report, block or unblock, and
     * cancel. The block label comes from a synchronous isInBlackList check made each time the
     * sheet opens, so it reflects the SDK's local state at that moment.
     */
    private fun sendReportPop() {
        val boxView = layoutInflater.inflate(R.layout.dialog_main_detail_report, null)
        val tvID = boxView.findViewById<TextView>(R.id.id)
        val report = boxView.findViewById<TextView>(R.id.report)
        val block = boxView.findViewById<TextView>(R.id.block)
        val cancel = boxView.findViewById<TextView>(R.id.cancel)
        val img_copy = boxView.findViewById<ImageView>(R.id.img_copy)

        //查找用户是否在黑名单内
        val friendService = NIMClient.getService(FriendService::class.java)
        black = friendService.isInBlackList(records?.imAccount)
        if (black) {
            block.text = "移除黑名单"
        } else {
            block.text = "拉黑"
        }
        tvID.text = "ID:${records?.invitationCode}"
        cancel.setOnClickListener {
            mSendReportPop.dismiss()
        }
        report.setOnClickListener {
            // Report and block both refuse to act on the current user's own IM account and show a
            // toast instead.
            if (records?.imAccount.equals(UserManager.getImAccount())) {
                ToastUtils.showShort("当前操作用户是本人")
                return@setOnClickListener
            }
            // The report screen receives the target's IM account as "targetId" and type "1".
            startActivity(
                Intent(
                    getActivity(),
                    ReportPeopleActivity::class.java
                ).putExtra("targetId", records?.imAccount)
                    .putExtra("type", "1")
            )
            mSendReportPop.dismiss()
        }
        block.setOnClickListener { //拉黑
            if (records?.imAccount.equals(UserManager.getImAccount())) {
                ToastUtils.showShort("当前操作用户是本人")
                return@setOnClickListener
            }
            // Unblocking happens directly with no confirmation. Success mirrors the change to the
            // server through delBlackPersion and relabels the button. Blocking goes through the
            // PersonalCenterBlockPop confirmation instead.
            if (black) {
                black = !black
                NIMClient.getService(FriendService::class.java)
                    .removeFromBlackList(records?.imAccount)
                    .setCallback(object : RequestCallback<Void?> {
                        override fun onSuccess(p0: Void?) {
                            delBlackPersion(records?.imAccount.toString())
                            ToastUtils.showShort("移除黑名单成功")
                            block.text = "拉黑"
                        }

                        override fun onFailed(p0: Int) {
                            black = !black
                        }

                        override fun onException(p0: Throwable?) {
                            black = !black
                        }

                    })
            } else PersonalCenterBlockPop(records?.imAccount.toString())
        }
        // Copies only the invitation code, without the "ID:" prefix shown in tvID, under the clip
        // label "Label".
        img_copy.setOnClickListener {
            val systemService = getActivity()?.getSystemService(CLIPBOARD_SERVICE)
            //获取剪切板的管理器
            val cm = systemService as ClipboardManager
            //设置内容到剪切板
            cm.setPrimaryClip(
                ClipData.newPlainText(
                    "Label",
                    records?.invitationCode
                )
            )
            ToastUtils.showShort("复制成功")
        }

        // The sheet is built after the listeners, which read mSendReportPop only when tapped, so
        // they dismiss this window.
        mSendReportPop = object : BasePopupWindow(this) {}.apply {
            setContentView(boxView)
            setPopupGravity(Gravity.BOTTOM)
        }
        mSendReportPop.showPopupWindow()
    }

    //删除黑名单用户 点击屏蔽
    internal fun delBlackPersion(imAccount: String) {
        EasyHttp.post(this)
            .api(VideoDelBlackApi().apply {
                targetAccid = imAccount
            })

            .request(DelBlackPersionCallback(this))
    }

    /**
     * Block confirmation. txt2 cancels. txt3 flips black, adds the account to the NIM blacklist
     * and, on success, reports it to the server, relabels the block button in the still-open
     * report sheet and closes this dialog. onFailed and onException restore the flag.
     */
    private fun PersonalCenterBlockPop(imAccount: String) {
        val boxView = layoutInflater.inflate(R.layout.dialog_delete_block, null)
        val txt2 = boxView.findViewById<TextView>(R.id.txt2)
        val txt3 = boxView.findViewById<TextView>(R.id.txt3)
        txt2.setOnClickListener {
            mPersonalCenterBlockPop.dismiss()
        }
        txt3.setOnClickListener {
            black = !black
            val friendService = NIMClient.getService(FriendService::class.java)
            friendService.addToBlackList(imAccount)
                .setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(p0: Void?) {
                        addBlackPersion(imAccount)
                        // The report sheet's block button is looked up again through the popup's
                        // content view, because this callback has no reference to the local
                        // TextView from sendReportPop.
                        mSendReportPop.contentView?.findViewById<TextView>(R.id.block)?.text = "移除黑名单"
                        mPersonalCenterBlockPop.dismiss()
                    }

                    override fun onFailed(p0: Int) {
                        black = !black
                    }

                    override fun onException(p0: Throwable?) {
                        black = !black
                    }
                })
        }
        mPersonalCenterBlockPop = object : BasePopupWindow(this) {}.apply {
            setContentView(boxView)
            setPopupGravity(Gravity.CENTER)
        }
        mPersonalCenterBlockPop.showPopupWindow()
    }

    //添加黑名单用户 点击屏蔽
    internal fun addBlackPersion(imAccount: String) {
        EasyHttp.post(this)
            .api(VideoSetBlackApi().apply {
                targetAccid = imAccount
            })

            .request(AddBlackPersionCallback(this))
    }

    /**
     * Requests the full profile for userId. onCreate, HomeSlideDetailEvent and a RESULT_OK return
     * from chat settings all call it, and each response rebuilds every section of the header.
     */
    private fun initView() {
        EasyHttp.get(this)
            .api(UserDetailsNew3Api().apply {
                this.userId = this@MainSlideDetailResultActivity.userId
            })
            .request(InitViewCallback(this))
    }

    /**
     * Requests page mPageNum of the user's dynamics with a page size of "10". That size must stay
     * equal to the 10 used in mainSlideDynamicData's no-more-data checks.
     */
    private fun getData() {
        EasyHttp.get(this)
            .api(MineTrendsListApi().apply {
                this.userId = this@MainSlideDetailResultActivity.userId
                this.pageNum = this@MainSlideDetailResultActivity.mPageNum.toString()
                this.pageSize = "10"
            })
            .request(GetDataCallback(this))
    }

    /**
     * Handles one page of dynamics by response code. "200" renders it, "401" runs the
     * login-expired quit, "270" toasts the message and closes the Activity, and any other code
     * stops both spinners and toasts. The "401" and "270" branches do not stop the refresh or
     * load-more spinners.
     */
    fun mainSlideDynamicData(result: MineTrendsListApi.MineTrendsListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val rows: MutableList<MineTrendsListApi.MineTrendsListChildData>? = result?.rows
            // An empty page only updates the no-more-data state
            val ext: BooleanExt<RefreshLayout?> = if (rows.isNullOrEmpty()) {
                // setNoMoreData returns the layout, which is wrapped in Success only to choose the
                // branch. An empty first page allows further loading, and an empty later page
                // stops it. An empty first page also leaves any earlier adapter and its rows in
                // place.
                val layout: RefreshLayout? = if (mPageNum == 1) {
                    binding?.smartRefreshLayout?.setNoMoreData(false)
                } else {
                    binding?.smartRefreshLayout?.setNoMoreData(true)
                }
                Success(layout)
            } else {
                OtherWise
            }
            when (ext) {
                is Success -> ext.data
                OtherWise -> {
                    if (mPageNum == 1) {
                        if (!rows.isNullOrEmpty()) {
                            // A non-empty first page, after a refresh for example, replaces the
                            // adapter, so rows from earlier pages are discarded rather than
                            // merged.
                            mAdapter = ItemTypeAdapter(rows!!)
                            binding?.recycle7?.layoutManager = LinearLayoutManager(getActivity())
                            binding?.recycle7?.adapter = mAdapter

                            // total must be non-null here, or !! throws. With 10 rows per page, a
                            // total of 10 or fewer fits on the first page.
                            if (result?.total!! <= 10) {
                                binding?.smartRefreshLayout?.setNoMoreData(true)
                            } else {
                                binding?.smartRefreshLayout?.setNoMoreData(false)
                            }
                        }
                    } else {
                        // Example with total 25: page 2 gives 25 <= 20, false, so more can load;
                        // page 3 gives 25 <= 30, true, so no more data. addData then appends this
                        // page's date rows after the existing ones.
                        if (result?.total!! <= mPageNum * 10) {
                            binding?.smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            binding?.smartRefreshLayout?.setNoMoreData(false)
                        }
                        mAdapter?.addData(rows!!)
                    }
                }
            }
            // Both finish calls run whichever gesture started the request. SmartRefreshLayout
            // ignores the one that is not active.
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
        } else if (StringUtils.equals(result?.code, "270")) {
            ToastUtils.showShort(result?.msg)
            this@MainSlideDetailResultActivity.finish()
        } else {
            binding?.smartRefreshLayout?.finishRefresh()
            binding?.smartRefreshLayout?.finishLoadMore()
            ToastUtils.showShort(result?.msg)
        }
    }

    // Fills the detail page from the loaded user record, or handles the error codes
    internal fun MainSlideListDetail(result: UserDetailsNew3Api.UserDetailsNew3Data?) {
        // Only code "200" renders. The whole binding is filled from result.data, which is also
        // kept in records for the click handlers. photoWallList must be non-null because it is
        // dereferenced with !! several times.
        if (StringUtils.equals(result?.code, "200")) {
            records = result?.data
            binding?.apply {
                // Each profile load creates a new pager adapter over the photo wall. The
                // indicator's page count is read from that adapter, so the adapter has to be set
                // before the indicator is configured.
                vp2.adapter = ImageAdapter(records?.photoWallList!!)
                indicatorView?.apply {
                    setSliderColor(
                        Color.parseColor("#80ffffff"), Color.parseColor(
                            "#ffffff"
                        )
                    )
                    setSlideMode(0)
                    setSliderWidth(
                        resources.getDimension(R.dimen.di_4),
                        resources.getDimension(R.dimen.di_18)
                    )
                    setSliderHeight(
                        resources.getDimension(R.dimen.di_4)
                    )
                    setIndicatorStyle(4)
                    setPageSize(vp2.adapter?.itemCount ?: 0)
                    notifyDataChanged()
                }
                vp2.isUserInputEnabled = true
                // ViewPager2 rejects an offscreen limit of 0, so the limit is set only for a
                // non-empty wall. With it, every photo page stays attached and no page reloads
                // while swiping.
                if (records?.photoWallList!!.isNotEmpty()) {
                    vp2.setOffscreenPageLimit(records?.photoWallList!!.size)
                }
                // Keeps the strip in step with the pager: only the selected index is checked, the
                // strip redraws and scrolls to it. Each profile load registers one more callback
                // on vp2. Every callback reads the mainSlideListAdapter field when it runs, so all
                // of them act on the newest adapter.
                vp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mainSlideListAdapter?.data?.forEachIndexed { index, photoWall ->
                            photoWall.checked = index == position
                        }
                        mainSlideListAdapter?.notifyDataSetChanged()
                        recycle1.scrollToPosition(position)
                    }
                })
                // Each of these two badges is shown only for the value "1". Null and every other
                // value hide it.
                if(records!!.certificationStatus == null){
                    tvEmpty.gone()
                }else{
                    if (records!!.certificationStatus.equals("1")){
                        tvEmpty.visible()
                    }else{
                        tvEmpty.gone()
                    }
                }

                if(records!!.realStatus == null){
                    tvEmpty2.gone()
                }else{
                    if (records!!.realStatus.equals("1")){
                        tvEmpty2.visible()
                    }else{
                        tvEmpty2.gone()
                    }
                }

                // The strip receives the same list object as the pager adapter, so both see the
                // same photos in the same order.
                mainSlideListAdapter = MainSlideListAdapter(records!!.photoWallList)
                recycle1.layoutManager = LinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                recycle1.adapter = mainSlideListAdapter
                mainSlideListAdapter!!.addChildClickViewIds(R.id.con1)
                // A tap checks the tapped thumbnail and jumps the pager without animation. The
                // onPageSelected callback above clears the other flags whenever the page actually
                // changes.
                mainSlideListAdapter!!.setOnItemChildClickListener { _, _, position ->
                    mainSlideListAdapter!!.getItem(position).checked = true
                    mainSlideListAdapter!!.notifyDataSetChanged()
                    vp2.setCurrentItem(position,false)
                }
                // The first thumbnail starts selected to match the pager's first page. An empty
                // photoWallList has no thumbnail to select.
                mainSlideListAdapter!!.data.firstOrNull()?.checked = true
                // avStatus "0", or a null status, shows the presence dot: one background when
                // loginStatus is "1" and the other otherwise, with the call icon hidden. Values
                // "1" to "4" hide the dot and show view2 with a call icon chosen per value. Any
                // other value leaves these views as they were.
                if (records!!.avStatus != null) {
                    when (records!!.avStatus) {
                        "0" -> {
                            if (records!!.loginStatus.equals("1")){
                                view.setBackgroundResource(R.drawable.oval_bg_d9f5ef)
                            }else{
                                view.setBackgroundResource(R.drawable.oval_bg_ffc4c4)
                            }
                            view.visible()
                            view2.gone()
                            imgCall.gone()
                        }
                        "1" -> {
                            view.gone()
                            view2.visible()
                            imgCall.visible()
                            imgCall.setImageResource(R.mipmap.icon_find_list_3)
                        }
                        "2" -> {
                            view.gone()
                            view2.visible()
                            imgCall.visible()
                            imgCall.setImageResource(R.mipmap.icon_find_list_4)
                        }
                        "3" -> {
                            view.gone()
                            view2.visible()
                            imgCall.visible()
                            imgCall.setImageResource(R.mipmap.icon_find_list_5)
                        }
                        "4" -> {
                            view.gone()
                            view2.visible()
                            imgCall.visible()
                            imgCall.setImageResource(R.mipmap.icon_find_list_6)
                        }
                        else -> {

                        }
                    }
                } else {
                    if (records!!.loginStatus.equals("1")){
                        view.setBackgroundResource(R.drawable.oval_bg_d9f5ef)
                    }else{
                        view.setBackgroundResource(R.drawable.oval_bg_ffc4c4)
                    }
                    view.visible()
                    view2.gone()
                    imgCall.gone()
                }
                // The VIP mark is hidden for null and for "0", and shown for every other value.
                if (records!!.vip != null) {
                    if (records!!.vip.equals("0")) {
                        imgVip.gone()
                    } else {
                        imgVip.visible()
                    }
                } else {
                    imgVip.gone()
                }

                binding!!.name.text = records!!.nickName
                // Reads "ID:<invitationCode> | <age>" followed by the age unit. Null fields are
                // concatenated into the text as they are.
                binding!!.id.text = "ID:" + records!!.invitationCode+" | " +records!!.age+"岁"
                // The voice row appears only when both the URL and the duration exist. The play
                // handler in initData relies on that to parse them.
                if(records!!.voiceSign == null){
                    conVoiceSign2.gone()
                }else{
                    if(records!!.voiceTime == null){
                        conVoiceSign2.gone()
                    }else{
                        tvSecond?.text = "${records!!.voiceTime}s"
                        conVoiceSign2.visible()
                    }
                }

                // The intimacy card needs defaultLockFlag "1" and a non-null diff. Both avatars
                // use the avatar frame URL when there is one and fall back to the head image. The
                // current user's come from UserManager and the profile owner's from records.
                val interactivityStatus = records?.authInfo?.defaultLockFlag
                if (interactivityStatus.equals("1")){
                    binding?.apply {
                        conInteractivity?.apply {
                            visible()
                        }
                        txtInteractivityData.text = records?.authInfo?.intimateValue
                        txtInteractivityDistance.text = "距离升级还差"+records?.authInfo?.diff+"互动度"
                        txtInteractivityUnlock.text = "增加"+records?.authInfo?.diff+"互动度有助于展示TA的"+records?.authInfo?.name+"等相关信息。"
                        if (!UserManager.getAvatarFrame().isNullOrEmpty()){
                            Glide.with(this@MainSlideDetailResultActivity)
                                .load(UserManager.getAvatarFrame())
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.image_default_avatart)
                                .placeholder(R.mipmap.image_default_avatart)
                                .into(imgInteractivityWo)
                        }else{
                            Glide.with(this@MainSlideDetailResultActivity)
                                .load(UserManager.getHeadImg())
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.image_default_avatart)
                                .placeholder(R.mipmap.image_default_avatart)
                                .into(imgInteractivityWo)
                        }
                        if (!records?.avatarFrame.isNullOrEmpty()){
                            Glide.with(this@MainSlideDetailResultActivity)
                                .load(records?.avatarFrame)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.image_default_avatart)
                                .placeholder(R.mipmap.image_default_avatart)
                                .into(imgInteractivityPeople)
                        }else{
                            Glide.with(this@MainSlideDetailResultActivity)
                                .load(records?.headImg)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .error(R.mipmap.image_default_avatart)
                                .placeholder(R.mipmap.image_default_avatart)
                                .into(imgInteractivityPeople)
                        }
                        if (records?.authInfo?.diff==null){
                            conInteractivity?.apply {
                                gone()
                            }
                        }else{
                            conInteractivity?.apply {
                                visible()
                            }
                        }
                    }
                }else{
                    binding?.conInteractivity?.apply {
                        gone()
                    }
                }
                // The lock-flag sections below share one rule: a null flag or "0" hides the
                // section, and any other value shows it and fills it. Here at least one of
                // province or city must be non-empty, and they are joined as province/city.
                val myHomeLockFlag = records?.authInfo?.myHomeLockFlag
                if (myHomeLockFlag == null){
                    clEmpty100.gone()
                }else{
                    if (myHomeLockFlag.equals("0")){
                        clEmpty100.gone()
                    }else{
                        val hometown = records?.province
                        val leavetown = records?.city
                        if (!hometown.isNullOrEmpty() || !leavetown.isNullOrEmpty()){
                            tvMyHometown.text = hometown + "/" + leavetown
                            clEmpty100.visible()
                        }else{
                            clEmpty100.gone()
                        }
                    }
                }
                // The city label needs positioningStatus other than null or "0" and a non-null
                // locationName. distance is appended after a space when present.
                if(records?.positioningStatus==null){
                    tvCity.gone()
                }else{
                    if (records?.positioningStatus.equals("0")){
                        tvCity.gone()
                    }else{
                        if(records?.locationName == null){
                            tvCity.gone()
                        }else{
                            tvCity.visible()
                            if(records?.distance != null){
                                tvCity.text = "${records?.locationName} ${records?.distance}"
                            }else{
                                tvCity.text = "${records?.locationName}"
                            }
                        }
                    }
                }
                val gradeInfoLockFlag = records?.authInfo?.gradeInfoLockFlag //是否有权限看等级信息
                if (gradeInfoLockFlag == null){
                    clEmpty4.gone()
                }else{
                    if (records?.authInfo?.gradeInfoLockFlag.equals("0")){
                        clEmpty4.gone()
                    }else{
                        clEmpty4.visible()
                        // The three grades are shown as "LV." plus the number. Tapping a grade
                        // opens a popup with the matching raw value.
                        grade1.text = "LV."+records?.glamourGrade
                        grade2.text = "LV."+records?.strengthGrade
                        grade3.text = "LV."+records?.heroicGrade
                    }
                }
                val loveLockFlag = records?.authInfo?.loveLockFlag //是否有权限看真爱标签
                if (loveLockFlag == null){
                    clEmpty5.gone()
                }else{
                    if (records?.authInfo?.loveLockFlag.equals("0")){
                        clEmpty5.gone()
                    }else{
                        clEmpty5.visible()
                        // The love section is first made visible, then hidden again when cause is
                        // null, so a null cause never leaves an empty card.
                        if(records?.cause == null){
                            clEmpty5.gone()
                        }else{
                            tvLoveCause.text = "${records?.cause}"
                        }
                    }
                }
                val basicInfoLockFlag = records?.authInfo?.basicInfoLockFlag //是否有权限基础信息
                if (basicInfoLockFlag == null){
                    clEmpty101.gone()
                }else{
                    if (records?.authInfo?.basicInfoLockFlag.equals("0")){
                        clEmpty101.gone()
                    }else{
                        clEmpty101.visible()
                        // Tags are added in a fixed order: height in cm and weight in kg (both
                        // skipped when empty or "0"), birthday, an education label for codes "0"
                        // to "7" (other codes add nothing), career, and income followed by "W". An
                        // empty list hides the section.
                        val list = ArrayList<String>()
                        if (!result?.data?.height.isNullOrEmpty() && !result?.data?.height.equals("0")){
                            list.add("${result?.data?.height}cm")
                        }
                        if (!result?.data?.weight.isNullOrEmpty() && !result?.data?.weight.equals("0")){
                            list.add("${result?.data?.weight}kg")
                        }
                        if (!result?.data?.birthday.isNullOrEmpty()){
                            list.add("${result?.data?.birthday}")
                        }
                        if (!result?.data?.education.isNullOrEmpty()){
                            when(result?.data?.education){
                                "0" -> {
                                    list.add("未知")
                                }
                                "1" -> {
                                    list.add("学士")
                                }
                                "2" -> {
                                    list.add("上大学")
                                }
                                "3" -> {
                                    list.add("高中")
                                }
                                "4" -> {
                                    list.add("博士")
                                }
                                "5" -> {
                                    list.add("读研/读博中")
                                }
                                "6" -> {
                                    list.add("硕士")
                                }
                                "7" -> {
                                    list.add("职业学校")
                                }
                            }
                        }
                        if (!result?.data?.career.isNullOrEmpty()){
                            list.add("${result?.data?.career}")
                        }
                        if (!result?.data?.annualIncomeNumStr.isNullOrEmpty()){
                            list.add("${result?.data?.annualIncomeNumStr}W")
                        }
                        if (list.size>0){
                            val adapter = MainTagMenuAdapter(list)
                            // A FlexboxLayoutManager wraps the tag chips onto as many lines as
                            // needed. Each profile load creates a new adapter for each section.
                            recycle101?.layoutManager = FlexboxLayoutManager(activity)
                            recycle101?.adapter = adapter
                        }else{
                            clEmpty101.gone()
                        }
                    }
                }
                val deeperGainLockFlag = records?.authInfo?.deeperGainLockFlag //是否有权限深层次获取
                if (deeperGainLockFlag == null){
                    clEmpty102.gone()
                }else{
                    if (records?.authInfo?.deeperGainLockFlag.equals("0")){
                        clEmpty102.gone()
                    }else{
                        clEmpty102.visible()
                        val list = ArrayList<String>()
                        if (!result?.data?.relationship.isNullOrEmpty()){
                            // Relationship codes "0" to "3" map to fixed labels, and other codes
                            // add no tag. The remaining fields are shown as label, "~", then the
                            // raw server text.
                            when(result?.data?.relationship){
                                "0" -> {
                                    list.add("感情状况~未知")
                                }
                                "1" -> {
                                    list.add("感情状况~失恋中")
                                }
                                "2" -> {
                                    list.add("感情状况~单身")
                                }
                                "3" -> {
                                    list.add("感情状况~恋爱中")
                                }
                            }
                        }
                        if (!result?.data?.familyPlanning.isNullOrEmpty()){
                            list.add("家庭计划~${result?.data?.familyPlanning}")
                        }
                        if (!result?.data?.communication.isNullOrEmpty()){
                            list.add("沟通风格~${result?.data?.communication}")
                        }
                        if (!result?.data?.loveManner.isNullOrEmpty()){
                            list.add("爱的方式~${result?.data?.loveManner}")
                        }
                        if (!result?.data?.liveSituation.isNullOrEmpty()){
                            list.add("居住情况~${result?.data?.liveSituation}")
                        }
                        if (!result?.data?.myCar.isNullOrEmpty()){
                            list.add("是否购车~${result?.data?.myCar}")
                        }
                        if (!result?.data?.myHouse.isNullOrEmpty()){
                            list.add("是否购房~${result?.data?.myHouse}")
                        }
                        if (list.size>0){
                            val adapter = MainTagMenuAdapter(list)
                            recycle102?.layoutManager = FlexboxLayoutManager(activity)
                            recycle102?.adapter = adapter
                        }else{
                            clEmpty102.gone()
                        }
                    }
                }
                val lifestyleHabitsLockFlag = records?.authInfo?.lifestyleHabitsLockFlag //是否有权限看生活习惯
                if (lifestyleHabitsLockFlag == null){
                    clEmpty103.gone()
                }else{
                    if (records?.authInfo?.lifestyleHabitsLockFlag.equals("0")){
                        clEmpty103.gone()
                    }else{
                        clEmpty103.visible()
                        // Lifestyle tags follow the same pattern: each non-empty field becomes
                        // "label~value", and an empty list hides the section.
                        val list = ArrayList<String>()
                        if (!result?.data?.petHobby.isNullOrEmpty()){
                            list.add("宠物爱好~${result?.data?.petHobby}")
                        }
                        if (!result?.data?.drink.isNullOrEmpty()){
                            list.add("饮酒~${result?.data?.drink}")
                        }
                        if (!result?.data?.smoking.isNullOrEmpty()){
                            list.add("多久抽一次烟~${result?.data?.smoking}")
                        }
                        if (!result?.data?.fitnessCase.isNullOrEmpty()){
                            list.add("健身情况~${result?.data?.fitnessCase}")
                        }
                        if (!result?.data?.foodPreference.isNullOrEmpty()){
                            list.add("饮食偏好~${result?.data?.foodPreference}")
                        }
                        if (!result?.data?.socialLiveness.isNullOrEmpty()){
                            list.add("社交媒体活跃度~${result?.data?.socialLiveness}")
                        }
                        if (!result?.data?.sleepingHabit.isNullOrEmpty()){
                            list.add("睡眠习惯~${result?.data?.sleepingHabit}")
                        }
                        if (list.size>0){
                            val adapter = MainTagMenuAdapter(list)
                            recycle103?.layoutManager = FlexboxLayoutManager(activity)
                            recycle103?.adapter = adapter
                        }else{
                            clEmpty103.gone()
                        }
                    }
                }
                val charmingPlaceLockFlag = records?.authInfo?.charmingPlaceLockFlag //是否有权限看魅力点
                if (charmingPlaceLockFlag == null){
                    clEmpty7.gone()
                }else{
                    // This inner val repeats the outer one with the same value, so either could be
                    // tested.
                    val charmingPlaceLockFlag = records?.authInfo?.charmingPlaceLockFlag
                    if (charmingPlaceLockFlag.equals("0")){
                        clEmpty7.gone()
                    }else{
                        clEmpty7.visible()
                        if (records!!.charmingPlace == null){
                            clEmpty7.gone()
                        }else{
                            if(StringUtils.isTrimEmpty(records!!.charmingPlace)){
                                clEmpty7.gone()
                            }else{
                                val list = ArrayList<String>()
                                // charmingPlace is split on commas with no trimming: "a,b" gives
                                // two chips, and "a," gives "a" plus an empty chip. A blank or
                                // whitespace-only string hides the section instead.
                                val array = records!!.charmingPlace!!.split(",")
                                for(element in array){
                                    list.add(element)
                                }
                                val adapter = MainTagMenuAdapter(list)
                                recycle4?.layoutManager = FlexboxLayoutManager(activity)
                                recycle4?.adapter = adapter
                            }
                        }
                    }
                }
                val likeTypeLockFlag = records?.authInfo?.likeTypeLockFlag //是否有权限看喜欢的类型
                if (likeTypeLockFlag == null){
                    clEmpty9.gone()
                }else{
                    val likeTypeLockFlag = records?.authInfo?.likeTypeLockFlag
                    if (likeTypeLockFlag.equals("0")){
                        clEmpty9.gone()
                    }else{
                        clEmpty9.visible()
                        if (records!!.likeType == null){
                            clEmpty9.gone()
                        }else{
                            if(StringUtils.isTrimEmpty(records!!.likeType)){
                                clEmpty9.gone()
                            }else{
                                val list = ArrayList<String>()
                                // likeType uses the same comma-split rule as charmingPlace and
                                // fills recycle6.
                                val array = records!!.likeType!!.split(",")
                                for(element in array){
                                    list.add(element)
                                }
                                val adapter = MainTagMenuAdapter(list)
                                recycle6?.layoutManager = FlexboxLayoutManager(activity)
                                recycle6?.adapter = adapter
                            }
                        }
                    }
                }
                val comePlatformLockFlag = records?.authInfo?.comePlatformLockFlag //是否有权限看来平台的目的
                if (comePlatformLockFlag == null){
                    clEmpty6.gone()
                }else{
                    val comePlatformLockFlag = records?.authInfo?.comePlatformLockFlag
                    if (comePlatformLockFlag.equals("0")){
                        clEmpty6.gone()
                    }else{
                        clEmpty6.visible()
                        if (records!!.comePlatformPurpose == null){
                            clEmpty6.gone()
                        }else{
                            if(StringUtils.isTrimEmpty(records!!.comePlatformPurpose)){
                                clEmpty6.gone()
                            }else{
                                val list = ArrayList<String>()
                                // The platform purpose is split on commas the same way and fills
                                // recycle3.
                                val array = records!!.comePlatformPurpose!!.split(",")
                                for(element in array){
                                    list.add(element)
                                }
                                val adapter = MainTagMenuAdapter(list)
                                recycle3?.layoutManager = FlexboxLayoutManager(activity)
                                recycle3?.adapter = adapter
                            }
                        }
                    }
                }
                val personalTagsLockFlag = records?.authInfo?.personalTagsLockFlag //是否有权限看个性化标签
                if (personalTagsLockFlag == null){
                    clEmpty12.gone()
                }else{
                    val personalTagsLockFlag = records?.authInfo?.personalTagsLockFlag
                    if (personalTagsLockFlag.equals("0")){
                        clEmpty12.gone()
                    }else{
                        clEmpty12.visible()
                        if (records!!.sign == null){
                            clEmpty12.gone()
                        }else{
                            if(StringUtils.isTrimEmpty(records!!.sign)){
                                clEmpty12.gone()
                            }else{
                                val list = ArrayList<String>()
                                // sign is split on commas into personal tag chips in recycle8.
                                val array = records!!.sign.split(",")
                                for(element in array){
                                    list.add(element)
                                }
                                val adapter = MainTagMenuAdapter(list)
                                recycle8?.layoutManager = FlexboxLayoutManager(activity)
                                recycle8?.adapter = adapter
                            }
                        }
                    }
                }
                val interestTagsLockFlag = records?.authInfo?.interestTagsLockFlag //是否有权限看兴趣标签
                if (interestTagsLockFlag == null) {
                    clEmpty8.gone()
                } else {
                    if (records?.authInfo?.interestTagsLockFlag.equals("0")) {
                        clEmpty8.gone()
                    } else {
                        clEmpty8.visible()
                        // A null or empty list hides the section but does not clear
                        // mInterestTagAdapter, so it still holds whatever an earlier load gave it.
                        if (result?.data?.interestTagNewList != null) {
                            if (result?.data?.interestTagNewList!!.size > 0) {
                                mInterestTagAdapter.setNewInstance(result?.data?.interestTagNewList)
                            } else {
                                clEmpty8.gone()
                            }
                        } else {
                            clEmpty8.gone()
                        }
                    }
                }
                // The flag that gates the game section is authInfo.userGameTitle. The null and "0"
                // rule is the same as for the other sections.
                val gameTagsLockFlag = records?.authInfo?.userGameTitle //是否有权限看游戏标签
                if (gameTagsLockFlag == null) {
                    clEmpty104.gone()
                } else {
                    if (records?.authInfo?.userGameTitle.equals("0")) {
                        clEmpty104.gone()
                    } else {
                        clEmpty104.visible()
                        if (result?.data?.userGameAccountVoList != null) {
                            if (result?.data?.userGameAccountVoList!!.size > 0) {
                                mGameTagAdapter.setNewInstance(result?.data?.userGameAccountVoList)
                            } else {
                                clEmpty104.gone()
                            }
                        } else {
                            clEmpty104.gone()
                        }
                    }
                }
                // When notes exist, the heading is the edit label and the note images form a
                // three-column grid. Tapping an image's commentNumberTv view opens the picture
                // viewer at that index. Without notes, the heading invites the user to add one.
                if (records!!.userChatInfoVO != null){
                    tvNotes.text = "备注"
                    if(records!!.userChatInfoVO.fileVOList != null){
                        recycle9.visible()
                        val adapter = MainNotesAdapter(records!!.userChatInfoVO.fileVOList)
                        recycle9?.layoutManager = GridLayoutManager(activity, 3)
                        // addItemDecoration adds to the decorations already on recycle9, so the
                        // 30-pixel, edge-including spacing is added again on every profile load
                        // that has note files.
                        recycle9?.addItemDecoration(
                            GridSpacingItemDecoration(
                                3, 30, true
                            )
                        )
                        recycle9?.adapter = adapter
                        adapter.addChildClickViewIds(R.id.commentNumberTv)
                        adapter.setOnItemChildClickListener { adapter, view, position ->
                            onCommentNumberClick(this@MainSlideDetailResultActivity, adapter, view, position)
                        }
                    }else{
                        recycle9.gone()
                    }
                }else{
                    tvNotes.text = "添加备注"
                }
                // A null or "0" hasFollow shows the follow label, and any other value shows the
                // followed label.
                if (records?.hasFollow == null){
                    binding?.txtFollow?.text = "关注"
                }else{
                    if (records?.hasFollow.equals("0")){
                        binding?.txtFollow?.text = "关注"
                    }else{
                        binding?.txtFollow?.text = "已关注"
                    }
                }

                if(records?.userChatInfoVO?.introduce != null){
                    tvNotesCause.visible()
                    tvNotesCause.text = records?.userChatInfoVO?.introduce
                }else{
                    tvNotesCause.gone()
                }
                // Runs after the earlier heading assignment: a notes object with neither text nor
                // files falls back to the add-note heading.
                if(records?.userChatInfoVO?.introduce == null && records?.userChatInfoVO?.fileVOList == null){
                    tvNotes.text = "添加备注"
                }

                // Notes → chat settings; city → map; the three grades → their value popups;
                // intimacy → InterActivity (the handlers below).
                clEmpty13.setOnClickListener { onChatSettingClick(this@MainSlideDetailResultActivity, it) }
                // Handlers receive both the binding and the Activity explicitly. The binding is
                // the receiver of the surrounding apply block.
                tvCity.setOnClickListener { onCityClick(this, this@MainSlideDetailResultActivity, it) }
                conGrade1.setOnClickListener { onGlamourClick(this, this@MainSlideDetailResultActivity, it) }
                conGrade2.setOnClickListener { onStrengthClick(this, this@MainSlideDetailResultActivity, it) }
                conGrade3.setOnClickListener { onHeroicClick(this, this@MainSlideDetailResultActivity, it) }
                conInteractivity.setOnClickListener { onInterClick(this@MainSlideDetailResultActivity, it) }
                // The accost button background uses the same split as its click handler: null or
                // "0" gets one image, and every other value gets the other.
                if (records?.accostStatus != null) {
                    if (records?.accostStatus.equals("0")) {
                        binding?.clEmpty14?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_find_list_7)
                    } else {
                        binding?.clEmpty14?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_find_list_8)
                    }
                } else {
                    binding?.clEmpty14?.setBackgroundResource(com.brasavo.lib_base.R.mipmap.icon_find_list_7)
                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            // An expired login quits through LoginExpireQuit, and code "270" toasts and closes the
            // page. Other failures toast the message and log it as an error, leaving whatever the
            // page already shows.
            var loginExpireQuit = LoginExpireQuit.createLoginExpireQuit()
            loginExpireQuit.QuitLogin(this)
        } else if (StringUtils.equals(result?.code, "270")) {
            ToastUtils.showShort(result?.msg)
            finish()
        } else {
            ToastUtils.showShort(result?.msg)
            LogUtils.e(result?.msg)
        }
    }

    private fun onConClick(
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        activitySlideDetailResultNewBinding: ActivitySlideDetailResultNewBinding,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        if (view.id == R.id.con1) {
            val itemCount = mainSlideDetailResultActivity.mainSlideListAdapter!!.itemCount
            for (i2 in 0 until itemCount) {
                mainSlideDetailResultActivity.mainSlideListAdapter!!.getItem(i2).checked = false
                mainSlideDetailResultActivity.mainSlideListAdapter!!.notifyItemChanged(i2)
            }
            activitySlideDetailResultNewBinding.indicatorView?.onPageSelected(i)
            activitySlideDetailResultNewBinding.vp2?.currentItem = i
            mainSlideDetailResultActivity.mainSlideListAdapter!!.getItem(i).checked = true
            mainSlideDetailResultActivity.mainSlideListAdapter!!.notifyItemChanged(i)
        }
    }

    /**
     * Opens the picture viewer for the notes' images. Each URL goes in as an extra keyed by its
     * index ("0", "1", ...), with the count in "listCount" and the tapped index in "postion",
     * spelled as the viewer's keys require. SquareDynamicMultiMediaAdapter builds the same extras
     * for dynamics.
     */
    private fun onCommentNumberClick(
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        if (view.id == R.id.commentNumberTv) {
            Intent(
                mainSlideDetailResultActivity,
                SquareDynamicPictureActivity::class.java
            ).apply {
                for (index in 0 until mainSlideDetailResultActivity.records!!.userChatInfoVO.fileVOList.size) {
                    putExtra(
                        index.toString(),
                        mainSlideDetailResultActivity.records!!.userChatInfoVO.fileVOList[index].url
                    )
                }
                putExtra(
                    "listCount",
                    mainSlideDetailResultActivity.records!!.userChatInfoVO.fileVOList.size.toString()
                )
                putExtra("postion", i.toString())
            }.also {
                mainSlideDetailResultActivity.startActivity(it)
            }
        }
    }

    /**
     * 聊天设置
     */
    private fun onChatSettingClick(
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        view: View
    ) {
        // The target IM account goes under both EXTRA_TID and EXTRA_DATA. The result comes back
        // with request code 200, and RESULT_OK then reloads the profile.
        val mIntent = Intent()
        mIntent.setClass(
            mainSlideDetailResultActivity,
            ChatSettingActivity::class.java
        )
        mIntent.putExtra(
            "EXTRA_TID",
            mainSlideDetailResultActivity.records!!.userChatInfoVO.targetImAccount
        )
        mIntent.putExtra(
            "EXTRA_DATA",
            mainSlideDetailResultActivity.records!!.userChatInfoVO.targetImAccount
        )
        mainSlideDetailResultActivity.startActivityForResult(
            mIntent,
            mainSlideDetailResultActivity.ChangeClearMessageCode
        )
    }

    private fun onCityClick(
        activitySlideDetailResultNewBinding: ActivitySlideDetailResultNewBinding,
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        view: View
    ) {
        // The map opens only when the city label is not "定位" and both coordinates are present.
        // checkingAndroidVersion then handles the permission before starting the map.
        if (activitySlideDetailResultNewBinding.tvCity.text != "定位" && mainSlideDetailResultActivity.records!!.latitude != null && mainSlideDetailResultActivity.records!!.longitude != null) {
            mainSlideDetailResultActivity.checkingAndroidVersion()
        }
    }

    private fun onGlamourClick(
        activitySlideDetailResultNewBinding: ActivitySlideDetailResultNewBinding,
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        view: View
    ) {
        // Each grade popup is anchored to its own grade container and shows the raw value from
        // records beside a fixed title.
        PopupUtils.showPopup(
            activitySlideDetailResultNewBinding.conGrade1,
            mainSlideDetailResultActivity.activity,
            "魅力值",
            mainSlideDetailResultActivity.records!!.glamourValue
        )
    }

    private fun onStrengthClick(
        activitySlideDetailResultNewBinding: ActivitySlideDetailResultNewBinding,
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        view: View
    ) {
        PopupUtils.showPopup(
            activitySlideDetailResultNewBinding.conGrade2,
            mainSlideDetailResultActivity.activity,
            "体力值",
            mainSlideDetailResultActivity.records!!.strengthValue
        )
    }

    private fun onHeroicClick(
        activitySlideDetailResultNewBinding: ActivitySlideDetailResultNewBinding,
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        view: View
    ) {
        PopupUtils.showPopup(
            activitySlideDetailResultNewBinding.conGrade3,
            mainSlideDetailResultActivity.activity,
            "壕气值",
            mainSlideDetailResultActivity.records!!.heroicValue
        )
    }

    private fun onInterClick(
        mainSlideDetailResultActivity: MainSlideDetailResultActivity,
        view: View
    ) {
        // InterActivity receives only the profile's userId, passed through ActivityUtil's map of
        // extras.
        val objectHashMap = HashMap<String, String?>()
        objectHashMap["userId"] = mainSlideDetailResultActivity.userId
        ActivityUtil.startActivity(
            mainSlideDetailResultActivity.activity,
            InterActivity::class.java, objectHashMap
        )
    }

    /**
     * 定位
     */
    private fun checkingAndroidVersion() {
        // When UserManager's location flag is blank, fine location permission is checked, where 0
        // is PackageManager.PERMISSION_GRANTED. Without it the permission flow runs first. A
        // non-blank flag opens the map without any permission check.
        if (StringUtils.isTrimEmpty(UserManager.getIsShowLocation())) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != 0
            ) {
                // 如果没有权限，则发送请求
                mPublicLocationPop()
            } else {
                startActivity(
                    Intent(this, MainMapDetailActivity::class.java)
                        .putExtra("latitude", records!!.latitude)
                        .putExtra("longitude", records!!.longitude)
                )
            }
        } else {
            startActivity(
                Intent(this, MainMapDetailActivity::class.java)
                    .putExtra("latitude", records!!.latitude)
                    .putExtra("longitude", records!!.longitude)
            )
        }
    }

    /**
     * 权限请求
     */
    private fun mPublicLocationPop() {
        // 检查定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Requests fine and coarse location together. The map opens only if all of them are
            // granted, and a partial grant does nothing. A permanent denial shows a toast and
            // opens the app's permission settings, and any other denial only shows a toast.
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                        if (!allGranted) {
                            return
                        }
                        startActivity(
                            Intent(
                                this@MainSlideDetailResultActivity,
                                MainMapDetailActivity::class.java
                            )
                                .putExtra("latitude", records!!.latitude)
                                .putExtra("longitude", records!!.longitude)
                        )
                    }

                    override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            Toast.makeText(
                                activity,
                                "被永久拒绝授权，请手动授予读取定位权限",
                                Toast.LENGTH_SHORT
                            ).show()
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                this@MainSlideDetailResultActivity,
                                permissions
                            )
                        } else {
                            Toast.makeText(activity, "获取读取定位失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        } else {
            // Below Android M, permissions are granted at install time, so the map opens directly.
            startActivity(
                Intent(this, MainMapDetailActivity::class.java)
                    .putExtra("latitude", records!!.latitude)
                    .putExtra("longitude", records!!.longitude)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return with request code 200 reloads the profile. Other results and
        // codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                200 -> {
                    initView()
                }
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to page 1 makes mainSlideDynamicData replace the adapter instead of appending
        // to it.
        mPageNum = 1
        getData()
    }

    /**
     * Reaction picker with four choices that send likeType "1" to "4" and then close. It opens at
     * TOP gravity, anchored on the like counter txt5. The txt6 to txt9 parameters receive the four
     * per-reaction counters, not views with those ids.
     */
    private fun getSquarePictureZanPop(itemDynamic: MineTrendsListApi.DynamicVO, position: Int, txt5: TextView, txt6: TextView, txt7: TextView, txt8: TextView, txt9: TextView) {
        val squarePictureZanContentView = layoutInflater.inflate(R.layout.dialog_square_picture_zan, null)
        val txt1 = squarePictureZanContentView.findViewById<TextView>(R.id.txt1)
        val txt2 = squarePictureZanContentView.findViewById<TextView>(R.id.txt2)
        val txt3 = squarePictureZanContentView.findViewById<TextView>(R.id.txt3)
        val txt4 = squarePictureZanContentView.findViewById<TextView>(R.id.txt4)
        txt1.setOnClickListener {
            sendZanData("1", itemDynamic, position, txt5, txt6, txt7, txt8, txt9)
            mSquarePictureZanPop.dismiss()
        }
        txt2.setOnClickListener {
            sendZanData("2", itemDynamic, position, txt5, txt6, txt7, txt8, txt9)
            mSquarePictureZanPop.dismiss()
        }
        txt3.setOnClickListener {
            sendZanData("3", itemDynamic, position, txt5, txt6, txt7, txt8, txt9)
            mSquarePictureZanPop.dismiss()
        }
        txt4.setOnClickListener {
            sendZanData("4", itemDynamic, position, txt5, txt6, txt7, txt8, txt9)
            mSquarePictureZanPop.dismiss()
        }
        mSquarePictureZanPop = object : BasePopupWindow(this) {}.apply {
            setContentView(squarePictureZanContentView)
            setPopupGravity(Gravity.TOP)
        }
        mSquarePictureZanPop.showPopupWindow(txt5)
    }


    /**
     * Posts DynamicLikeApi with the dynamic's id and a like type, where "0" is sent when removing
     * a reaction. ZanHttpCallback receives the dynamic, the five counter views and the bound
     * position, so it can update that row.
     */
    private fun sendZanData(likeType: String, itemDynamic: MineTrendsListApi.DynamicVO, position: Int, txt5: TextView, zan1Ll: TextView, txt7: TextView, txt8: TextView, txt9: TextView) {
        EasyHttp.post(this)
            .api(DynamicLikeApi().apply {
                id = itemDynamic.id
                this.likeType = likeType
            })
            .request(ZanHttpCallback(this, itemDynamic, txt5, zan1Ll, txt7, txt8, txt9, position))
    }

    /**
     * @desc: 上拉加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is incremented before the request is sent. The server's total decides in
        // mainSlideDynamicData when loading stops.
        mPageNum++
        getData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Only the countdown job is cancelled here. The property is checked first because
        // startTime may never have run.
        if (::mJob.isInitialized) {
            mJob.cancel()
        }
    }

    /**
     * Holder for one page of the photo pager.
     */
    inner class ImageViewHolder(val binding: AdapterEntertainmentMiquCountBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Full-size photo pages, center-cropped with 16 dp rounded corners. A 10% thumbnail is shown
     * while the full image loads, and the disk cache keeps both source and transformed copies.
     */
    inner class ImageAdapter(private val resList: List<PhotoWall> = emptyList()) :
        RecyclerView.Adapter<ImageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val binding = AdapterEntertainmentMiquCountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ImageViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return resList.size
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val imageView = holder.binding.imgSquarePicture
            Glide.with(activity!!)
                .load(resList.get(position).url)
                .thumbnail(0.1f)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(16F))
                        )
                )
                .error(R.mipmap.iconimgbig)
                .placeholder(R.mipmap.iconimgbig)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }


    /**
     * @desc:  按日期显示动态的适配器
     */
    inner class ItemTypeAdapter(list: MutableList<MineTrendsListChildData>) :
        BaseQuickAdapter<MineTrendsListChildData, BaseDataBindingHolder<ActivitySlideDynamicItemBinding>>(
            R.layout.activity_slide_dynamic_item, list
        ) {
        /**
         * Binds one date row: its nested list of dynamics, an optional year header in txt1, and
         * the day and month label in txt2.
         */
        override fun convert(
            holder: BaseDataBindingHolder<ActivitySlideDynamicItemBinding>,
            item: MineTrendsListChildData
        ) {
            val recycle1: RecyclerView = holder.getView(R.id.recycle1)
            val txt1: AppCompatTextView = holder.getView(R.id.txt1)
            val txt2: AppCompatTextView = holder.getView(R.id.txt2)
            item.dynamicVOList.let {
                // Success here means the list is null or empty, and then the nested list is
                // cleared. Only a non-empty list reaches OtherWise, so it!! cannot fail there.
                val ext = if (it.isNullOrEmpty()) Success(Unit) else OtherWise
                when (ext) {
                    is Success -> {
                        ext.data
                        recycle1.adapter = null
                    }
                    OtherWise -> {
                        //重新加载数据
                        menuOrderAdapter = ItemTypeAdapter1(it!!)
                        recycle1.layoutManager = LinearLayoutManager(this@MainSlideDetailResultActivity)
                        recycle1.adapter = menuOrderAdapter
                    }
                }
            }

            // Items from the current year never show a header. date must begin with a four-digit
            // year, or substring or toInt throws.
            val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
            if (item.date.substring(0, 4).toInt() == currentYear) {
                showData = item.date.substring(0, 4).toInt()
                txt1.gone()
            } else {
                // A past year is shown only on the first item of that year in the list. Later items
                // with the same year hide txt1, so a run of items from one year gets a single header.
                val index = data.indexOf(item)
                // indexOf compares with equals, so for two equal items it returns the first one's
                // index. Example for a past year: rows dated 2022-11, 2022-03 and 2021-12 show
                // "2022", nothing, then "2021".
                val previousYear = if (index > 0) data[index - 1].date.substring(0, 4).toInt() else 0
                if (previousYear != item.date.substring(0, 4).toInt()) {
                    showData = item.date.substring(0, 4).toInt()
                    txt1.text = showData.toString()
                    txt1.show()
                } else {
                    txt1.gone()
                }
            }

            // The day part is large and the month small. With a third character of "0", "1209"
            // becomes "12" plus a small "9月". With "1", "1211" becomes "12" plus a small "11月".
            // Any other third character leaves txt2 as it was. A result longer than two characters
            // must have at least four, or substring(3, 4) throws.
            if (TimeUtil.getTimeShowString(item.timestamp.toLong(), false).length > 2) {
                if (TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
                        .substring(2, 3) == "0"
                ) {
                    val aa: String = TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
                        .substring(0, 2)
                    val bb: String =
                        TimeUtil.getTimeShowString(item.timestamp.toLong(), false).substring(3, 4)
                    txt2.text = Html.fromHtml(aa + "<small><small>" + bb + "月" + "</small></small>")
                } else {
                    if (TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
                            .substring(2, 3) == "1"
                    ) {
                        val aa: String =
                            TimeUtil.getTimeShowString(item.timestamp.toLong(), false).substring(0, 2)
                        val bb: String =
                            TimeUtil.getTimeShowString(item.timestamp.toLong(), false).substring(2, 4)
                        txt2.text = Html.fromHtml(aa + "<small><small>" + bb + "月" + "</small></small>")
                    }
                }
            } else {
                // A result of two characters or fewer is shown as it is, with no split.
                txt2.text = TimeUtil.getTimeShowString(item.timestamp.toLong(), false)
            }
        }
    }


    /**
     * @desc: 标签列表
     */
    inner class MainTagMenuAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.adapter_slide_rv_label,
            list
        ) {
        /**
         * Plain text chip used by every tag section of the profile.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.txt1, item)
        }
    }

    /**
     * @desc: 照片墙
     */
    inner class MainSlideListAdapter(data: MutableList<PhotoWall>) :
        BaseQuickAdapter<PhotoWall, BaseDataBindingHolder<AdapterSlidePhotoBinding>>(
            R.layout.adapter_slide_photo,
            data
        ) {
        /**
         * The border shows which photo the pager is on. Unchecked items get a transparent
         * background, so recycled holders lose the stroke.
         */
        override fun convert(holder: BaseDataBindingHolder<AdapterSlidePhotoBinding>,
                             item: PhotoWall) {
            val img1: ImageView = holder.getView(R.id.img1)
            val con1: ConstraintLayout = holder.getView(R.id.con1)
            item.let {
                //使用glide加载圆角
                Glide.with(activity!!)
                    .load(it.url)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(SizeUtils.dp2px(4f))
                            )
                    )
                    .error(R.mipmap.iconimgbig)
                    .placeholder(R.mipmap.iconimgbig)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img1)
                if (item.checked) {
                    con1.setBackgroundResource(com.brasavo.lib_base.R.drawable.bg_radius_6dp_ffffff_stroke2)
                } else {
                    con1.setBackgroundColor(Color.parseColor("#00000000"))
                }
            }
        }
    }

    /**
     * @desc: 兴趣标签的adapter
     */
    inner class InterestTagAdapter :
        BaseQuickAdapter<InterestTagNew, BaseDataBindingHolder<AdapterInterestDetailTagBinding>>(R.layout.adapter_interest_detail_tag) {
        /**
         * Icon, name and data for one interest tag. String templates turn a null field into the
         * text "null".
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterInterestDetailTagBinding>,
            item: InterestTagNew
        ) {
            holder.dataBinding?.apply {
                Glide.with(context).load(item.pictureUrl).error(com.brasavo.lib_base.R.mipmap.icon_interest_tag)
                    .placeholder(com.brasavo.lib_base.R.mipmap.icon_interest_tag)
                    .into(icon)
                name.text = "${item.name}"
                content.text = "${item.data}"
            }
        }
    }

    /**
     * @desc: 游戏标签的adapter
     */
    inner class GameTagAdapter :
        BaseQuickAdapter<UserDetailsNew3Api.userGameTag, BaseDataBindingHolder<AdapterInterestDetailTagBinding>>(R.layout.adapter_interest_detail_tag) {
        /**
         * Reuses the interest tag layout: game icon, config name and account name.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AdapterInterestDetailTagBinding>,
            item: UserDetailsNew3Api.userGameTag
        ) {
            holder.dataBinding?.apply {
                Glide.with(context).load(item.pictureUrl)
                    .error(R.mipmap.iconimgbig)
                    .placeholder(R.mipmap.iconimgbig)
                    .into(icon)
                name.text = "${item.likeConfigName}"
                content.text = "${item.accountName}"
            }
        }
    }

    inner class MainNotesAdapter(list: MutableList<UserDetailsNew3Api.FileVOList>) :
        BaseQuickAdapter<UserDetailsNew3Api.FileVOList, BaseViewHolder>(
            R.layout.view_item_main_detail_item,
            list
        ) {
        /**
         * The image view's id is commentNumberTv, which is the child click id registered in
         * MainSlideListDetail to open the picture viewer.
         */
        override fun convert(holder: BaseViewHolder, item: UserDetailsNew3Api.FileVOList) {
            val commentNumberTv: ImageView = holder.getView(R.id.commentNumberTv)
            //使用glide加载圆角
            Glide.with(activity!!)
                .load(item.url)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(8F))
                        )
                )
                .error(R.mipmap.iconimgbig)
                .placeholder(R.mipmap.iconimgbig)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(commentNumberTv)
        }
    }


    inner class MainMedalListAdapter(data: MutableList<MedalUrlsWall>) :
        BaseQuickAdapter<MedalUrlsWall, BaseDataBindingHolder<AdapterSlideMedalPhotoBinding>>(
            R.layout.adapter_slide_medal_photo,
            data
        ) {
        override fun convert(holder: BaseDataBindingHolder<AdapterSlideMedalPhotoBinding>,
                             item: MedalUrlsWall) {
            val img1: ImageView = holder.getView(R.id.img1)
            val unread1: TextView = holder.getView(R.id.unread1)

            item.let {
                //使用glide加载圆角
                Glide.with(activity!!)
                    .load(it.medalUrl)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(SizeUtils.dp2px(4f))
                            )
                    )
                    .error(R.mipmap.iconimgbig)
                    .placeholder(R.mipmap.iconimgbig)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(img1)

                unread1.text = "${it.photoNum}"

            }
        }
    }

    /** 标签 */
    inner class MineTagMenuAdapter(list: MutableList<SocializeHashtag>) :
        BaseQuickAdapter<SocializeHashtag, BaseViewHolder>(
            R.layout.adapter_find_list_rv_label, list
        ) {
        override fun convert(holder: BaseViewHolder, item: SocializeHashtag) {
            val name = holder.getView<TextView>(R.id.txt1)
            // Hashtags are shown with a leading "#".
            name.text = "#" + item.hashtag
        }
    }

    /**
     * 适配器1
     */
    inner class ItemTypeAdapter1(records1: MutableList<DynamicVO>) :
        BaseQuickAdapter<DynamicVO, BaseViewHolder>(
            R.layout.activity_slide_dynamic1_item, records1
        ) {
        /**
         * Binds one dynamic: text, hashtags, the total and per-reaction like counts, the like
         * icon, the detail-open click and the media grid. adapterPosition is captured at bind time
         * and passed to both the like listener and the detail screen.
         */
        override fun convert(holder: BaseViewHolder, item: DynamicVO) {
            val adapterPosition = holder.bindingAdapterPosition
            val dynamicStrTv = holder.getView<ReadMoreTextView>(R.id.dynamicStrTv)
            val recycleMulti = holder.getView<RecyclerView>(R.id.recycle1)
            val recycleTag = holder.getView<RecyclerView>(R.id.rvLabel)

            val txt1 = holder.getView<TextView>(R.id.txt1)
            val txt2 = holder.getView<TextView>(R.id.txt2)
            val txt3 = holder.getView<TextView>(R.id.txt3)
            val txt4 = holder.getView<TextView>(R.id.txt4)
            val txt5 = holder.getView<TextView>(R.id.txt5)//赞
            val txt6 = holder.getView<TextView>(R.id.txt6)//评论
            val con2 = holder.getView<ConstraintLayout>(R.id.con2)

            dynamicStrTv.text = item.content //文本内容

            /**标签*/
            if (item.socializeHashtagList.isNullOrEmpty()) {
                recycleTag.gone()
            } else {
                recycleTag.visible()

                val mineTagAdapter = MineTagMenuAdapter(item.socializeHashtagList!!)
                val manager = FlexboxLayoutManager(activity)
                recycleTag.layoutManager = manager
                recycleTag.adapter = mineTagAdapter
            }

            txt5.text = item.likeNum.toString()
            txt6.text = item.commentNum.toString()
            // Each of the four reaction counters is hidden at zero and shows its number otherwise.
            if (item.likeNumM == 0) {
                txt1.gone()
            } else {
                txt1.visible()
                txt1.text = item.likeNumM.toString()
            }
            if (item.likeNumQ == 0) {
                txt2.gone()
            } else {
                txt2.visible()
                txt2.text = item.likeNumQ.toString()
            }
            if (item.likeNumC == 0) {
                txt3.gone()
            } else {
                txt3.visible()
                txt3.text = item.likeNumC.toString()
            }
            if (item.likeNumS == 0) {
                txt4.gone()
            } else {
                txt4.visible()
                txt4.text = item.likeNumS.toString()
            }
            // A null or "0" hasLike shows the neutral icon. "1" to "4" show each reaction's icon.
            // Any other value leaves the drawable from the holder's previous bind. The padding is
            // in pixels, not dp.
            if (item.hasLike == null) {
                val startDrawable = activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu5)
                txt5.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                txt5.compoundDrawablePadding = 4
            } else if (item.hasLike.equals("0")) {
                val startDrawable = activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu5)
                txt5.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                txt5.compoundDrawablePadding = 4
            } else {
                when (item.hasLike) {
                    "1" -> {
                        val startDrawable = activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu6)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                    }
                    "2" -> {
                        val startDrawable = activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu7)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                    }
                    "3" -> {
                        val startDrawable = activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu8)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                    }
                    "4" -> {
                        val startDrawable = activity!!.resources.getDrawable(com.brasavo.lib_base.R.mipmap.img_situation_menu9)
                        txt5.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
                    }
                }
                txt5.compoundDrawablePadding = 4
            }

            /** 点赞 */
            txt5.setOnClickListener(
                ItemTypeAdapter1ClickListener(item, txt5, txt1, txt2, txt3, txt4, this@MainSlideDetailResultActivity, adapterPosition)
            )

            /*跳转详情*/
            con2.setOnClickListener {
                // The flag is cleared on every dynamic and set on this item before the detail screen
                // opens; the position goes as a string extra.
                mAdapter?.data?.forEach { child -> child.dynamicVOList?.forEach { it.imgWeb = false } }
                // imgWeb is how homeVideoLikeEvent later finds this dynamic, so exactly one
                // dynamic carries the flag when the detail screen opens.
                item.imgWeb = true
                startActivity(
                    Intent(activity, ImageTextWebViewActivity::class.java)
                        .putExtra("id", item.id)
                        .putExtra("position", adapterPosition.toString())
                )
            }
            // Clearing the adapter first stops a recycled row from showing another dynamic's media
            // when this one has none.
            recycleMulti.adapter = null
            val ms = item.publishFileList
            if (!ms.isNullOrEmpty()) {
                // Span count by file count: 2 or 4 gives 2 columns, a multiple of 3 or more than 3
                // gives 3, and otherwise size % 3 is used, which for a single file is 1. So 1 to 5
                // files give 1, 2, 3, 2 and 3 columns.
                val manager = when {
                    ms.size == 4 || ms.size == 2 -> {
                        GridLayoutManager(context, 2)
                    }
                    ms.size % 3 == 0 || ms.size > 3 -> {
                        GridLayoutManager(context, 3)
                    }
                    else -> {
                        GridLayoutManager(context, ms.size % 3)
                    }
                }
                // ms is the dynamic's own publishFileList, so the video filter below removes
                // entries from the item itself, and later binds see the already filtered list.
                // Type "2" keeps only URLs containing "mp4" or "mov". Other types get no media
                // adapter.
                if (item.type.equals("1")) {
                    recycleMulti.adapter = SquareDynamicMultiMediaAdapter(ms, this@MainSlideDetailResultActivity)
                } else if (item.type.equals("2")) {
                    // 只保留视频文件，倒序遍历以便安全删除
                    for (i in ms.size - 1 downTo 0) {
                        if (!ms?.get(i)?.url?.contains("mp4")!! && !ms?.get(i)?.url?.contains(
                                "mov"
                            )!!
                        ) {
                            ms?.removeAt(i)
                        }
                    }
                    recycleMulti.adapter = SquareDynamicMultiMediaAdapter(ms, this@MainSlideDetailResultActivity)
                }
                recycleMulti.layoutManager = manager
            }
        }

    }

    //视图绑定获取控件方法布局

    class SquareDynamicMultiMediaAdapter(
        val records1: List<MineTrendsListApi.PublishFile>,
        val mainSlideDetailResultActivity: MainSlideDetailResultActivity
    ) :
        RecyclerView.Adapter<SquareDynamicAbsMultiMediaHolder>() {
        /**
         * All setup happens here and onBindViewHolder is empty. This works only because
         * getItemViewType returns the position, which gives every item its own view type and
         * holder.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SquareDynamicAbsMultiMediaHolder {
            // Each position gets its own view type, so viewType is the item index
            return when (records1[viewType].publishType) {
                "1" -> {
                    val binding =
                        ViewItemSquareDynamicMutiMediaItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    // Opens the picture viewer with every file URL keyed by index, the count in
                    // "listCount" and this item's index in "postion", matching
                    // onCommentNumberClick.
                    binding.root.setOnClickListener {
                        val intent = Intent(
                            it.context,
                            SquareDynamicPictureActivity::class.java
                        )
                        for (i in records1.indices) {
                            intent.putExtra("$i", records1[i].url)
                        }
                        intent.putExtra("listCount", records1.size.toString())
                        intent.putExtra("postion", "$viewType")
                        it.context.startActivity(
                            intent
                        )
                    }
                    // A single image keeps its aspect ratio inside a square of getImageTrendsEdge
                    // pixels. With several images, 2 or 4 files get 120 dp cells, other counts get
                    // 80 dp cells, center-cropped with 8 dp corners.
                    if (records1.size == 1) {
                        val layoutParams: ViewGroup.LayoutParams =
                            binding.commentNumberTv.layoutParams
                        //宽度
                        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
                        //高度
                        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                        val options = RequestOptions()
                            .override(
                                MsgViewHolderThumbBase.getImageTrendsEdge(),
                                MsgViewHolderThumbBase.getImageTrendsEdge()
                            )
                            .fitCenter()
                            .placeholder(R.mipmap.ic_default_picture)
                            .error(R.mipmap.ic_default_picture)
                        Glide.with(mainSlideDetailResultActivity)
                            .load(records1[viewType].url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .thumbnail(0.1f)
                            .apply(options)
                            .into(binding.commentNumberTv)
                    } else {
                        val layoutParams: ViewGroup.LayoutParams =
                            binding.commentNumberTv.layoutParams


                        if (records1.size == 4) {
                            //宽度
                            layoutParams.width = dip2px(mainSlideDetailResultActivity, 120f)
                            //高度
                            layoutParams.height = dip2px(mainSlideDetailResultActivity, 120f)
                        } else if (records1.size == 2) {
                            //宽度
                            layoutParams.width = dip2px(mainSlideDetailResultActivity, 120f)
                            //高度
                            layoutParams.height = dip2px(mainSlideDetailResultActivity, 120f)
                        } else {
                            //宽度
                            layoutParams.width = dip2px(mainSlideDetailResultActivity, 80f)
                            //高度
                            layoutParams.height = dip2px(mainSlideDetailResultActivity, 80f)
                        }

                        Glide.with(mainSlideDetailResultActivity)
                            .load(records1[viewType].url)
                            .apply(
                                RequestOptions().transform(
                                    CenterCrop(),
                                    RoundedCorners(SizeUtils.dp2px(8f))
                                )
                            )
                            .error(R.mipmap.ic_default_picture)
                            .placeholder(R.mipmap.ic_default_picture)
                            .into(binding.commentNumberTv)
                    }
                    return SquareDynamicMultiPictureHolder(binding)
                }
                "2" -> {
                    val binding =
                        ViewItemSquareDynamicMutiMediaPlayerItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    // A tap opens the video player with this file's URL under
                    // "SquareDynamicVideoUri". The preview is loaded from the same URL with the
                    // single-image sizing.
                    binding.root.setOnClickListener {
                        it.context.startActivity(
                            Intent(it.context, SquareDynamicVideoPlayActivity::class.java)
                                .putExtra("SquareDynamicVideoUri", records1[viewType].url)
                        )
                    }
                    val layoutParams: ViewGroup.LayoutParams =
                        binding.commentNumberTv.layoutParams
                    //宽度
                    layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
                    //高度
                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    val options = RequestOptions()
                        .override(
                            MsgViewHolderThumbBase.getImageTrendsEdge(),
                            MsgViewHolderThumbBase.getImageTrendsEdge()
                        )
                        .fitCenter()
                        .placeholder(R.mipmap.ic_default_picture)
                        .error(R.mipmap.ic_default_picture)
                    Glide.with(mainSlideDetailResultActivity)
                        .load(records1[viewType].url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .apply(options)
                        .into(binding.commentNumberTv)
                    return SquareDynamicMultiVideoPlayerHolder(binding)
                }
                else -> {
                    // Any publishType other than "1" or "2" gets an empty picture cell with no
                    // image and no click handling.
                    val binding =
                        ViewItemSquareDynamicMutiMediaItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    return SquareDynamicMultiPictureHolder(binding)
                }
            }
        }

        override fun onBindViewHolder(holder: SquareDynamicAbsMultiMediaHolder, position: Int) {

        }

        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun getItemCount(): Int {
            return records1.size
        }

        fun dip2px(
            context: Context,
            dpValue: Float
        ): Int {
            val scale =
                context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel. For example, 120 dp at
            // density 3.0 gives 360.5, which becomes 360.
            return (dpValue * scale + 0.5f).toInt()
        }
    }

    companion object {
        /** A like tapped on a row of the profile's dynamics (through [ItemTypeAdapter1ClickListener]). */
        @JvmStatic
        fun onItemViewClick(
            item: DynamicVO, txt5: TextView, txt1: TextView, txt2: TextView, txt3: TextView, txt4: TextView,
            activity: MainSlideDetailResultActivity, adapterPosition: Int, v: View
        ): Unit = with(activity) {
            //已点赞则取消赞，否则弹出点赞选项
            if (item.hasLike == null || item.hasLike.equals("0")) {
                // Only a null or "0" state opens the reaction picker; the adapter position captured at
                // bind time is passed along.
                getSquarePictureZanPop(
                    item, adapterPosition, txt5, txt1, txt2, txt3, txt4
                )
            } else {
                // A reaction that is already set is removed optimistically. The total and that
                // reaction's own counter drop by one and their labels update before the request is
                // sent. Example: hasLike "2", likeNum 5 and likeNumQ 2 become 4 and 1. This method
                // does not change item.hasLike.
                when (item.hasLike) {
                    "1" -> {
                        item.likeNum -= 1
                        txt5.text = item.likeNum.toString()

                        item.likeNumM -= 1
                        txt1.text = item.likeNumM.toString()
                    }
                    "2" -> {
                        item.likeNum -= 1
                        txt5.text = item.likeNum.toString()

                        item.likeNumQ -= 1
                        txt2.text = item.likeNumQ.toString()
                    }
                    "3" -> {
                        item.likeNum -= 1
                        txt5.text = item.likeNum.toString()

                        item.likeNumC -= 1
                        txt3.text = item.likeNumC.toString()
                    }
                    "4" -> {
                        item.likeNum -= 1
                        txt5.text = item.likeNum.toString()

                        item.likeNumS -= 1
                        txt4.text = item.likeNumS.toString()
                    }
                }
                // Sends likeType "0" for the removal. An unrecognised hasLike value changes no
                // counters but still sends it.
                sendZanData("0", item, adapterPosition, txt5, txt1, txt2, txt3, txt4)
            }
        }
    }
}
