/*
 * Runs one mini-game room: it builds a QuickStartGameViewModel from the Intent extras, tunes the
 * game UI and view rect, mounts the view the model publishes into gameContainer, and reacts to the
 * model's LiveData for gift recipients, invite triggers and the ready countdown. Three popup flows
 * sit around the game. Inviting shows a paged user list with up to 10 picks and sends an invite
 * request. Gifting goes from the gift card, through an EventBus event and a confirmation popup, to
 * a send request and an effect video. Recharging goes from an amount grid, through an optional
 * spending notice, to an Alipay or WeChat order. Signalling notifications reach onlineObserver,
 * which is registered in onCreate and unregistered in onDestroy. Popups, adapters and paging state
 * live in fields, so listener objects built with this activity, later events and later pages all
 * work on the same instances.
 */
package com.brasavo.ydsocial.game

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.checkbox.MaterialCheckBox
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.EasyLog
import com.igexin.base.api.GTBase
import com.netease.nim.uikit.business.ali.PayResult
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.inter.OnResourceClickListener
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.ext.OtherWise
import com.brasavo.lib_base.ext.Success
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.ext.getTextZ
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.utils.UIUtils
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.app.AppActivity
import com.brasavo.ydsocial.databinding.ActivityGameBinding
import com.brasavo.ydsocial.databinding.KtvDialogInviteCreateRoomListItemBinding
import com.brasavo.ydsocial.game.adapter.ItemTypeGameAdapter
import com.brasavo.ydsocial.game.event.P2pGiftGameMessageEvent
import com.brasavo.ydsocial.game.event.P2pGiftGameRechargeMessageEvent
import com.brasavo.ydsocial.game.fragment.GiftGiveMessageGameFragment
import com.brasavo.ydsocial.model.GameGiftGiveApi
import com.brasavo.ydsocial.model.GameRoomUserHeadApi
import com.brasavo.ydsocial.model.GameSendMessageApi
import com.brasavo.ydsocial.model.GameUserRoomListApi
import com.brasavo.ydsocial.model.RechargeLivingRecordApi
import com.brasavo.ydsocial.utils.DensityUtils

import io.agora.scene.ktv.live.adapter.RechargeAdapter
import io.agora.scene.ktv.live.model.RechargeKtvMoneyRoomApi
import io.agora.scene.ktv.live.model.RechargeKtvRoomApi
import io.agora.scene.ktv.live.model.RechargeKtvRoomApi.RechargeKtvRoomData.RechargeKtvRoomChildBean.RubyConfigListBean
import io.agora.scene.ktv.live.utils.GlideEngineMessage
import com.brasavo.ydsocial.utils.LoginExpireQuit

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

import tech.sud.mgp.SudMGPWrapper.model.GameViewInfoModel

class GameActivity : AppActivity(), IAnimListener {
    /**
     * Built in onCreate from the Intent extras. Every later use goes through ?. or a null check,
     * so nothing in this class reaches the model before onCreate creates it.
     */
    private var gameViewModel: QuickStartGameViewModel? = null
    private var binding: ActivityGameBinding? = null
    private var roomId: String? = null
    private var gameId: String? = null
    /**
     * Chooses the flow. "0" means one gift recipient, the first user the model reports. Any other
     * value loads a selectable recipient list. "0" and "4" also show the invite bar when a game
     * room user is stored.
     */
    private var type: String? = null
    /**
     * Total shown in the gift confirmation popup: unit price times count, times the number of
     * recipients in multi-recipient mode.
     */
    private var giftPrice = 0.0
    private var roomName: String? = null

    /**
     * The gift card popup. initData checks isShowing so that repeated gameUserLiveData emissions
     * do not stack a second card.
     */
    var mChatGiftPop: BasePopupWindow? = null
    private var mGidtPop: BasePopupWindow? = null
    private var mRubyRechargePop: BasePopupWindow? = null
    private var mVideoRechargePop: BasePopupWindow? = null
    var mRechargePop: BasePopupWindow? = null

    /**
     * Channel or room id from the Intent. It is sent as roomId for the invite list, as chanId for
     * gifts, and as id for the player-head list and invite messages.
     */
    private var id: String? = null
    var mGameInviteCreateRoomListPop: BasePopupWindow? = null
    val mGameInviteCreateRoomAdapter: GameInviteCreateRoomListAdapter by lazy { GameInviteCreateRoomListAdapter() }
    /**
     * Scratch list of invitee ids. sendGameInviteCreateRoomSendMsg clears and refills it on every
     * call.
     */
    private var list: MutableList<String> = mutableListOf()
    /**
     * Count of checked invitees, capped at 10. Each tap recomputes it by scanning the adapter
     * instead of adjusting it step by step.
     */
    private var selectNum: Int = 0
    private var txtSelect: TextView? = null
    var smartRefreshLayout: SmartRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var clHide: ConstraintLayout? = null
    /**
     * Invite-list page number, using a fixed page size of 10. Any value other than 1 makes the
     * request send the last loaded item's loginTime along with the page.
     */
    var mPageNum: Int = 1

    private var recycle3: RecyclerView? = null
    /**
     * Single gift recipient in type "0". It is set from the first entry of gameUserLiveData just
     * before the gift card opens.
     */
    private var targetId: String? = null

    val mChatGiftFragments = ArrayList<Fragment>()
    private var mAdapter3: ItemTypeGameAdapter? = null
    /**
     * Data source for ItemTypeGameAdapter in the multi-recipient gift card. chatGiftCard passes it
     * unchanged, and a null list reaches the adapter as null.
     */
    var targetIdList: MutableList<GameRoomUserHeadApi.GameRoomUserHeadChildData>? = null

    /**
     * Flipped by showGameGift's fetchImage each time it sees a resource with a blank tag.
     */
    var head1Img = true

    /**
     * Recipient multiplier for the gift total. When nobody is checked it falls back to 1.0 so the
     * confirmation still shows a single-recipient price.
     */
    private var giftPriceUser = 1.0


    val SDK_PAY_FLAG = 137
    private var mReplyRewardPop: BasePopupWindow? = null
    private var mReplyReward1Pop: BasePopupWindow? = null
    /**
     * First, plain half of the agreement line. RechargeCenter derives its span offsets from this
     * string's length.
     */
    private val login_agree01 = "我已详细阅读并同意"

    /**
     * Second half of the agreement line. It becomes the colored, clickable span, so its length
     * sets where that span ends.
     */
    private val login_agree02 = "《来爱宇宙充值协议》"
    /**
     * Amount of the selected recharge package, copied from moneyStr. RechargeCenter parses it as a
     * Double for the 200 threshold, and it is sent as the amount and the order number.
     */
    private var cashNum = ""
    /**
     * Payment choice in the method popup: empty for none, "0" for Alipay and "1" for WeChat.
     * getRubyRechargeDialog resets it each time it builds the popup.
     */
    private var chooseWechatOrAlipayPackage = ""
    private var mAdapter: RechargeAdapter? = null
    /**
     * Handler() with no Looper argument binds to the Looper of the thread that creates the
     * activity. Each message's obj must be a Map, which is cast and wrapped in PayResult. Only
     * status "9000" dismisses the recharge popup. The other listed codes only show a toast, and
     * unlisted codes do nothing.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            when (payResult.getResultStatus()) {
                "9000" -> {
                    if (mRechargePop != null) {
                        mRechargePop!!.dismiss()
                    }
                    ToastUtils.showShort("支付成功")
                }
                "8000" -> ToastUtils.showShort("支付结果未知")
                "4000" -> ToastUtils.showShort("订单支付失败")
                "5000" -> ToastUtils.showShort("订单重复请求支付")
                "6001" -> ToastUtils.showShort("用户取消支付")
                "6002" -> ToastUtils.showShort("网络连接出错")
                "6004" -> ToastUtils.showShort("支付结果未知")
                else -> {
                }
            }
        }
    }
    /**
     * Ignores events with a null customInfo or with no "type" key in the JSON. Known types are
     * dispatched below, and unknown ones fall to the empty else branch.
     */
    private var onlineObserver = Observer<ChannelCommonEvent> {
        LogUtils.e(it.customInfo)
        if (it.customInfo != null) {
            val json: JSONObject = JSON.parseObject(it.customInfo)
            json.getString("type")?.let { msgType ->
                when (msgType) {
                    "GAME_REWARD" -> {
                        // The reward text is not shown at once. It is handed on to the second of
                        // two chained popups.
                        val reward = json.getString("reward")
                        ReplyRewardPop(reward)
                    }
                    "USER_LISTENLEAVE" -> {//用户退出房间广播
                        ToastUtils.showShort(json.getString("nickName") + "离开了房间")
                    }
                    "GAME_LISTENLEAVE" -> {//房间解散广播
                        ToastUtils.showShort("房主已解散房间")
                        // On dissolution the toast comes first, and then the model is asked to
                        // leave the game.
                        gameViewModel?.leave()
                    }
                    "GAME_RECEIVE_GIFT" -> {//礼物广播
                        // The anim view is set up, with its fetch resource and listener, before
                        // the download starts. get_file begins playback as soon as the file is
                        // written, so the setup must already be in place.
                        binding?.isShowWebp?.visible()
                        binding?.isShowWebp?.setScaleType(ScaleType.CENTER_CROP)
                        binding?.isShowWebp?.setFetchResource(OnlineGiftFetchResource(this))
                        binding?.isShowWebp?.setOnResourceClickListener(object :
                            OnResourceClickListener {
                            override fun onClick(resource: Resource) {

                            }
                        })
                        binding?.isShowWebp?.setAnimListener(this)
                        val effect = json.getString("effect") //动画资源链接
                        get_file(effect)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The order matters: the binding must exist before initData touches views, and the extras must
     * be read before the view model is built from them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game)

        // Paired with registerObservers(false) in onDestroy, which removes the same onlineObserver
        // instance.
        registerObservers(true)

        //沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        QMUIStatusBarHelper.translucent(this)

        roomId = intent.getStringExtra("roomId")
        gameId = intent.getStringExtra("gameId")
        type = intent.getStringExtra("type")
        id = intent.getStringExtra("id")
        roomName = intent.getStringExtra("roomName")
        // Must exist before initData, which reads its gameConfigModel and calls switchGame on it.
        gameViewModel = QuickStartGameViewModel(this, roomId, gameId, type, id)

        initData()

        // A failure to cancel notifications is only logged, so it never stops the room from
        // opening.
        try {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }


    /**
     * The game rect has zero side insets. Its bottom inset is the 120dp value from DensityUtils,
     * and its top inset is that same value plus the status bar height.
     */
    private fun initData() {
        val rect = GameViewInfoModel.GameViewRectModel()
        rect.left = 0
        rect.top = DensityUtils.dp2px(Utils.getApp(), 120f) + BarUtils.getStatusBarHeight()
        rect.right = 0
        rect.bottom = DensityUtils.dp2px(Utils.getApp(), 120f)
        gameViewModel?.gameViewRectModel = rect


        // The UI flags below are written into the config before switchGame is called further down.
        val gameConfig = gameViewModel?.gameConfigModel

        //自定义游戏UI
        gameConfig?.ui?.let {
            //延迟隐藏
            it.ping?.hide = true
            //级别隐藏
            it.level?.hide = true
            //加入按钮隐藏
            it.join_btn?.hide = true

            //开始按钮自定义
            it.start_btn?.custom = true
            //版本号隐藏
            it.version?.hide = true
            //游戏设置隐藏
            it.lobby_game_setting?.hide = true
            //取消按钮自定义
            it.cancel_join_btn?.custom = true
        }
        // A stored game room user turns the share button on as a custom button; otherwise it is
        // hidden. The invite bar is decided only in the first case, and the else branch leaves its
        // visibility unchanged.
        if (!StringUtils.isTrimEmpty(UserManager.getGameRoomUser())) {
            gameConfig?.ui?.share_btn?.hide = false
            gameConfig?.ui?.share_btn?.custom = true

            if (type == "0" || type == "4") {
                binding?.conInvite?.visible()
            } else {
                binding?.conInvite?.gone()
            }

        } else {
            gameConfig?.ui?.share_btn?.hide = true
            gameConfig?.ui?.share_btn?.custom = false
        }

        if (gameViewModel != null) {
            // Requires a numeric gameId extra: a missing one throws NullPointerException, and a
            // non-numeric one throws NumberFormatException.
            gameViewModel!!.switchGame(this, roomId, gameId?.toLong()!!)
        }

        // A null view empties the container; a non-null one is added at full size. Either emission
        // makes the recharge and gift buttons visible, so they stay hidden until the model first
        // publishes.
        gameViewModel?.gameViewLiveData?.observe(this) { view: View? ->
            if (view == null) {
                binding?.gameContainer?.removeAllViews()
            } else {
                binding?.gameContainer?.addView(
                    view,
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
            binding?.conRecharge?.visible()
            binding?.conGift?.visible()
        }

        binding?.conRecharge?.setSingleClickListener {
            getListRechargeInfomation()
        }
        //礼物
        binding?.conGift?.setSingleClickListener {
            gameViewModel?.getGiftInfomation()
        }
        // Elements are user ids, since one is assigned to targetId. A null or empty list shows the
        // same toast. Type "0" gifts straight to the first id, and other types first fetch the
        // player heads to choose from.
        gameViewModel?.gameUserLiveData?.observe(this) { it ->
            if (it != null) {
                if (it.size > 0) {
                    if (mChatGiftPop != null && mChatGiftPop!!.isShowing) {
                        return@observe
                    }
                    if (type == "0") {
                        targetId = it[0]
                        chatGiftCard()
                    } else {
                        sendSelectPeople()
                    }

                } else {
                    ToastUtils.showShort("当前无需要赠送礼物的用户")
                }
            } else {
                ToastUtils.showShort("当前无需要赠送礼物的用户")
            }
        }

        // The close button does not finish the activity here. It asks the model to end the game,
        // just as onBackPressed does.
        binding?.imgCloseRoom?.setOnClickListener {
            gameViewModel?.sendGameOver()
        }

        binding?.topTvName?.text = roomName
        binding?.topTvRoomId?.text = "房间号 " + roomId
        //游戏内邀请创建房间邀请，收到返回值
        gameViewModel?.gameUserShareLiveData?.observe(this) {
            if (it == "1") {
                //游戏中邀请按钮
                mPageNum = 1
                getGameInviteCreateRoomList("")
            } else if (it == "2") {
                binding?.conInvite?.gone()
            } else {
                binding?.conInvite?.visible()
            }
        }
        // countDownTimer is a property initialized when the activity is constructed, so it exists
        // before this observer can fire. "1" starts the 30-second ready countdown, and anything
        // else hides it and cancels it.
        gameViewModel?.gameUserFinishLiveData?.observe(this) {
            if (it == "1") {
                //游戏中加入准备倒计时
                binding?.conTime?.visible()
                countDownTimer.start()
            } else {
                binding?.conTime?.gone()
                countDownTimer.cancel()
            }
        }
        binding?.conInvite?.setOnClickListener {
            mPageNum = 1
            getGameInviteCreateRoomList("")
        }

    }

    /**
     * The player heads for channel id are handled by SendSelectPeopleListener, which receives this
     * activity.
     */
    private fun sendSelectPeople() {
        EasyLog.print("hy", id)
        EasyHttp.get(this)
            .api(GameRoomUserHeadApi().setId(id))
            .request(SendSelectPeopleListener(this))
    }

    /**
     * 获取游戏内邀请
     */
    fun getGameInviteCreateRoomList(etSearch: String) {
        EasyHttp.get(this)
            .api(
                GameUserRoomListApi().also {
                    if (!StringUtils.isEmpty(etSearch)) {
                        it.setNickName(etSearch)
                    }
                    it.setRoomId(
                        id
                    )
                    it.setPageNum(mPageNum.toString())
                    it.setPageSize("10")
                    if (mPageNum != 1) {
                        it.setLoginTime(
                            mGameInviteCreateRoomAdapter.getItem(mGameInviteCreateRoomAdapter.itemCount - 1).loginTime
                        )
                    }
                }
            )
            .request(GameInviteListListener(this))
    }

    /**
     * This runs for every page response. Each call resets selectNum, inflates and shows the popup
     * unless it is already showing, and rebinds the shared adapter.
     */
    fun getGameInviteCreateRoomListDialog(result: GameUserRoomListApi.GameUserRoomListData?) {
        // Resetting this on every page is harmless, because each selection tap recounts the
        // checked items from the adapter.
        selectNum = 0
        // The popup is inflated only when none is showing, so refresh and load-more responses
        // reuse the open popup. txtSelect, smartRefreshLayout, recyclerView and clHide always
        // point at the views of the most recently inflated popup.
        if (mGameInviteCreateRoomListPop == null || !mGameInviteCreateRoomListPop!!.isShowing) {
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.ktv_dialog_invite_create_room_list, null)
        val ivBack = view.findViewById<ImageView>(R.id.ivBack)
        val etSearch = view.findViewById<EditText>(R.id.etSearch)
        val txtSearch = view.findViewById<ImageView>(R.id.txtSearch)
        txtSelect = view.findViewById(R.id.txtSelect)
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout)
        recyclerView = view.findViewById(R.id.recyclerView)
        clHide = view.findViewById(R.id.clHide)
        ivBack.setOnClickListener {
            mGameInviteCreateRoomListPop?.dismiss()
        }
        // Searching restarts from page 1. An empty field only shows a toast and sends no request.
        txtSearch.setOnClickListener {
            if (etSearch?.length()!! > 0) {
                mPageNum = 1
                getGameInviteCreateRoomList(etSearch.getTextZ().trim())
            } else {
                ToastUtils.showShort("请输入用户昵称")
            }
        }
        // Bulk invite ("2"): it sends every checked item in the adapter, across all loaded pages.
        txtSelect?.setOnClickListener {
            sendGameInviteCreateRoomSendMsg(null, "2")
        }
        val popup: BasePopupWindow = object : BasePopupWindow(this@GameActivity) {
            override fun onCreateShowAnimation(): Animation? {

                // The listener is attached when the popup library asks for the show animation, not
                // when the popup object is constructed.
                smartRefreshLayout?.setOnRefreshLoadMoreListener(object :
                    OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        mPageNum = 1
                        getGameInviteCreateRoomList(etSearch.getTextZ().trim())
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // The page is incremented before the request, and the request reads the
                        // current last item's loginTime as its cursor.
                        mPageNum++
                        getGameInviteCreateRoomList(etSearch.getTextZ().trim())
                    }
                })
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow()
            }

            override fun onCreateDismissAnimation(): Animation? {
                return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss()
            }
        }
        popup.contentView = view
        popup.setPopupGravity(Gravity.BOTTOM)
        mGameInviteCreateRoomListPop = popup
        mGameInviteCreateRoomListPop?.showPopupWindow()
        }

        // The same adapter instance, its child-click ids and its listener are set again on every
        // page response. They are not set only once when the popup opens.
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = mGameInviteCreateRoomAdapter
        mGameInviteCreateRoomAdapter.addChildClickViewIds(
            R.id.txtInvite,
            R.id.imgSelectData
        )
        // Items whose invitedJoinStatus is "1" reject both selecting and inviting and show an
        // "already invited" toast.
        mGameInviteCreateRoomAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.imgSelectData) {
                if (mGameInviteCreateRoomAdapter.getItem(position).invitedJoinStatus != null && mGameInviteCreateRoomAdapter.getItem(
                        position
                    ).invitedJoinStatus == "1"
                ) {
                    ToastUtils.showShort("当前用户已经邀请")
                    return@setOnItemChildClickListener
                }
                // Unchecking recounts what stays checked. Checking counts the current checks plus
                // the new one and allows it only up to 10. With 10 already checked, an eleventh
                // tap gives 11, shows the limit toast and leaves the item unchecked.
                if (mGameInviteCreateRoomAdapter.getItem(position).checked) {
                    mGameInviteCreateRoomAdapter.getItem(position).checked = false
                    selectNum = 0
                    for (i in 0 until mGameInviteCreateRoomAdapter.itemCount) {
                        if (mGameInviteCreateRoomAdapter.getItem(i).checked) {
                            selectNum++
                        }
                    }
                    mGameInviteCreateRoomAdapter.notifyItemChanged(position, "selector_status")
                } else {
                    selectNum = 0
                    for (i in 0 until mGameInviteCreateRoomAdapter.itemCount) {
                        if (mGameInviteCreateRoomAdapter.getItem(i).checked) {
                            selectNum++
                        }
                    }
                    selectNum++
                    if (selectNum <= 10) {
                        mGameInviteCreateRoomAdapter.getItem(position).checked = true
                        mGameInviteCreateRoomAdapter.notifyItemChanged(position, "selector_status")
                    } else {
                        ToastUtils.showShort("一次最多可邀请10人")
                    }
                }
            } else if (view.id == R.id.txtInvite) {
                if (mGameInviteCreateRoomAdapter.getItem(position).invitedJoinStatus != null && mGameInviteCreateRoomAdapter.getItem(
                        position
                    ).invitedJoinStatus == "1"
                ) {
                    ToastUtils.showShort("当前用户已经邀请")
                    return@setOnItemChildClickListener
                }
                // Single invite ("1"): only this row's id is sent as the target.
                sendGameInviteCreateRoomSendMsg(
                    mGameInviteCreateRoomAdapter.getItem(position),
                    "1"
                )

            }
        }

        // Null data, a null list and an empty list are all handled the same way by the branch
        // below.
        val records = result?.data?.records
        run {
            when {
                // An empty page 1 empties the list, shows the empty view and ends load-more. An
                // empty later page only marks no more data. Success(null) tells the block below
                // to skip binding.
                records.isNullOrEmpty() -> {
                    if (mPageNum == 1) {
                        mGameInviteCreateRoomAdapter.setNewInstance(null)
                        recyclerView?.gone()
                        clHide?.visible()
                        smartRefreshLayout?.setNoMoreData(true)
                    } else {
                        smartRefreshLayout?.setNoMoreData(true)
                    }
                    Success(null)
                }
                else -> OtherWise
            }
        }.apply {
            when (this) {
                is Success<*> ->
                    //do nothing
                    null
                else -> {
                    recyclerView?.visible()
                    clHide?.gone()
                    // The page size of 10 decides when paging ends. Take total 23: page 1 keeps
                    // more data because 23 > 10, page 2 keeps more because 23 > 20, and page 3
                    // ends paging because 23 ≤ 30. A later page appends its records, while page 1
                    // replaces the list.
                    if (mPageNum == 1) {
                        mGameInviteCreateRoomAdapter.setNewInstance(records)
                        if (records.isNullOrEmpty()) {
                            smartRefreshLayout?.setNoMoreData(true)
                        } else if (result?.data?.total!! <= 10) {
                            smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            smartRefreshLayout?.setNoMoreData(false)
                        }
                    } else {
                        if (result?.data?.total!! <= mPageNum * 10) {
                            smartRefreshLayout?.setNoMoreData(true)
                        } else {
                            smartRefreshLayout?.setNoMoreData(false)
                        }
                        records?.let {
                            mGameInviteCreateRoomAdapter.addData(records)
                        }
                    }
                }
            }
        }

        // After a first page, every item whose invitedJoinStatus is null or "0" is marked
        // checked; a later page leaves the choices made so far. Already-invited items stay as
        // they are. No notify is issued here, so the icons follow on the next bind.
        if (mPageNum == 1) {
            for (i in 0 until mGameInviteCreateRoomAdapter.itemCount) {
                if (mGameInviteCreateRoomAdapter.getItem(i).invitedJoinStatus == null || mGameInviteCreateRoomAdapter.getItem(
                        i
                    ).invitedJoinStatus == "0"
                ) {
                    mGameInviteCreateRoomAdapter.getItem(i).checked = true
                }
            }
        }
        // Both calls are made because this method does not track whether a pull-to-refresh or a
        // load-more started the request.
        if (smartRefreshLayout != null) {
            smartRefreshLayout!!.finishRefresh()
            smartRefreshLayout!!.finishLoadMore()
        }
    }

    /**
     * typeValue "1" invites only item's id. "2" gathers every checked id, and with none checked it
     * shows a toast and sends no request. Both kinds send inviteType "1", the activity's type as
     * gameType, and id.
     */
    private fun sendGameInviteCreateRoomSendMsg(
        item: GameUserRoomListApi.GameUserRoomListChildData?,
        typeValue: String
    ) {
        list.clear()
        if (typeValue == "2") {
            for (i in 0 until mGameInviteCreateRoomAdapter.itemCount) {
                if (mGameInviteCreateRoomAdapter.getItem(i).checked) {
                    list.add(mGameInviteCreateRoomAdapter.getItem(i).id)
                }
            }
            if (list.size == 0) {
                ToastUtils.showShort("请选择邀请对象")
                return
            }
        }
        EasyHttp.post(this)
            .api(
                GameSendMessageApi().also {
                    it.setInviteType("1")
                    it.setGameType(type)
                    if (typeValue == "1") {
                        it.setTargetUserId(item?.id)
                    } else {
                        it.setTargetUserIds(list)
                    }
                    it.setId(id)
                }
            )
            .request(GameInviteSendListener(this))
    }

    /**
     * Each call inflates a new card and a new popup. The fragment list is cleared first, so it
     * holds only the one gift fragment. Type "0" hides the recipient row. Other types build a
     * horizontal list from targetIdList with every entry unchecked, plus a select-all toggle.
     */
    fun chatGiftCard() {
        mChatGiftFragments.clear()
        var view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_gift_card_game, null)
        val squareVp = view.findViewById<ViewPager2>(R.id.squareVp)
        val con3 = view.findViewById<ConstraintLayout>(R.id.con3)
        val con2 = view.findViewById<ConstraintLayout>(R.id.con2)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        recycle3 = view.findViewById(R.id.recycle3)

        if (type == "0") {
            con3.gone()
            con2.visible()
        } else {
            con3.visible()
            con2.visible()
            mAdapter3 = ItemTypeGameAdapter(targetIdList)

            val linearLayoutManager = LinearLayoutManager(GTBase.context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recycle3?.layoutManager = linearLayoutManager
            recycle3?.adapter = mAdapter3

            // Every recipient starts unchecked each time the card opens, whatever the list held
            // before.
            for (i in 0 until mAdapter3!!.itemCount) {
                mAdapter3!!.getItem(i).checked = false
                mAdapter3!!.notifyItemChanged(i)
            }
            mAdapter3?.addChildClickViewIds(
                R.id.con1
            )
            // Each tap flips one recipient and then rescans all of them. The label reads "取消全选"
            // only when every recipient is checked, and "全选" otherwise.
            mAdapter3!!.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.con1) {
                    if (mAdapter3?.getItem(position)?.checked == true) {
                        mAdapter3?.getItem(position)?.checked = false
                        mAdapter3?.notifyItemChanged(position)
                        var allAreChecked = true

                        val count = mAdapter3?.itemCount!!
                        for (i in 0 until count) {
                            if (mAdapter3?.getItem(i)?.checked != true) {
                                allAreChecked = false
                                break
                            }
                        }
                        if (allAreChecked) {
                            txt2.text = "取消全选"
                        } else {
                            txt2.text = "全选"
                        }

                    } else {

                        mAdapter3?.getItem(position)?.checked = true
                        mAdapter3?.notifyItemChanged(position)
                        var allAreChecked = true

                        val count = mAdapter3?.itemCount!!
                        for (i in 0 until count) {
                            if (mAdapter3?.getItem(i)?.checked != true) {
                                allAreChecked = false
                                break
                            }
                        }
                        if (allAreChecked) {
                            txt2.text = "取消全选"
                        } else {
                            txt2.text = "全选"
                        }

                    }
                }
            }

        }
        // The label text itself is the toggle state. "全选" checks everyone and any other text
        // unchecks everyone, and the label then flips to match.
        txt2.setOnClickListener {
            if (txt2.text.toString() == "全选") {
                //全选
                val count = mAdapter3?.itemCount!!
                for (i in 0 until count) {
                    mAdapter3?.getItem(i)?.checked = true
                    mAdapter3?.refrshData(i)
                }
                txt2.text = "取消全选"
            } else {
                val count = mAdapter3?.itemCount!!
                for (i in 0 until count) {
                    mAdapter3?.getItem(i)?.checked = false
                    mAdapter3?.refrshData(i)
                }
                txt2.text = "全选"
            }
        }
        // The pager holds exactly this one fragment, so setCurrentItem(0) always shows it.
        val fragment = GiftGiveMessageGameFragment()
        mChatGiftFragments.add(
            fragment
        )
        val chatGiftAdapter = ChatGiftPagerAdapter(this)
        squareVp.adapter = chatGiftAdapter
        squareVp.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        squareVp.setCurrentItem(0, false)
        squareVp.registerOnPageChangeCallback(ChatGiftPageChangeCallback())

        mChatGiftPop = ChatGiftPopup(this)
        mChatGiftPop?.contentView = view
        mChatGiftPop?.setPopupGravity(Gravity.BOTTOM)
        mChatGiftPop?.showPopupWindow()
    }

    /**
     * Delivered on the main thread. The chosen gift opens the confirmation popup and is not sent
     * yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun P2pGiftGameMessageEvent(str: P2pGiftGameMessageEvent) {
        GiftPop(str)
    }

    /**
     * Asking to recharge from the gift card closes the card and then starts loading the recharge
     * packages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun P2pGiftGameRechargeMessageEvent(str: P2pGiftGameRechargeMessageEvent) {
        if (mChatGiftPop != null) {
            mChatGiftPop!!.dismiss()
        }
        getListRechargeInfomation()
    }

    /**
     * Type "0": total = price × count. Otherwise the checked recipients multiply it, with at least
     * 1. For example, price 10 × count 3 with two recipients checked gives 60. Confirming calls
     * sendGift and closes the popup.
     */
    private fun GiftPop(str: P2pGiftGameMessageEvent) {
        val list = mutableListOf<String>()
        list.clear()

        if (type == "0") {
            //给一个人发送礼物
            giftPrice = 0.0
            giftPrice = str.giftPrice.toDouble() * str.giftGiveNum.toDouble()
        } else {
            //赠送多人礼物
            for (i in 0 until mAdapter3!!.itemCount) {
                if (mAdapter3!!.getItem(i).checked) {
                    list.add(
                        mAdapter3!!.getItem(i).uid
                    )
                }
            }
            // Zero checked recipients maps to 1.0, so the popup still shows a price. sendGift
            // rejects that empty selection later.
            giftPriceUser = list.takeIf { it.size == 0 }?.let { 1.0 } ?: list.size.toDouble()
            giftPrice = 0.0
            giftPrice = str.giftPrice.toDouble() * str.giftGiveNum.toDouble() * giftPriceUser
        }
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_gift_game_submit, null)
        val img2 = view.findViewById<ImageView>(R.id.img2)
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)
        val img3 = view.findViewById<ImageView>(R.id.img3)
        val giftName = view.findViewById<TextView>(R.id.giftName)
        val giftPrice1 = view.findViewById<TextView>(R.id.giftPrice)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        // The string passed in is the Double's text, such as "60.0", and not a rounded number.
        giftPrice1.text = LoginExpireQuit.createLoginExpireQuit().convertStringToInt("" + giftPrice)
        giftName.text = str.giftName

        txt2.text =
            "确定赠送对方" + str.giftGiveNum + "个“" + str.giftName + "”"

        GlideEngineMessage.createGlideEngine()
            .loadWebpGif1(this, img3, str.giftUrl, R.mipmap.loading)
        img2.setOnClickListener {
            mGidtPop?.dismiss()
        }
        con4.setOnClickListener {
            sendGift(str)
            mGidtPop?.dismiss()
        }

        mGidtPop = GiftPopup(this)
        mGidtPop!!.setBlurBackgroundEnable(true)
        mGidtPop?.contentView = view
        mGidtPop?.setPopupGravity(Gravity.CENTER)
        mGidtPop?.showPopupWindow()

    }

    /**
     * Type "0" sends targetId turned into a string. Other types send the checked uids, and an
     * empty selection shows a toast and sends no request. SendGiftListener receives the event
     * along with the response.
     */
    private fun sendGift(str: P2pGiftGameMessageEvent) {
        val list = mutableListOf<String>()
        list.clear()
        val gameGiftGiveApi = GameGiftGiveApi()
        gameGiftGiveApi.setGiftId(str.giftId)
        gameGiftGiveApi.setGiftNum(str.giftGiveNum)
        gameGiftGiveApi.setChanId(id)

        if (type == "0") {
            list.add(targetId.toString())
        } else {
            //赠送多人礼物
            for (i in 0 until mAdapter3!!.itemCount) {
                if (mAdapter3!!.getItem(i).checked) {
                    list.add(mAdapter3!!.getItem(i).uid)
                }
            }
            if (list.size == 0) {
                ToastUtils.showShort("请选择需要赠送的游戏玩家")
                return
            }
        }
        gameGiftGiveApi.setTargetIds(list)
        EasyHttp.post(this)
            .api(gameGiftGiveApi)
            .request(SendGiftListener(this, str))
    }

    /**
     * Callable from outside this class. It closes the gift card, installs a fetch resource that
     * returns a null bitmap for every image, and then downloads and plays str.effectUrl.
     */
    fun showGameGift(str: P2pGiftGameMessageEvent) {
        binding?.isShowWebp?.visible()
        if (mChatGiftPop != null) {
            mChatGiftPop!!.dismiss()
        }
        binding?.isShowWebp?.setScaleType(ScaleType.CENTER_CROP)
        binding?.isShowWebp?.setFetchResource(object : IFetchResource {
            // Every image request is answered with null. A blank tag only flips head1Img.
            override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                if (StringUtils.isTrimEmpty(resource.tag)) {
                    head1Img = !head1Img
                    val options = BitmapFactory.Options()
                    options.inScaled = false
                }
                result(null)
            }

            // fetchText never calls result, so text resources get no reply.
            override fun fetchText(resource: Resource, result: (String?) -> Unit) {
            }

            override fun releaseResource(list: List<Resource>) {}
        })
        binding?.isShowWebp?.setOnResourceClickListener(GameGiftResourceClickListener())
        binding?.isShowWebp?.setAnimListener(this)

        get_file(str.effectUrl)
    }

    /**
     * The download runs asynchronously through OkHttp on a new client for each call. A failed
     * download is only logged and nothing plays. On success the body is streamed in 2048-byte
     * chunks into the app's external files directory.
     */
    private fun get_file(effectUrl: String) {
        val url: String = effectUrl
        //获取HttpClient对象
        val httpCient = OkHttpClient()
        //创建请求Request
        val request = Request.Builder().url(url).get().build()
        //新建一个Call对象
        val call: Call = httpCient.newCall(request)
        //请求加入调度，重写回调方法
        call.enqueue(object : Callback {
            //请求失败执行的方法
            override fun onFailure(call: Call, e: IOException) {
                Log.d("wmsc", "onFailure: ")
            }

            //请求成功执行的方法
            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                val inputStream: InputStream = response.body!!.byteStream()
                // Every effect is written to the same gift.mp4 path, so each download overwrites
                // the file left by the previous one.
                val f = File(getExternalFilesDir(null)!!.path + "/gift.mp4")
                EasyLog.print("hy", getExternalFilesDir(null)!!.path + "/gift.mp4")
                val fo = FileOutputStream(f)
                try {
                    val buf = ByteArray(2048)
                    var len: Int
                    // read returns -1 at end of stream. Each loop writes only the len bytes
                    // actually read into buf.
                    while (inputStream.read(buf).also { len = it } != -1) {
                        fo.write(buf, 0, len)
                    }
                    fo.flush()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // Playback is started from a new thread, not from the OkHttp callback thread or
                // the main thread. An exception from startPlay is only printed.
                Thread {
                    try {
                        binding?.apply {
                            isShowWebp?.startPlay(f)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.start()
            }
        })
    }

    /**
     * The animation callbacks only log, and onVideoRender and onFailed do nothing, so the anim
     * view stays visible after playback ends.
     */
    override fun onVideoStart() {
        LogUtils.i("onVideoStart")
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    override fun onVideoComplete() {
        LogUtils.i("onVideoComplete")
    }

    override fun onVideoDestroy() {
        LogUtils.i("onVideoDestroy")
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
    }

    /**
     * Gives a transparent status bar and a hidden navigation bar. onWindowFocusChanged reapplies
     * this every time the window regains focus.
     */
    private fun updateStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            updateStatusBar()
        }
    }

    /**
     * The lifecycle is forwarded to the game model before the chat service call below.
     */
    override fun onResume() {
        super.onResume()
        gameViewModel?.onResume()
        // 将未读消息的最近联系人列表中的所有会话置为已读，清除所有通知栏里的会话通知
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount("all", SessionTypeEnum.None)
    }

    override fun onPause() {
        super.onPause()
        // Pausing is forwarded so the game model can pause along with the activity.
        gameViewModel?.onPause()
    }

    /**
     * super is not called, so the back key never finishes the activity directly. It only asks the
     * model to end the game.
     */
    override fun onBackPressed() {
        gameViewModel?.sendGameOver()
    }

    /**
     * The game is torn down and the signalling observer removed. The stored room user and channel
     * game id are cleared, so the next room's initData starts without a share button. The timer is
     * cancelled so onFinish cannot start a game after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        gameViewModel?.destroyMG()
        registerObservers(false)
        UserManager.saveGameRoomUser("")
        UserManager.saveSignalChannelGameId("")
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        countDownTimer.cancel()
    }

    /**
     * RechargeInfoListener receives the package list response.
     */
    fun getListRechargeInfomation() {
        EasyHttp.get(this)
            .api(
                RechargeKtvRoomApi()
            )
            .request(RechargeInfoListener(this))
    }

    /**
     * The grid has 3 columns. The first package is preselected and cashNum follows the selection.
     * The agreement box must be selected before anything happens. An amount above 200 shows the
     * spending notice first, and anything else goes straight to sendSelectAmount. With an empty
     * list the popup still opens, and cashNum keeps its previous value.
     */
    fun RechargeCenter(rubyConfigListBeans: List<RechargeKtvRoomApi.RechargeKtvRoomData.RechargeKtvRoomChildBean.RubyConfigListBean>) {
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.dialog_recharge_room_game, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val tv_agree = view.findViewById<TextView>(R.id.tv_agree)
        val recharge = view.findViewById<TextView>(R.id.recharge)
        val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
        val con = view.findViewById<ConstraintLayout>(R.id.con)
        val iv_selector = view.findViewById<MaterialCheckBox>(R.id.iv_selector)

        if (rubyConfigListBeans.size > 0) {

            mAdapter = RechargeAdapter(
                R.layout.adapter_social_recharge,
                rubyConfigListBeans as List<RubyConfigListBean?>,
                this
            )
            val gridLayoutManager = GridLayoutManager(this, 3)
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = gridLayoutManager

            mAdapter!!.addChildClickViewIds(
                R.id.clEmpty
            )
            mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.clEmpty) {
                    // Single selection: every item is cleared before the tapped one is marked.
                    for (i in 0 until mAdapter!!.itemCount) {
                        mAdapter!!.getItem(i)!!.setSelected(false)
                        mAdapter!!.notifyItemChanged(i)
                    }
                    mAdapter!!.getItem(position)!!.setSelected(true)
                    mAdapter!!.notifyItemChanged(position)
                    cashNum = mAdapter!!.getItem(position)!!.moneyStr.toString()
                }
            }
            mAdapter!!.getItem(0)!!.setSelected(true)
            mAdapter!!.notifyItemChanged(0)
            cashNum = mAdapter!!.getItem(0)!!.moneyStr.toString()
        }
        mRechargePop = RechargePopup(this)
        mRechargePop!!.contentView = view
        mRechargePop?.setPopupGravity(Gravity.BOTTOM)
        mRechargePop?.showPopupWindow()

        con.setOnClickListener {
            // The row and the box both toggle View.isSelected and not the checked state, and the
            // recharge button reads isSelected.
            iv_selector.setSelected(!iv_selector.isSelected());
        }

        iv_selector.setOnClickListener {
            iv_selector.setSelected(!iv_selector.isSelected());
        }

        tvEmpty.setOnClickListener {
            mRechargePop?.dismiss()
        }
        recharge.setOnClickListener {

            if (!iv_selector.isSelected()) {
                ToastUtils.showShort("请阅读并勾选来爱宇宙充值协议")

                return@setOnClickListener
            }
            try {
                // "300" leads to the notice and "200" goes straight on. An unparsable cashNum,
                // such as an empty one, throws here, is logged, and nothing is sent. The isShowing
                // guards stop a double tap from stacking popups.
                if (cashNum.toDouble() > 200) {
                    if (mVideoRechargePop == null || !mVideoRechargePop!!.isShowing) {
                        this.getVideoRechargePop()
                    }

                } else {
                    if (mRubyRechargePop == null || !mRubyRechargePop!!.isShowing) {
                        sendSelectAmount(cashNum)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
        }

        // Offsets come from the two string lengths: 9 and 10 characters give spans 0..9 and 9..19.
        // Editing either constant moves the spans with it.
        val spannableString = SpannableStringBuilder()
        spannableString.append(login_agree01)
        spannableString.append(login_agree02)

        // The tap launches a VIEW intent for the app's own deep-link URI. updateDrawState does not
        // call super, so the default link color and underline are never applied and the text keeps
        // its foreground span color.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                val content_url: Uri =
                    Uri.parse("ydsocial://plateRecharge/plateRecharge")
                intent.data = content_url
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.parseColor("#00000000")
            }
        }

        val foregroundColorSpan1 = ForegroundColorSpan(Color.parseColor("#333333"))
        val foregroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#F858A5"))


        val startIndex1 = 0
        val endIndex1 = login_agree01.length
        val startIndex2 = endIndex1
        val endIndex2 = login_agree02.length + login_agree01.length


        val spannableStringBuilder = SpannableStringBuilder(spannableString)


        spannableStringBuilder.setSpan(
            foregroundColorSpan1,
            startIndex1,
            endIndex1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            foregroundColorSpan2,
            startIndex2,
            endIndex2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            clickableSpan,
            startIndex2,
            endIndex2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent highlight
        // stops the pressed text from flashing a background.
        tv_agree.setHighlightColor(Color.parseColor("#00000000"))
        tv_agree.text = spannableStringBuilder
        tv_agree.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Shown only for amounts above 200. Its confirm button goes on to sendSelectAmount unless the
     * payment popup is already showing, and then closes this notice.
     */
    private fun getVideoRechargePop() {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_invite_pair_phone, null)
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)
        val txt1 = view.findViewById<TextView>(R.id.txt1)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        val txt3 = view.findViewById<TextView>(R.id.txt3)

        txt1.text = "消费提示"
        txt2.text = "娱乐很重要，消费需理性"
        txt3.text = "知道了"
        con4.setOnClickListener {
            if (mRubyRechargePop != null && mRubyRechargePop!!.isShowing) {
                return@setOnClickListener
            }
            sendSelectAmount(cashNum)
            mVideoRechargePop!!.dismiss()
        }
        mVideoRechargePop = VideoRechargePopup(this)
        mVideoRechargePop!!.contentView = view
        mVideoRechargePop?.setPopupGravity(Gravity.CENTER)
        mVideoRechargePop?.showPopupWindow()
    }

    /**
     * SelectAmountListener receives the response. cashNum here is the caller's value, not the
     * field.
     */
    private fun sendSelectAmount(cashNum: String) {
        EasyHttp.get(this)
            .api(
                RechargeLivingRecordApi().also {
                    it.setAmount(cashNum)
                }
            )
            .request(SelectAmountListener(this))
    }

    /**
     * The Alipay row shows only when aliOpen is "1", and the WeChat row only when wxOpen is "1".
     * Null data hides both. Confirming needs a choice. It then starts the matching order and
     * closes this popup.
     */
    fun getRubyRechargeDialog(rechargeLivingRecordChildData: RechargeLivingRecordApi.RechargeLivingRecordChildData?) {
        chooseWechatOrAlipayPackage = ""
        val view = LayoutInflater.from(this)
            .inflate(R.layout.dialog_social_recharge, null)

        val img1 = view.findViewById<ImageView>(R.id.img1)
        val img9 = view.findViewById<ImageView>(R.id.img9)
        val img11 = view.findViewById<ImageView>(R.id.img11)
        val txt8 = view.findViewById<TextView>(R.id.txt8)
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)
        val con5 = view.findViewById<ConstraintLayout>(R.id.con5)
        val con6 = view.findViewById<ConstraintLayout>(R.id.con6)

        if (rechargeLivingRecordChildData?.aliOpen.equals("1")) {
            con4.visible()
        } else {
            con4.gone()
        }
        if (rechargeLivingRecordChildData?.wxOpen.equals("1")) {
            con5.visible()
        } else {
            con5.gone()
        }

        img1.setOnClickListener {
            mRubyRechargePop!!.dismiss()
        }

        txt8.text = "¥" + cashNum

        con4.setOnClickListener {
            chooseWechatOrAlipayPackage = "0"
            img9.visibility = View.VISIBLE
            img11.visibility = View.GONE
        }
        con5.setOnClickListener {
            chooseWechatOrAlipayPackage = "1"
            img9.visibility = View.GONE
            img11.visibility = View.VISIBLE
        }

        con6.setOnClickListener {
            if (StringUtils.isTrimEmpty(chooseWechatOrAlipayPackage)) {
                ToastUtils.showShort("请选择支付方式")
                return@setOnClickListener
            }
            if (StringUtils.equals(chooseWechatOrAlipayPackage, "0")) {
                AlipayPayment(cashNum)
            } else {
                sendPostWeChat(cashNum)
            }
            mRubyRechargePop!!.dismiss()
        }

        mRubyRechargePop = RubyRechargePopup(this)
        mRubyRechargePop!!.contentView = view
        mRubyRechargePop?.setPopupGravity(Gravity.BOTTOM)
        mRubyRechargePop?.showPopupWindow()
    }

    /**
     * 阿里支付
     */
    private fun AlipayPayment(cashNum: String) {
        // This order sends payType "1" for Alipay, while sendPostWeChat sends "0". That is the
        // reverse of the "0"/"1" codes in chooseWechatOrAlipayPackage. Both orders send causeType
        // "1" and gameType "1".
        EasyHttp.post(this)
            .api(
                RechargeKtvMoneyRoomApi().also {
                    it.setPayType("1")
                    it.setCauseType("1")
                    it.setNum(cashNum)
                    it.setGameType("1")
                }
            )
            .request(AlipayPaymentListener(this))
    }

    /**
     * AlipayPayment and this method build the same request and differ only in payType and in the
     * listener that receives the response.
     */
    private fun sendPostWeChat(cashNum: String) {
        EasyHttp.post(this)
            .api(
                RechargeKtvMoneyRoomApi().also {
                    it.setPayType("0")
                    it.setCauseType("1")
                    it.setNum(cashNum)
                    it.setGameType("1")
                }
            )
            .request(WeChatPaymentListener(this))
    }

    /**
     * Takes plain String events on the main thread. Blank strings are ignored, and only
     * "SuccessPayment4" has an effect: it closes the recharge popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventChange(str: String) {
        if (StringUtils.isTrimEmpty(str)) {
            return
        }
        if ("SuccessPayment4" == str) {
            if (mRechargePop != null) {
                mRechargePop!!.dismiss()
            }
        }
    }

    /**
     * true registers and false unregisters, both with whatever instance onlineObserver holds at
     * the time of the call.
     */
    private fun registerObservers(register: Boolean) {
        NIMClient.getService(SignallingServiceObserver::class.java)
            .observeOnlineNotification(onlineObserver, register)
    }

    fun getOnlineObserver(): Observer<ChannelCommonEvent> {
        return onlineObserver
    }

    /**
     * Only the field is replaced. The observer takes part in signalling only through a later
     * registerObservers call.
     */
    fun setOnlineObserver(onlineObserver: Observer<ChannelCommonEvent>) {
        this.onlineObserver = onlineObserver
    }

    /**
     * Runs for 30 seconds and ticks every second, showing whole seconds left: 29,500 ms shows
     * "29". When it ends with a stored game room user, it asks the model to start the game, and
     * type "0" also hides the invite bar.
     */
    var countDownTimer: CountDownTimer = object : CountDownTimer(30 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding?.apply {
                txtTime2.text = String.format("%s", millisUntilFinished / 1000)
            }
        }

        override fun onFinish() {
            binding?.conTime?.gone()
            if (!StringUtils.isTrimEmpty(UserManager.getGameRoomUser())) {
                gameViewModel?.sendGameStart()
                if (type == "0") {
                    binding?.conInvite?.gone()
                }
            }
        }
    }

    /**
     * Full screen, and it cannot be closed by back or by an outside tap. Its button opens the
     * second reward popup, unless one is already showing, and then closes this one.
     */
    private fun ReplyRewardPop(data: String) {
        val view =
            layoutInflater.inflate(R.layout.dialog_materials_more_perfect_reward, null)
        val txt1 = view.findViewById<TextView>(R.id.txt1)
        txt1.setOnClickListener {
            if (mReplyReward1Pop == null || !mReplyReward1Pop!!.isShowing) {
                ReplyReward1Pop(data)
            }
            mReplyRewardPop?.dismiss()
        }
        mReplyRewardPop = ReplyRewardPopup(this)
        mReplyRewardPop!!.contentView = view
        mReplyRewardPop!!.setPopupGravity(Gravity.CENTER)
        mReplyRewardPop!!.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        mReplyRewardPop!!.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        mReplyRewardPop!!.setBackPressEnable(false)
        mReplyRewardPop!!.setOutSideDismiss(false)

        mReplyRewardPop!!.showPopupWindow()
    }

    /**
     * Shows the reward text from the GAME_REWARD notification. Like the first popup it ignores
     * back and outside taps, so only txt4 closes it.
     */
    private fun ReplyReward1Pop(data: String) {
        val view =
            layoutInflater.inflate(R.layout.dialog_materials_more_perfect_reward_2, null)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        val txt4 = view.findViewById<TextView>(R.id.txt4)
        try {
            txt2.text = data
        } catch (e: Exception) {
            e.printStackTrace()
        }

        txt4.setOnClickListener {
            mReplyReward1Pop?.dismiss()
        }

        mReplyReward1Pop = ReplyReward1Popup(this)
        mReplyReward1Pop!!.contentView = view
        mReplyReward1Pop!!.setPopupGravity(Gravity.CENTER)
        mReplyReward1Pop!!.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        mReplyReward1Pop!!.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        mReplyReward1Pop!!.setBackPressEnable(false)
        mReplyReward1Pop!!.setOutSideDismiss(false)

        mReplyReward1Pop!!.showPopupWindow()
    }


    /**
     * 邀请列表适配器
     */
    inner class GameInviteCreateRoomListAdapter :
        BaseQuickAdapter<GameUserRoomListApi.GameUserRoomListChildData, BaseDataBindingHolder<KtvDialogInviteCreateRoomListItemBinding>>(
            R.layout.ktv_dialog_invite_create_room_list_item
        ) {

        /**
         * The avatar is 70dp when an avatar frame is present and 50dp otherwise. avStatus "1" to
         * "4" shows the matching mic icon and hides the status dot. "0" or null shows the dot,
         * with the offline drawable for loginStatus "1" and the online one otherwise. Any other
         * avStatus leaves both views as the recycled holder last set them. The vip badge shows
         * only for "1".
         */
        override fun convert(
            holder: BaseDataBindingHolder<KtvDialogInviteCreateRoomListItemBinding>,
            item: GameUserRoomListApi.GameUserRoomListChildData
        ) {
            holder.dataBinding?.apply {
                name.text = item.nickName.toString()
                content.text = item.invitationCode.toString()

                if (!item.avatarFrame.isNullOrEmpty()) {
                    val layoutParams = head.layoutParams
                    layoutParams.width = UIUtils.dp2px(context, 70f)
                    layoutParams.height = UIUtils.dp2px(context, 70f)
                    head.layoutParams = layoutParams
                } else {
                    val layoutParams = head.layoutParams
                    layoutParams.width = UIUtils.dp2px(context, 50f)
                    layoutParams.height = UIUtils.dp2px(context, 50f)
                    head.layoutParams = layoutParams
                }

                Glide.with(context)
                    .load(item.headImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.defaultlogo)
                    .placeholder(R.mipmap.defaultlogo)
                    .into(head)
                //头像状态
                if (item.avStatus != null) {
                    if (item.avStatus == "1") {
                        viewStatus.gone()
                        imgCall.visible()
                        imgCall.setImageResource(R.mipmap.mic_1)
                    } else if (item.avStatus == "2") {
                        viewStatus.gone()
                        imgCall.visible()
                        imgCall.setImageResource(R.mipmap.mic_2)
                    } else if (item.avStatus == "3") {
                        viewStatus.gone()
                        imgCall.visible()
                        imgCall.setImageResource(R.mipmap.mic_3)
                    } else if (item.avStatus == "4") {
                        viewStatus.gone()
                        imgCall.visible()
                        imgCall.setImageResource(R.mipmap.mic_4)
                    } else if (item.avStatus == "0") {
                        //是否离线
                        if (item.loginStatus != null) {
                            if (item.loginStatus == "1") {
                                viewStatus.setBackgroundResource(R.drawable.ktv_official_room_off_line)
                            } else {
                                viewStatus.setBackgroundResource(R.drawable.ktv_official_room_on_line)
                            }
                            viewStatus.visible()
                            imgCall.gone()
                        } else {
                            viewStatus.setBackgroundResource(R.drawable.ktv_official_room_on_line)
                            viewStatus.visible()
                            imgCall.gone()
                        }

                    }
                } else {
                    //是否离线
                    if (item.loginStatus != null) {
                        if (item.loginStatus == "1") {
                            viewStatus.setBackgroundResource(R.drawable.ktv_official_room_off_line)
                        } else {
                            viewStatus.setBackgroundResource(R.drawable.ktv_official_room_on_line)
                        }
                        viewStatus.visible()
                        imgCall.gone()
                    } else {
                        viewStatus.setBackgroundResource(R.drawable.ktv_official_room_on_line)
                        viewStatus.visible()
                        imgCall.gone()
                    }
                }

                //用户是否会员
                if (item.vip == null) {
                    imgVip.gone()
                } else {
                    if (item.vip == "1") {
                        imgVip.visible()
                    } else {
                        imgVip.gone()
                    }
                }

                if (item.checked) {
                    imgSelectData.setImageResource(R.mipmap.icon_selected_room)
                } else {
                    imgSelectData.setImageResource(R.mipmap.icon_unselected_room)
                }

                // A null status or "0" shows the invite icon. Any other value shows the
                // already-invited icon.
                if (item.invitedJoinStatus != null) {
                    if (item.invitedJoinStatus == "0") {
                        txtInvite.setImageResource(R.mipmap.iv_invite_icon)
                    } else {
                        txtInvite.setImageResource(R.mipmap.iv_amin_invite)
                    }
                } else {
                    txtInvite.setImageResource(R.mipmap.iv_invite_icon)
                }

            }
        }

        /**
         * Reached when a notifyItemChanged call carries a payload, as the selection taps do with
         * "selector_status". Only the first payload is checked, and only the selection icon is
         * redrawn.
         */
        override fun convert(
            holder: BaseDataBindingHolder<KtvDialogInviteCreateRoomListItemBinding>,
            item: GameUserRoomListApi.GameUserRoomListChildData,
            payloads: List<Any>
        ) {
            super.convert(holder, item, payloads)
            if (payloads[0].toString() == "selector_status") {
                holder.dataBinding?.apply {
                    if (item.checked) {
                        imgSelectData.setImageResource(R.mipmap.icon_selected_room)
                    } else {
                        imgSelectData.setImageResource(R.mipmap.icon_unselected_room)
                    }
                }
            }
        }
    }

}
