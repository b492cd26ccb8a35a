package com.brasavo.ydsocial.app

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.brasavo.lib_base.constant.Constant
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.event.BadgeChange4Event
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.hasLogin
import com.brasavo.lib_base.ext.hide
import com.brasavo.lib_base.ext.setSingleClickListener
import com.brasavo.lib_base.ext.visible
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.lib_base.utils.BlurBitmapUtil
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.dialog.BaseDialog
import com.brasavo.ydsocial.dialog.WaitDialog
import com.brasavo.ydsocial.event.LoginMessageEvent
import com.brasavo.ydsocial.event.RoomLivingDisDataEvent
import com.brasavo.ydsocial.faceunity.view.FaceBeautyActivity
import com.brasavo.ydsocial.ktv.adapter.RoomLivingDataAdapter
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.message.MessageCloseFriendActivity
import com.brasavo.ydsocial.message.ReportPeopleActivity
import com.brasavo.ydsocial.mine.MineAssetPoolRechargeActivity
import com.brasavo.ydsocial.mine.SettingNicknameActivity
import com.brasavo.ydsocial.mine.moreinfo.MaterialsMoreActivity
import com.brasavo.ydsocial.model.AnalyseLinkCodeApi
import com.brasavo.ydsocial.model.AttentionApi
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.model.GameGetCodeApi
import com.brasavo.ydsocial.model.GameRoomInfoValidationAddApi
import com.brasavo.ydsocial.model.KtvJoinKtvRoomApi
import com.brasavo.ydsocial.model.KtvMusicValueApi
import com.brasavo.ydsocial.model.KtvRoomLivingChildData
import com.brasavo.ydsocial.model.MineUserInfoApi
import com.brasavo.ydsocial.ui.WebViewActivity
import com.brasavo.ydsocial.ui.WebViewPicture1Activity
import com.brasavo.ydsocial.ui.WebViewPicture3Activity
import com.brasavo.ydsocial.ui.WebViewPictureActivity
import com.brasavo.ydsocial.utils.ClipBoardUtil
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.SharePreferenceUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ishumei.smantifraud.SmAntiFraud
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.activity.AudioCallerUIActivity
import com.netease.nim.uikit.business.session.activity.VideoCallerUIActivity
import com.netease.nim.uikit.business.team.activity.event.P2pJoinGameMessageEvent
import com.netease.nim.uikit.business.team.activity.event.P2pJoinRoomMessageEvent
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaint2Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaint3Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaint4Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaint5Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaintEvent
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm1Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm2Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm3Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm5Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm6Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm8Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarm9Event
import com.netease.nim.uikit.business.team.activity.event.P2pShowWarmEvent
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.event.EventSubscribeService
import com.netease.nimlib.sdk.event.model.Event
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.BroadcastMessage
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig
import com.netease.yunxin.kit.call.p2p.model.NECallType
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo
import com.netease.yunxin.nertc.ui.CallKitNotificationConfig
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.CallKitUIOptions
import com.netease.yunxin.nertc.ui.base.CallParam
import com.xuexiang.xui.XUI
import io.agora.scene.ktv.live.event.RoomLiving2DataEvent
import io.agora.scene.ktv.live.event.RoomLivingDataEvent
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import razerdp.basepopup.BasePopupWindow

/**
 * Base of every screen: the HTTP listener and coroutine scope of its requests, the counted loading
 * dialog, and the IM observers (custom notifications, online status, broadcasts) with the popups
 * they open.
 */
@SuppressLint("SetTextI18n")
abstract class AppActivity : AppCompatActivity(), CoroutineScope, OnHttpListener<Any> {

    /**
     * Assigned to this in onCreate and null before that. The companion click handlers, the report
     * Intent, the follow request and the onStop toast use it as their Context.
     */
    @JvmField
    var activity: AppActivity? = null

    /**
     * This activity, for subclasses and callbacks that ask for it as a function.
     */
    fun getActivity(): AppActivity = this

    /**
     * Becomes true only when onStop finds the app process out of the foreground. onResume reads it
     * to tell a return from the background apart from an ordinary resume; the flag stays true
     * through resumes that pass that check and is cleared by the next onStop or by a resume that
     * fails it.
     */
    private var isAppInForeground = false
    /**
     * Minutes of calling the balance covers, written by onCallCountClick as (sendRubyCount +
     * rubyCount) / per-minute count. With 30 and 20 against a voice count of 60 it is about 0.83,
     * below 1, so the insufficient-balance toast shows instead of a call; with a count of 10 it is
     * 5 and the call starts.
     */
    private var time = 0.0
    /**
     * Index of the FraudTip entry on screen. FraudTip resets it to 0 each time it opens, and each
     * tap on the next button advances it by one until it equals the array size.
     */
    private var postionTip = 0
    private var mFraudPop: BasePopupWindow? = null
    /**
     * Forced-logout popup built by scramble; clientsObserver builds a new one only while this is
     * null or not showing, so repeated status events do not stack popups.
     */
    private var mMainScramblePop: BasePopupWindow? = null
    private var mReplyRewardPop: BasePopupWindow? = null
    private var mReplyReward1Pop: BasePopupWindow? = null //1:1申请提示
    private var mProhibitionRelievePop: BasePopupWindow? = null
    private var mPairObserverPopPop: BasePopupWindow? = null
    /**
     * Score popup opened from RoomLivingDataEvent. Both roomLivingDataEvent and
     * roomLiving2DataEvent check this one field before acting.
     */
    private var mRoomLivingDataPop: BasePopupWindow? = null
    /**
     * Score popup built by RoomLivingData2Pop from already parsed data; RoomLivingDisDataEvent
     * dismisses it together with mRoomLivingDataPop.
     */
    private var mRoomLivingData2Pop: BasePopupWindow? = null
    /**
     * Internal rather than private so that the companion click handlers, which receive the
     * activity as host, can dismiss the call chooser after acting.
     */
    internal var mSendVoiceVideoCall: BasePopupWindow? = null


    private var mPairObserver1Pop: BasePopupWindow? = null //1:1用户不足提示
    private var mImComplaintObserverPop: BasePopupWindow? = null //投诉提示
    private var mImComplaintEndObserverPop: BasePopupWindow? = null //投诉结束提示
    private var mImRewardEndObserverPop: BasePopupWindow? = null //礼物奖励方案结束提示
    /**
     * Built anew for each type 35 notification that arrives while no earlier one is showing;
     * P2pShowWarm8Event dismisses it.
     */
    private var mCallSettlementCompleteDialog: AlertDialog? = null //通话结算完成提示

    /**
     * Assigned on each getContinueCallReward call and not before, so reads must be guarded. The
     * settlement close handler checks isInitialized first, while getRewardNotClaimed reads
     * isShowing directly; that works only because the not-claimed dialog is opened from this
     * dialog's cancel button, after the assignment.
     */
    private lateinit var mContinueCallRewardDialog: AlertDialog //持续通话打赏提示
    /**
     * Shared by every type handed to ImWarmObserverPop, so only one warning from that group shows
     * at a time; a second notification while it shows is dropped, not queued.
     */
    private var mImWarmObserverPopPop: BasePopupWindow? = null //单聊会话有效期提示
    private var mImWarmObserver1Pop: BasePopupWindow? = null
    /**
     * Public var, unlike its neighbours; shown for type 38 notifications and closed by
     * P2pShowWarm3Event.
     */
    var mImContentObserverPop: BasePopupWindow? = null //1:1空闲提示
    private var mImContentObserverVipPop: BasePopupWindow? = null //1:1空闲赠送VIP提示
    /**
     * Shown for broadcast messages; the broadcast observer returns early while it is showing.
     */
    private var mImContentObserverBroadcastPop: BasePopupWindow? = null //后台发送消息
    /**
     * The five agreement pieces are joined in this order in sendVoiceVideoCall, and their lengths
     * set the span offsets there, so editing any text shifts every later range; the blue clickable
     * spans stay on the second and fourth pieces.
     */
    private val login_agree01 = "查看"
    private val login_agree02 = "《平台聊天规范》"
    private val login_agree03 = "和"
    private val login_agree04 = "《防诈指南》"
    private val login_agree05 = "内容"


    /**
     * Created on first access and shared by RoomLivingDataPop and RoomLivingData2Pop, so a
     * non-empty gift list in either popup replaces, through setNewInstance, the items the other
     * one shows.
     */
    private val mRoomLivingDataAdapter: RoomLivingDataAdapter by lazy(AppActivityRoomLivingDataAdapterProvider)

    // 后台广播消息：type 为 "0" 且当前没有正在显示的广播弹框时弹出
    private val commandBroadcastMessageObserver = object : Observer<BroadcastMessage> {
        // Runs for each broadcast message: the content is parsed as JSON, and only type "0" opens
        // a popup, filled from its title and content fields.
        override fun onEvent(message: BroadcastMessage) {
            val content = message.content
            LogUtils.e("======aaa$content")
            // Parse errors and any exception from building the popup fall into the empty catch
            // below, so a malformed broadcast is dropped with nothing logged beyond the raw
            // content printed above.
            try {
                val json = JSON.parseObject(content)
                if (json.getString("type") != null && json.getString("type") == "0") {
                    // Skips the message while a broadcast popup is still showing; a dismissed or
                    // never-built popup lets a new one be created, so broadcasts arriving
                    // meanwhile are dropped rather than queued.
                    if (mImContentObserverBroadcastPop != null) {
                        if (mImContentObserverBroadcastPop?.isShowing != false) {
                            return
                        }
                    }
                    ImContentObserverBroadcastPop(
                        json.getString("type"),
                        json.getString("title"),
                        json.getString("content")
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Every custom notification goes to handleCustomNotification.
     */
    private val commandCustomNotificationObserver =
        Observer<CustomNotification> { notification -> handleCustomNotification(notification) }

    internal var headUrl = ""
    internal var nickName = ""
    internal var vipGrade = "0"

    /**
     * Each login status change goes to clientsObserver(code).
     */
    private var clientsObserver = Observer<StatusCode> { code -> clientsObserver(code) }


    /**
     * The one wait dialog of this activity, built on the first showDialog call with that call's
     * message. Later showDialog calls reuse it, so their msg text is not applied; onDestroy sets
     * the field back to null.
     */
    private var dialog: BaseDialog? = null
    /**
     * Count of requests currently holding the wait dialog. Two overlapping requests take it to 2;
     * the first onEnd brings it to 1 and the dialog stays, the second brings it to 0 and dismisses
     * it.
     */
    private var dialogCount = 0 //dialog数量
    /**
     * True only while the wait dialog exists and is showing; a dialog that was built but then
     * dismissed gives false.
     */
    open val isShowDialog: Boolean
        get() {
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    return true
                }
            }
            return false
        }


    /**
     * XUI.initTheme runs right after super.onCreate and before any view work, so the theme applies
     * to the layouts that subclasses set afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        XUI.initTheme(this)
        this.activity = this
        LogUtils.i(this, "onCreate")
        // Passes the activity field assigned on the line above; if these two lines were swapped,
        // ActivityUtil would receive null.
        ActivityUtil.addActivity(activity)
        // registerObservers acts only when hasLogin() is true at this moment; a screen created
        // before login gets no IM observers, even after the user logs in.
        registerObservers(true)

        // Each AppActivity instance subscribes here and unsubscribes in onDestroy. EventBus
        // rejects a second register call for the same object, so subclasses must not register
        // themselves again.
        EventBus.getDefault().register(this)


    }

    /**
     * Reads the clipboard share code only when the app comes back from the background, that is
     * when onStop set isAppInForeground and the process is in the foreground again.
     */
    override fun onResume() {
        super.onResume()
        if (isAppOnForeground() && isAppInForeground) {
            // When LoginExpireQuit reports IsMinority, the method returns before the clipboard is
            // touched.
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return
            }
            // Clipboard parsing is also gated by the stored secretFlag, which must equal "1".
            if (SharePreferenceUtil.getString(this, Constant.secretFlag).equals("1")) {
                getClipboardData()
            }
        } else {
            isAppInForeground = false
        }
    }


    /**
     * The popups below post these dismiss events from their own buttons. EventBus delivers them to
     * each registered AppActivity, so a tap on one screen also closes the same popup on other
     * screens still alive. With no threadMode given, the handler runs on the posting thread, which
     * for the posts in this class is the main thread. This handler closes both warning popups.
     */
    @Subscribe
    fun p2pShowWarmEvent(p2pShowWarmEvent: P2pShowWarmEvent) { //关闭会话解除提示弹框
        if (mImWarmObserverPopPop != null) {
            if (mImWarmObserverPopPop != null) {
                mImWarmObserverPopPop!!.dismiss()
            }
        }
        if (mImWarmObserver1Pop != null) {
            if (mImWarmObserver1Pop != null) {
                mImWarmObserver1Pop!!.dismiss()
            }
        }

    }

    /**
     * Closes only the type 16 warning popup and leaves the shared warning popup open.
     */
    @Subscribe
    fun p2pShowWarm1Event(p2pShowWarm1Event: P2pShowWarm1Event) {
        if (mImWarmObserver1Pop != null) {
            if (mImWarmObserver1Pop != null) {
                mImWarmObserver1Pop!!.dismiss()
            }
        }

    }

    /**
     * Posted when FraudTip passes its last entry or meets a bad one; closes the popup from
     * ProhibitionRelievePop that led there.
     */
    @Subscribe
    fun p2pShowWarm2Event(p2pShowWarm2Event: P2pShowWarm2Event) { //关闭禁用弹框
        if (mProhibitionRelievePop != null) {
            if (mProhibitionRelievePop != null) {
                mProhibitionRelievePop!!.dismiss()
            }
        }

    }

    /**
     * Closes the type 38 notice popup; its own button posts this event.
     */
    @Subscribe
    fun p2pShowWarm3Event(p2pShowWarm3Event: P2pShowWarm3Event) { //关闭1:1空闲弹框
        if (mImContentObserverPop != null) {
            if (mImContentObserverPop != null) {
                mImContentObserverPop!!.dismiss()
            }
        }

    }


    /**
     * Closes the type 40 complaint popup.
     */
    @Subscribe
    fun p2pShowComplaintEvent(p2pShowComplaintEvent: P2pShowComplaintEvent) { //关闭投诉提示弹框
        if (mImComplaintObserverPop != null) {
            if (mImComplaintObserverPop != null) {
                mImComplaintObserverPop!!.dismiss()
            }
        }

    }

    /**
     * Closes the type 39 complaint-end popup.
     */
    @Subscribe
    fun p2pShowComplaint3Event(p2pShowComplaint3Event: P2pShowComplaint3Event) { //关闭投诉结束提示弹框
        if (mImComplaintEndObserverPop != null) {
            if (mImComplaintEndObserverPop != null) {
                mImComplaintEndObserverPop!!.dismiss()
            }
        }

    }


    /**
     * Closes the type 42 invite reward popup.
     */
    @Subscribe
    fun p2pShowComplaint5Event(p2pShowComplaint5Event: P2pShowComplaint5Event) { //关闭礼物奖励方案结束提示弹框
        if (mImRewardEndObserverPop != null) {
            if (mImRewardEndObserverPop != null) {
                mImRewardEndObserverPop!!.dismiss()
            }
        }

    }


    /**
     * Closes the type 37 VIP popup.
     */
    @Subscribe
    fun p2pShowWarm5Event(p2pShowWarm5Event: P2pShowWarm5Event) { //关闭通知消息VIP提示弹框
        if (mImContentObserverVipPop != null) {
            if (mImContentObserverVipPop != null) {
                mImContentObserverVipPop!!.dismiss()
            }
        }

    }


    /**
     * Closes the broadcast popup, which lets the broadcast observer build a new one for the next
     * type "0" message.
     */
    @Subscribe
    fun p2pShowWarm6Event(p2pShowWarm6Event: P2pShowWarm6Event) { //关闭通知广播提示弹框
        if (mImContentObserverBroadcastPop != null) {
            if (mImContentObserverBroadcastPop != null) {
                mImContentObserverBroadcastPop!!.dismiss()
            }
        }

    }

    /**
     * Closes the type 35 settlement dialog. The dialog's own report and close buttons dismiss it
     * and then post this event, so the screen that owns it dismisses it twice.
     */
    @Subscribe
    fun p2pShowWarm8Event(p2pShowWarm8Event: P2pShowWarm8Event) { //关闭通知通话结算完成提示框提示弹框
        if (mCallSettlementCompleteDialog != null) {
            if (mCallSettlementCompleteDialog != null) {
                mCallSettlementCompleteDialog!!.dismiss()
            }
        }

    }

    /**
     * Closes the type 41 reply reward popup; ReplyReward1Pop, which is opened from it, is not
     * closed by this event.
     */
    @Subscribe
    fun p2pShowWarm9Event(p2pShowWarm9Event: P2pShowWarm9Event) { //关闭申请提示弹框
        if (mReplyRewardPop != null) {
            if (mReplyRewardPop != null) {
                mReplyRewardPop!!.dismiss()
            }
        }

    }

    /**
     * Joins the room named by the event, with its password, through the same request that a type
     * 33 notification sends.
     */
    @Subscribe
    fun p2pJoinRoomMessageEvent(p2pJoinRoomMessageEvent: P2pJoinRoomMessageEvent) { //加入房间

        val id = p2pJoinRoomMessageEvent.id
        val password = p2pJoinRoomMessageEvent.password
        sendJoinRoomList(id, password)


    }

    /**
     * Starts the game join flow by requesting a code; SelectCodeCallback is given the event along
     * with this activity.
     */
    @Subscribe
    fun P2pJoinGameMessageEvent(p2pJoinGameMessageEvent: P2pJoinGameMessageEvent) { //联网游戏
        sendSelectCode(p2pJoinGameMessageEvent)
    }


    /**
     * Builds the score popup from the event's JSON unless one from an earlier event is still
     * showing; an event that arrives meanwhile is dropped.
     */
    @Subscribe
    fun roomLivingDataEvent(roomLivingDataEvent: RoomLivingDataEvent) { //房间数据比较过程
        if (mRoomLivingDataPop == null || !mRoomLivingDataPop!!.isShowing) {
            RoomLivingDataPop(roomLivingDataEvent)
        }

    }

    /**
     * Queries the score detail only while no popup from roomLivingDataEvent is showing; the check
     * looks at mRoomLivingDataPop, not at mRoomLivingData2Pop.
     */
    @Subscribe
    fun roomLiving2DataEvent(roomLiving2DataEvent: RoomLiving2DataEvent) { //房间数据比较结果
        if (mRoomLivingDataPop == null || !mRoomLivingDataPop!!.isShowing) {
            selectScorce(roomLiving2DataEvent)
        }
    }

    /**
     * Closes both score popups. Every button of either popup posts this event, so a tap there also
     * closes score popups on other registered screens.
     */
    @Subscribe
    fun roomLivingDisDataEvent(roomLivingDisDataEvent: RoomLivingDisDataEvent) { //关闭房间相关popup
        if (mRoomLivingDataPop != null) {
            if (mRoomLivingDataPop != null) {
                mRoomLivingDataPop!!.dismiss()
            }
        }

        if (mRoomLivingData2Pop != null) {
            if (mRoomLivingData2Pop != null) {
                mRoomLivingData2Pop!!.dismiss()
            }
        }

    }

    /**
     * Reads the getKey field from the event JSON and asks the server for the score through
     * KtvMusicValueApi; the reply goes to AppActivitySelectScorceCallback.
     */
    private fun selectScorce(roomLiving2DataEvent: RoomLiving2DataEvent) { //查询评分界面
        // This parse sits outside the try block, so malformed JSON throws out of the subscriber to
        // EventBus; only the request setup below is guarded.
        val json = JSON.parseObject(roomLiving2DataEvent.jsonObject)
        try {
            val api = KtvMusicValueApi()
            api.setKey(json.getString("getKey"))
            EasyHttp.get(this)
                .api(api)
                .request(AppActivitySelectScorceCallback(this))
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }


    /**
     * Fills the score share layout from parsed KtvRoomLivingChildData and shows it as a centered
     * popup that neither back press nor an outside tap can close. It follows RoomLivingDataPop
     * field for field, but it stores its popup in mRoomLivingData2Pop and its buttons dismiss that
     * popup.
     */
    internal fun RoomLivingData2Pop(roomLivingDataEvent: KtvRoomLivingChildData){
        val view: View = layoutInflater.inflate(R.layout.ktv_dialog_score_share_main, null)
        val clQrCode: ConstraintLayout = view.findViewById(R.id.clQrCode)
        val clRightHead: ConstraintLayout = view.findViewById(R.id.clRightHead)
        val title: TextView = view.findViewById(R.id.title)
        val content: TextView = view.findViewById(R.id.content)
        val tvScore: TextView = view.findViewById(R.id.score)
        val tvReward: TextView = view.findViewById(R.id.reward)
        val tvEmpty: TextView = view.findViewById(R.id.tvEmpty)
        val txtMenu1: TextView = view.findViewById(R.id.txtMenu1)
        val txtMenu2: TextView = view.findViewById(R.id.txtMenu2)
        val txtMenu3: TextView = view.findViewById(R.id.txtMenu3)
        val txtMenu4: TextView = view.findViewById(R.id.txtMenu4)
        val nickname: TextView = view.findViewById(R.id.name)
        val roomName: TextView = view.findViewById(R.id.roomName)
        val header: ImageView = view.findViewById(R.id.imgLeftHead)
        val headerRight: ImageView = view.findViewById(R.id.imgRightHead)
        val imgLove: ImageView = view.findViewById(R.id.imgLove)
        val qrCode: ImageView = view.findViewById(R.id.qrCode)
        val cancel: ImageView = view.findViewById(R.id.cancel)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Attaches the shared adapter; a non-empty gift list below replaces its items for both
        // score popups.
        recyclerView.adapter = mRoomLivingDataAdapter

        roomLivingDataEvent.userHeadImg?.let {
            Glide.with(this)
                .load(roomLivingDataEvent.userHeadImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .placeholder(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .into(header)
        }
        // With a partner avatar, the right head and the heart show; without one, both are removed,
        // which leaves a solo layout.
        roomLivingDataEvent.targetHeadImg?.let {
            Glide.with(this)
                .load(roomLivingDataEvent.targetHeadImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .placeholder(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .into(headerRight)
            visible(clRightHead)
            visible(imgLove)
        } ?: run {
            gone(clRightHead)
            gone(imgLove)
        }
        // A roomType of "1" or "2" picks one of the two room titles; any other value, including
        // null, gives an empty title.
        if(roomLivingDataEvent.roomType.equals("1")){
            title.text = "心动合唱"
        }else if(roomLivingDataEvent.roomType.equals("2")){
            title.text = "热歌自嗨"
        }else{
            title.text = ""
        }
        // When a partner exists, the two names are joined with 与, so A and B give "A与B"; otherwise
        // the user's name stands alone.
        if(roomLivingDataEvent.targetNickName != null){
            nickname.text = roomLivingDataEvent.userNiceName.toString() + "与" + roomLivingDataEvent.targetNickName
        }else{
            nickname.text = roomLivingDataEvent.userNiceName.toString()
        }
        // A ratio of 85 renders as 您已超过85%的用户啦！.
        content.text = "您已超过"+roomLivingDataEvent.ratio+"%的用户啦！"
        tvScore.text = roomLivingDataEvent.score.toString()
        // Any reward other than null or the string "0" is shown as an amount, so "120" gives
        // 得分奖励:120玄铁矿石; otherwise the encouragement line shows.
        if(roomLivingDataEvent.reward != null && roomLivingDataEvent.reward != "0"){
            tvReward.text = "得分奖励:"+roomLivingDataEvent.reward+"玄铁矿石"
        }else{
            tvReward.text = "再接再厉哦～"
        }
        roomName.text = "# "+roomLivingDataEvent.roomName
        // A non-empty gift list shows tvEmpty and the list and loads the items; an empty list
        // removes both through gone, while a missing list calls hide on both instead.
        roomLivingDataEvent.ktvGiftVOList?.let {
            if(it.size>0){
                visible(tvEmpty)
                visible(recyclerView)
                mRoomLivingDataAdapter.setNewInstance(it)
            }else{
                gone(tvEmpty)
                gone(recyclerView)
            }
        } ?: run {
            hide(tvEmpty)
            hide(recyclerView)
        }
        // The QR code value goes straight to Glide, with the head icon as placeholder and error
        // image; a null value hides the image view.
        roomLivingDataEvent.qRCodeBase?.let {
            Glide.with(this)
                .load(roomLivingDataEvent.qRCodeBase)
                .error(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .placeholder(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .into(qrCode)
            visible(qrCode)
        } ?: run {
            hide(qrCode)
        }
        // Saves clQrCode as an image with type "1", which toasts the result and opens nothing
        // else. From Android 10 on, the save runs before the dismiss below; on older versions it
        // waits for the permission result, which arrives after this popup has already been
        // dismissed.
        txtMenu1.setOnClickListener {
            savaPermission(clQrCode, "1")

            //分享结束后关闭弹框
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingData2Pop?.dismiss()
        }

        // Type "2" saves the image without a toast and, when the save succeeds, opens
        // MessageCloseFriendActivity with the file path.
        txtMenu2.setOnClickListener {
            savaPermission(clQrCode, "2")

            //分享结束后关闭弹框
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingData2Pop?.dismiss()
        }

        // Renders clQrCode to a bitmap through a callback that ignores its result, then closes the
        // popups like the other buttons.
        txtMenu3.setOnClickListener {
            BlurBitmapUtil.createBitmapFromView(clQrCode) { _, _ -> }

            //分享结束后关闭弹框
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingData2Pop?.dismiss()
        }

        txtMenu4.setOnClickListener {
            BlurBitmapUtil.createBitmapFromView(clQrCode) { _, _ -> }

            //分享结束后关闭弹框
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingData2Pop?.dismiss()
        }

        // The only close control: the popup turns off back press and outside taps.
        cancel.setOnClickListener {
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingData2Pop?.dismiss()
        }

        // Each call builds a new popup and stores it here; the button listeners read this field
        // when tapped, so they act on whichever popup was stored last.
        mRoomLivingData2Pop = object : BasePopupWindow(this@AppActivity) {}
        mRoomLivingData2Pop?.let {
            it.setContentView(view)
            it.popupGravity = Gravity.CENTER
            it.setBackPressEnable(false)
            it.setOutSideDismiss(false)
            it.showPopupWindow()
        }
    }

    /**
     * Decodes the event's JSON string into KtvRoomLivingChildData with Gson and shows the same
     * score share layout as RoomLivingData2Pop, stored in mRoomLivingDataPop instead.
     */
    private fun RoomLivingDataPop(roomLivingDataEvent: RoomLivingDataEvent){
        // A malformed JSON string throws here, out of the subscriber, before any view is inflated;
        // absent fields decode as null and take the null branches below.
        val roomLivingData: KtvRoomLivingChildData = Gson().fromJson(roomLivingDataEvent.jsonObject, KtvRoomLivingChildData::class.java)

        val view: View = layoutInflater.inflate(R.layout.ktv_dialog_score_share_main, null)
        val clQrCode: ConstraintLayout = view.findViewById(R.id.clQrCode)
        val clRightHead: ConstraintLayout = view.findViewById(R.id.clRightHead)
        val title: TextView = view.findViewById(R.id.title)
        val content: TextView = view.findViewById(R.id.content)
        val tvScore: TextView = view.findViewById(R.id.score)
        val tvReward: TextView = view.findViewById(R.id.reward)
        val tvEmpty: TextView = view.findViewById(R.id.tvEmpty)
        val txtMenu1: TextView = view.findViewById(R.id.txtMenu1)
        val txtMenu2: TextView = view.findViewById(R.id.txtMenu2)
        val txtMenu3: TextView = view.findViewById(R.id.txtMenu3)
        val txtMenu4: TextView = view.findViewById(R.id.txtMenu4)
        val nickname: TextView = view.findViewById(R.id.name)
        val roomName: TextView = view.findViewById(R.id.roomName)
        val header: ImageView = view.findViewById(R.id.imgLeftHead)
        val headerRight: ImageView = view.findViewById(R.id.imgRightHead)
        val imgLove: ImageView = view.findViewById(R.id.imgLove)
        val qrCode: ImageView = view.findViewById(R.id.qrCode)
        val cancel: ImageView = view.findViewById(R.id.cancel)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = mRoomLivingDataAdapter

        // Same rules as RoomLivingData2Pop: a null avatar leaves the layout's own drawable, and a
        // null partner avatar hides the partner block and the heart.
        if(roomLivingData.userHeadImg != null){
            Glide.with(this)
                .load(roomLivingData.userHeadImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .placeholder(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .into(header)
        }
        if(roomLivingData.targetHeadImg != null){
            Glide.with(this)
                .load(roomLivingData.targetHeadImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .placeholder(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .into(headerRight)
            visible(clRightHead)
            visible(imgLove)
        }else{
            gone(clRightHead)
            gone(imgLove)
        }
        if(roomLivingData.roomType.equals("1")){
            title.text = "心动合唱"
        }else if(roomLivingData.roomType.equals("2")){
            title.text = "热歌自嗨"
        }else{
            title.text = ""
        }
        if(roomLivingData.targetNickName != null){
            nickname.text = roomLivingData.userNiceName.toString() + "与" + roomLivingData.targetNickName
        }else{
            nickname.text = roomLivingData.userNiceName.toString()
        }
        content.text = "您已超过"+roomLivingData.ratio+"%的用户啦！"
        tvScore.text = roomLivingData.score.toString()
        if(roomLivingData.reward != null && roomLivingData.reward != "0"){
            tvReward.text = "得分奖励:"+roomLivingData.reward+"玄铁矿石"
        }else{
            tvReward.text = "再接再厉哦～"
        }
        roomName.text = "# "+roomLivingData.roomName
        roomLivingData.ktvGiftVOList?.let {
            if(it.size>0){
                visible(tvEmpty)
                visible(recyclerView)
                mRoomLivingDataAdapter.setNewInstance(it)
            }else{
                gone(tvEmpty)
                gone(recyclerView)
            }
        } ?: run {
            hide(tvEmpty)
            hide(recyclerView)
        }
        roomLivingData.qRCodeBase?.let {
            Glide.with(this)
                .load(roomLivingData.qRCodeBase)
                .error(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .placeholder(com.brasavo.ydsocial.R.drawable.default_head_icon)
                .into(qrCode)
            visible(qrCode)
        } ?: run {
            hide(qrCode)
        }
        // Type "1" saves the share image with a result toast; see RoomLivingData2Pop for how the
        // save order differs below Android 10.
        txtMenu1.setOnClickListener {
            savaPermission(clQrCode, "1")

            //分享结束后关闭弹框
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingDataPop?.dismiss()
        }

        txtMenu2.setOnClickListener {
            savaPermission(clQrCode, "2")

            //分享结束后关闭弹框
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingDataPop?.dismiss()
        }

        // The bitmap callback ignores its result, so menus 3 and 4 only close the popups.
        txtMenu3.setOnClickListener {
            BlurBitmapUtil.createBitmapFromView(clQrCode) { _, _ -> }
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingDataPop?.dismiss()
        }

        txtMenu4.setOnClickListener {
            BlurBitmapUtil.createBitmapFromView(clQrCode) { _, _ -> }
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingDataPop?.dismiss()
        }

        cancel.setOnClickListener {
            EventBus.getDefault().post(RoomLivingDisDataEvent(""))
            mRoomLivingDataPop?.dismiss()
        }

        // The popup is rebuilt for each event; roomLivingDataEvent calls this method only when no
        // earlier one is showing, so this path keeps one on screen at a time.
        mRoomLivingDataPop = object : BasePopupWindow(this@AppActivity) {}
        mRoomLivingDataPop?.let {
            it.setContentView(view)
            it.popupGravity = Gravity.CENTER
            it.setBackPressEnable(false)
            it.setOutSideDismiss(false)
            it.showPopupWindow()
        }
    }

    /**
     * Saves the view after making sure storage writes are allowed. Both pre-Android 10 branches
     * send the same XXPermissions request, whether or not the permission is already granted, so
     * the save goes through onGranted in either case; a denial only shows a toast and never saves.
     */
    private fun savaPermission(clQrCode: ConstraintLayout?, type: String) {
        // From Android 10 the album is written without a permission; older versions need write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveViewToImg(clQrCode, type)
            return
        }
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        saveViewToImg(clQrCode, type)
                    }

                    // never is true once the user has denied permanently; the app settings page
                    // then opens so the permission can be granted by hand.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            Toast.makeText(this@AppActivity, "被永久拒绝授权，请手动授予读取存储权限", Toast.LENGTH_SHORT).show();
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@AppActivity, permissions);
                        } else {
                            Toast.makeText(this@AppActivity, "获取读取存储失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
        } else {
            XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        saveViewToImg(clQrCode, type)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        if (never) {
                            Toast.makeText(this@AppActivity, "被永久拒绝授权，请手动授予读取存储权限", Toast.LENGTH_SHORT).show();
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@AppActivity, permissions);
                        } else {
                            Toast.makeText(this@AppActivity, "获取读取存储失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
        }
    }

    /**
     * Captures the view through its drawing cache: the cache is turned on and built first, read
     * while saving, then turned off and destroyed. saveImg must finish before destroyDrawingCache
     * below, because the bitmap it receives belongs to that cache; a null view gives a null
     * bitmap.
     */
    private fun saveViewToImg(mView: ConstraintLayout?, type: String) {
        mView?.isDrawingCacheEnabled = true
        mView?.buildDrawingCache()
        var filePath = saveImg(mView?.drawingCache,type)
        // Only the share path opens the chat picker; type "1" ends after the toast in saveImg, and
        // a failed save opens nothing.
        if (type != "1"){
            if (filePath != null) {
                MessageCloseFriendActivity.start2(this, "RoomLivingData", filePath )
            }
        }
        mView?.isDrawingCacheEnabled = false
        mView?.destroyDrawingCache()
    }

    /**
     * Writes the bitmap to the album as PNG and returns the file's path, or null on failure.
     * Toasts appear for type "1" only, so the share path reports neither success nor failure to
     * the user.
     */
    private fun saveImg(bitmap: Bitmap?, type: String):String?{
        // The string argument carries the current time in milliseconds; false tells the util not
        // to recycle the bitmap, which still belongs to the view's drawing cache.
        var file = ImageUtils.save2Album(bitmap, "join_" + System.currentTimeMillis().toString() + ".png", Bitmap.CompressFormat.PNG, false)
        return if (file != null) {
            if (type == "1"){
                ToastUtils.showShort("保存成功")
            }
            file?.path
        } else {
            if (type == "1"){
                ToastUtils.showShort("保存失败")
            }
            null
        }
    }

    /**
     * 通话结算 - 完成
     */
    private fun getCallSettlementComplete(json1: JSONObject) {
        // Builds the bottom call settlement dialog from the type 35 msg JSON, filling each field
        // inside its own try so that one bad value leaves the rest of the dialog filled. The key
        // baseCostUserImAccount decides the view. If it equals this user's IM account, the user
        // paid and sees expend with no tip; otherwise the user earned harvest and sees the tip
        // when free is 1.
        var view = this@AppActivity.layoutInflater.inflate(R.layout.dialog_call_settlement_complete, null)
        var imageView10 = view.findViewById<ImageView>(R.id.head)
        var imgFollow = view.findViewById<ImageView>(R.id.imgFollow)
        var tip = view.findViewById<TextView>(R.id.tip)
        var report = view.findViewById<ImageView>(R.id.report)
        var time = view.findViewById<TextView>(R.id.time)
        var duration = view.findViewById<TextView>(R.id.duration)
        var reward = view.findViewById<TextView>(R.id.reward)
        var tvEmpty3 = view.findViewById<TextView>(R.id.tvEmpty3)
        var close = view.findViewById<TextView>(R.id.close)
        // A new dialog replaces the field each time; handleCustomNotification calls here only when
        // no earlier one is showing.
        mCallSettlementCompleteDialog = AlertDialog.Builder(this@AppActivity).setView(view).create()
        mCallSettlementCompleteDialog?.window?.setBackgroundDrawableResource(R.color.transparent)


        try {
            Glide.with(this)
                    .load(json1.getString("headImg"))
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.drawable.default_head)
                    .placeholder(R.drawable.default_head)
                    .into(imageView10)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // A follow value of 0 shows the follow button; a missing follow value is null,
            // compares unequal to 0 and hides the button.
            if (json1.getInteger("follow") == 0) {
                imgFollow.visible()
                imgFollow.setOnClickListener {
                    sendAttention(imgFollow, json1.getString("userId"))
                }
            } else {
                imgFollow.gone()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The tip stays hidden for the payer; for the other side it shows only when free is 1.
            if (UserManager.getImAccount() == json1.getString("baseCostUserImAccount")) {
                tip.gone()
            } else {
                if (json1.getInteger("free") == 1) {
                    tip.visible()
                } else {
                    tip.gone()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Opens the report screen for the call partner's imAccount with type "1", then closes the
        // dialog without the continue-call check that the close button makes.
        report.setOnClickListener {
            startActivity(Intent(activity, ReportPeopleActivity::class.java)
                    .putExtra("targetId", json1.getString("imAccount"))
                    .putExtra("type", "1"))
            mCallSettlementCompleteDialog?.dismiss()
            EventBus.getDefault().post(P2pShowWarm8Event())
        }

        try {
            time.text = json1.getString("endTime")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            duration.text = json1.getString("during")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Amounts are wrapped in a colored font tag, so an expend of "60" renders 60 in purple
        // followed by 玄铁矿石.
        try {
            if (UserManager.getImAccount() == json1.getString("baseCostUserImAccount")) {
                tvEmpty3.text = "本次消耗玄铁矿石"
                reward.text = Html.fromHtml("<font color='#7D42FF'>" + json1.getString("expend") + "</font>" + "玄铁矿石")
            } else {
                tvEmpty3.text = "本次获得陨石"
                reward.text = Html.fromHtml("<font color='#7D42FF'>" + json1.getString("harvest") + "</font>" + "陨石")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // For the payer, a switchMediaFinish of 1 offers the continue-call reward dialog before
        // this one closes, unless that dialog already exists and is showing. The isInitialized
        // check comes first because the lateinit field may not be assigned yet.
        close.setOnClickListener {
            try {
                if (UserManager.getImAccount() == json1.getString("baseCostUserImAccount")) {
                    if (json1.getInteger("switchMediaFinish") == 1) {
                        if (!::mContinueCallRewardDialog.isInitialized || !mContinueCallRewardDialog.isShowing) {
                            getContinueCallReward(json1.getString("switchMediaFinishRewards"), json1.getString("imAccount"))
                        }
                    }
                }
                // Dismissed after the reward dialog may have been shown. If anything above throws,
                // this dismiss is skipped, but the event posted below still closes the dialog
                // through p2pShowWarm8Event.
                mCallSettlementCompleteDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            EventBus.getDefault().post(P2pShowWarm8Event())
        }

        // Only the buttons can close it; back press is ignored.
        mCallSettlementCompleteDialog?.setCancelable(false)
        mCallSettlementCompleteDialog?.show()

        //设置Dialog大小
        val md = this@AppActivity.windowManager.defaultDisplay
        // The window size is set after show(), once the dialog window has its layout: full display
        // width, anchored to the bottom.
        val lp = mCallSettlementCompleteDialog?.window?.attributes
        lp?.width = (md.width * 1).toInt()
        lp?.gravity = Gravity.BOTTOM
        mCallSettlementCompleteDialog?.window?.attributes = lp
    }


    private fun sendAttention(imgFollow: ImageView, userId: String) {
        // AttentionCallback hides the follow button when the reply's code is "200".
        EasyHttp.post(activity).api(AttentionApi().apply {
            setLikeId(userId)
        }).request(AttentionCallback(this, imgFollow))
    }

    /**
     * Shows the continue-call reward dialog with the reward text and buttons for voice and video.
     * Each choice fetches the call prices with selectExpenses, type "2" for voice and "3" for
     * video; cancel first opens the not-claimed confirmation and then closes this dialog.
     */
    private fun getContinueCallReward(switchMediaFinishRewards: String, imAccount: String) {
        val layout = layoutInflater.inflate(R.layout.dialog_continue_call_reward, null)
        val cancel = layout.findViewById<ImageView>(R.id.cancel)
        val rewards = layout.findViewById<TextView>(R.id.reward)
        val video = layout.findViewById<ImageView>(R.id.video)
        val voice = layout.findViewById<ImageView>(R.id.voice)
        // Assigning the lateinit field here is what makes the isInitialized and isShowing checks
        // elsewhere valid.
        mContinueCallRewardDialog = AlertDialog.Builder(this).setView(layout).create()
        mContinueCallRewardDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        cancel.setOnClickListener(View.OnClickListener {
            getRewardNotClaimed(switchMediaFinishRewards, imAccount)
            mContinueCallRewardDialog.dismiss()
        })
        rewards.setText(switchMediaFinishRewards.toString())
        video.setOnClickListener(View.OnClickListener {
            selectExpenses(imAccount, "3")
            mContinueCallRewardDialog.dismiss()
        })
        voice.setOnClickListener(View.OnClickListener {
            selectExpenses(imAccount, "2")
            mContinueCallRewardDialog.dismiss()
        })
        // Dims the background by 0.8 on the 0 to 1 scale.
        mContinueCallRewardDialog.window?.setDimAmount(0.8f) //0-1
        mContinueCallRewardDialog.setCancelable(false)
        mContinueCallRewardDialog.show()
        // The width is set after show() to the full display width, with the dialog centered.
        val window = mContinueCallRewardDialog.window
        val display = windowManager.defaultDisplay
        val layoutParams = window?.attributes
        val maxWidth = 1 * display.width // 设置最大宽度
        layoutParams?.width = maxWidth
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
    }

    //获取费用
    private fun selectExpenses(imAccount: String, type: String) {
        // Asks CommunicateGetDetailApi for the prices of calling imAccount; the callback also
        // receives the type and the account.
        EasyHttp.get(this)
            .api(CommunicateGetDetailApi()
                .setType(type)
                .setTargetImAccount(imAccount))
            .request(AppActivitySelectExpensesCallback(this, type, imAccount))
    }

    /**
     * Confirmation shown after the reward dialog's cancel button. Close and give up both clear the
     * repeat-call flag by saving an empty string; continue reopens the reward dialog.
     */
    private fun getRewardNotClaimed(switchMediaFinishRewards: String, imAccount: String) {
        val layout = layoutInflater.inflate(R.layout.dialog_reward_not_claimed, null)
        val cancel = layout.findViewById<ImageView>(R.id.cancel)
        val giveUp = layout.findViewById<TextView>(R.id.giveUp)
        val continueParticipate = layout.findViewById<TextView>(R.id.continueParticipate)
        val rewardNotClaimed = AlertDialog.Builder(this).setView(layout).create()
        rewardNotClaimed.window?.setBackgroundDrawableResource(R.color.transparent)
        cancel.setOnClickListener(View.OnClickListener {
            UserManager.saveIsRepeatCall("")
            rewardNotClaimed.dismiss()
        })
        giveUp.setOnClickListener(View.OnClickListener {
            UserManager.saveIsRepeatCall("")
            rewardNotClaimed.dismiss()
        })
        continueParticipate.setOnClickListener(View.OnClickListener {

            //继续参与
            rewardNotClaimed.dismiss()
            // The reward dialog was dismissed right after this one opened, so isShowing is false
            // here and a fresh reward dialog is built.
            if (!mContinueCallRewardDialog.isShowing) {
                getContinueCallReward(switchMediaFinishRewards, imAccount)
            }
        })
        rewardNotClaimed.window?.setDimAmount(0.8f) //0-1
        rewardNotClaimed.setCancelable(false)
        rewardNotClaimed.show()
        val window = rewardNotClaimed.window
        val display = windowManager.defaultDisplay
        val layoutParams = window?.attributes
        val maxWidth = 1 * display.width // 设置最大宽度
        layoutParams?.width = maxWidth
        layoutParams?.gravity = Gravity.CENTER
        window?.attributes = layoutParams
    }

    /**
     * Sets the flag that onResume reads. It ends up true only when the process has left the
     * foreground, and in that case a short toast tells the user the app keeps running in the
     * background.
     */
    override fun onStop() {
        super.onStop()
        isAppInForeground = false
        if (!isAppOnForeground()) {
            isAppInForeground = true
            Toast.makeText(activity, "来爱宇宙已进入程序后台运行", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 读取剪切板中的分享口令并解析
     */
    private fun getClipboardData() {
        // Posted to the decor view so the read happens after the window is set up; since Android
        // 10, only the focused app can read the clipboard. The text must be non-empty, at least 10
        // characters long and contain the bracketed brand marker checked below.
        window.decorView.post {
            if (ClipBoardUtil.paste() == null) {
                return@post
            }
            if (StringUtils.isEmpty(ClipBoardUtil.paste())) {
                return@post
            }
            if (ClipBoardUtil.paste().length < 10) {
                return@post
            }
            if (ClipBoardUtil.paste()
                    .contains("「来爱宇宙」")
            ) {
                // The code is the text between the first [ and the next ]: "…[AbC123]…" yields
                // AbC123. Without a [ the method stops; without a closing ], everything after the
                // [ is sent.
                val splitCode = ClipBoardUtil.paste()?.split("[")!!
                if (splitCode.size < 2) {
                    return@post
                }
                val splitCodeTwo = splitCode[1].split("]")
                // The code goes to AnalyseLinkCodeApi; the reply is handled by
                // AppActivityClipboardDataCallback.
                EasyHttp.get(this@AppActivity)
                    .api(AnalyseLinkCodeApi().apply { setContent(splitCodeTwo[0]) })
                    .request(AppActivityClipboardDataCallback(this@AppActivity))
            }
        }
    }

    /**
     * Each request that reports to this activity as its OnHttpListener opens the counted wait
     * dialog, or keeps it open; onEnd releases one count.
     */
    override fun onStart(api: Call) {
        showDialog("加载中...")
    }

    /**
     * Only HttpData results produce a toast, showing the server's message; other result types pass
     * without one.
     */
    override fun onSucceed(result: Any) {
        if (result is HttpData<*>) {
            ToastUtils.showShort(result.message)
        }
    }

    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(api: Call) {
        hideDialog()
    }

    /**
     * Coroutines launched from this activity run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * 显示对话框
     */
    open fun showDialog(msg: String) {
        // An activity that is finishing or destroyed neither counts the request nor shows the
        // dialog.
        if (isFinishing || isDestroyed) {
            return
        }
        dialogCount++
        if (dialogCount <= 0 || isFinishing || isDestroyed) {
            return
        }
        // Built once, with the first message and without user cancel; later calls only show it
        // again if it is hidden.
        if (dialog == null) {
            dialog = WaitDialog.Builder(this)
                .setMessage(msg)
                // 设置点击过程中不能取消
                .setCancelable(false)
                .create()
        }
        if (!dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    /**
     * 隐藏对话框
     */
    open fun hideDialog() {
        // Does nothing while the activity is finishing or destroyed. Otherwise the count drops by
        // one, never below 0, and the dialog is dismissed only when the count reaches 0; an extra
        // call once the count is already 0 changes nothing.
        if (isFinishing || isDestroyed) {
            return
        }
        if (dialogCount > 0) {
            dialogCount--
        }
        if (dialogCount != 0) {
            return
        }
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * Releases things in this order: the wait dialog, then the IM observers (only if still logged
     * in, see registerObservers), then the EventBus subscription, which stops the dismiss events
     * from reaching this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isShowDialog) {
            hideDialog()
        }
        dialog = null
        registerObservers(false)
        EventBus.getDefault().unregister(this)
    }

    /**
     * ****************************************** 注册云信 ******************************************
     */
    /**
     * 注册或注销云信在线状态、自定义通知和广播消息观察者
     */
    private fun registerObservers(register: Boolean) {
        // Both directions depend on hasLogin at call time. The SmAntiFraud setup in between runs
        // on registering and on unregistering alike, and it does work only while no device id is
        // stored.
        if (hasLogin()) {
            NIMClient.getService(
                AuthServiceObserver::class.java
            ).observeOnlineStatus(clientsObserver, register)
            NIMClient.getService(MsgServiceObserve::class.java)
                .observeCustomNotification(commandCustomNotificationObserver, register)
            mPublicXXPermissionsPop()
            NIMClient.getService(
                MsgServiceObserve::class.java
            ).observeBroadcastMessage(commandBroadcastMessageObserver, register)
        }
    }
    /**
     * ****************************************** 注册反诈骗服务 ******************************************
     */
    /**
     * 尚未获取设备标识时初始化数美反欺诈 SDK
     */
    private fun mPublicXXPermissionsPop() {
        // Once the server id callback has stored a device id, later calls skip the setup entirely;
        // an error leaves the id empty, so the next call tries again.
        if (StringUtils.isTrimEmpty(UserManager.getSmAntiFraudDeviceId())) {
            // 创建option
            val opt = SmAntiFraud.SmOption()
            // Configuration passed to the SDK: the organization, the app id and the public key.
            opt.setOrganization("YOUR_SM_ORGANIZATION")
            opt.setAppId("default")
            opt.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjMxMjI1MDYzMDA3WhcNNDMxMjIwMDYzMDA3WjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDVUqax00YqifEAQcIJau4+xWh82P3DRKllmmTPBUi/qxLJgVxUQ6NqdoCzCp/Q0ctmr9dhKNgGwoTpEGvOFNPtUbxe3Wchhtoi/i8IItOGMhYrqP13r55G/chvKVRqtPqcpBAGU2WWhGDuhTSjoRqtjbKu/xYEPhvSl2rAeJtNgUYv5GAl96bgOjOAoLceiVNjo8SPkSB6QAdKCgohMf3H9rkJhA9YUZIgg2+7beSWofR/R4WCiQ3Zwyr09a3JayzcftAkKm//6MVlrDy6K+MKxh/wk9r4djTjDIfRGUcxscmURPR/DxiRh/b6xdq8Tr3MXvuGnJ1yltV80YH2iraFAgMBAAGjUDBOMB0GA1UdDgQWBBQZPm7F4vfJn4UocypcYHepW4n0nDAfBgNVHSMEGDAWgBQZPm7F4vfJn4UocypcYHepW4n0nDAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQApn/K7wpr2vzZgQqY30pkoBe7C0sgStzc3Gqj7mfuTIDCzpbT0cCYnFOT3U+qwOb6QSotOIlNb0yjk5E3ddL/AEgCt/xNaspEshJtyGFIUxoCU8GmvpL+Qp3exhsrymB6cby9tNY44k4K77yaPsXI/L93wjxruD6pyq9qkoV6zfdyXqP37eZP4XzlhUk2wX46+dVMGPU88GSXJ7d39b0qo3YjzwDr/av8BxVLrJqRAYvPMZJi9YeV4z5Umv5tYtSxuIN9DOzkURVkQmtT2dfdxxgSnbH2eqH8NPLnzlmPEKZyluX/HAepB1i9jJ3J4H0h7XE8aM9d+DYg1wTobCamd")
            // The callback is registered before create below, so it is in place when the SDK
            // reports the server id, which is then stored through UserManager.
            SmAntiFraud.registerServerIdCallback(object : SmAntiFraud.IServerSmidCallback {
                override fun onSuccess(serverId: String?) {
                    UserManager.saveSmAntiFraudDeviceId(serverId)
                }

                override fun onError(errCode: Int) {
                }
            })
            // 初始化sdk
            SmAntiFraud.create(application, opt)
        }
    }

    /**
     * Time of the last isFastClick call, in milliseconds; it is public and writable, so subclasses
     * can reset it.
     */
    var mLastClickTime: Long = 0

    /**
     * 上次点击时间
     */
    protected val lastClickTime: Long
        get() = mLastClickTime

    /**
     * 判断是否快速点击
     *@param  timeout             超时时间
     */
    protected fun isFastClick(timeout: Long): Boolean {
        // A click within timeout milliseconds of the previous call counts as fast. With a timeout
        // of 500, calls at 1000 and 1300 give false, then true. The time is stored on every call,
        // fast or not, so taps every 300 ms keep reporting fast; the very first call compares
        // against 0 and gives false.
        var flag = false
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - mLastClickTime <= timeout) {
            flag = true
        }
        mLastClickTime = curClickTime
        return flag
    }

    /**
     * Dispatches a custom notification by its JSON "type" string. Most types need a logged-in
     * user, skip when the matching popup is already showing, and return when IsMinority is
     * reported. Types 0, 1, 2, 7 to 14 and 17 to 30 share the single warning popup; types 4 and 32
     * only dismiss a popup; types not listed, such as 15 or 34, are ignored.
     */
    private fun handleCustomNotification(notification: CustomNotification) {
        // 这里收到的 消息内容 固定为 CUSTOM_MESSAGE_PROTOCOL_VER 定义的 json 格式，然后再根据客户端和服务器的协议，进行解析。
        val content = notification.content
        LogUtils.e(content)
        // Everything runs inside one try whose catch is empty, so bad JSON or a missing nested
        // field drops the notification without a trace.
        try {
            val json: JSONObject = JSON.parseObject(content)
            if (json.getString("type") != null){
                if(json.getString("type").equals("0")) {//提醒
                    if(hasLogin()) {
                        // && binds tighter than ||, so the condition reads: there is no popup yet,
                        // or the popup is not showing.
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            // The msg text goes into the shared warning popup; the type string
                            // picks which extra link the popup shows.
                            ImWarmObserverPop("0",msg)
                        }
                    }
                }else if(json.getString("type").equals("1")) {//警告
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("1",msg)
                        }
                    }
                }else if(json.getString("type").equals("2")) {//警告
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("2",msg)
                        }
                    }
                }else if(json.getString("type").equals("3")) {//聯係方式接收通知
                    if(hasLogin()) {
                        if(mPairObserverPopPop==null||mPairObserverPopPop !=null && !mPairObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            pairObserverPop()
                        }
                    }
                }else if(json.getString("type").equals("4")) {//聯係方式接收通知
                    // Type 4 closes the avatar review popup that type 3 opened.
                    if(mPairObserverPopPop!=null&& mPairObserverPopPop !=null) {
                        mPairObserverPopPop?.dismiss()
                    }

                }else if(json.getString("type").equals("5")) {//解除禁制
                    if(hasLogin()) {
                        // Types 5 and 6 carry, besides msg, a data field: a JSON array string that
                        // FraudTip later steps through.
                        if(mProhibitionRelievePop==null||mProhibitionRelievePop !=null && !mProhibitionRelievePop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val data=json.getString("data")
                            val msg=json.getString("msg")
                            ProhibitionRelievePop("5",data,msg)
                        }
                    }
                }else if(json.getString("type").equals("6")) {//禁制
                    if(hasLogin()) {
                        if(mProhibitionRelievePop==null||mProhibitionRelievePop !=null && !mProhibitionRelievePop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val data=json.getString("data")
                            val msg=json.getString("msg")
                            ProhibitionRelievePop("6",data,msg)
                        }
                    }
                }else if(json.getString("type").equals("7")) {//缓冲期截图触发提醒用户(男性)
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("7",msg)
                        }
                    }
                }else if(json.getString("type").equals("8")) {//缓冲期截图触发提醒用户(男性)
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("8",msg)
                        }
                    }
                }else if(json.getString("type").equals("9")) {//微信互换触发提醒用户(男性)
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("9",msg)
                        }
                    }
                }else if(json.getString("type").equals("10")) {//未进行截图提醒(男性)
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("10",msg)
                        }
                    }
                }else if(json.getString("type").equals("11")) {//后第三天未进行截图提醒(男性)
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("11",msg)
                        }
                    }
                }else if(json.getString("type").equals("12")) {//确认到场期间截图提醒(男性)
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("12",msg)
                        }
                    }
                }else if(json.getString("type").equals("13")) {//完成确认到场截图提醒(男性)
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("13",msg)
                        }
                    }
                }else if(json.getString("type").equals("14")) {//未进行确认到场截图提醒(男性)
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("14",msg)
                        }
                    }
                }else if(json.getString("type").equals("16")) {//未进行确认到场截图提醒(男性)
                    // Type 16 has its own popup field, so it can show alongside a warning from the
                    // shared group.
                    if(hasLogin()) {
                        if(mImWarmObserver1Pop==null||mImWarmObserver1Pop !=null && !mImWarmObserver1Pop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserver1Pop(msg)
                        }
                    }
                }else if(json.getString("type").equals("17")) {//解除禁制-全国
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("17",msg)
                        }
                    }
                }else if(json.getString("type").equals("18")) {//限制-全国
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("18",msg)
                        }
                    }
                }else if(json.getString("type").equals("19")) {//解除禁制-城市
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("19",msg)
                        }
                    }
                }else if(json.getString("type").equals("20")) {//限制-城市
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("20",msg)
                        }
                    }
                }else if(json.getString("type").equals("21")) {//张贴播放
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("21",msg)
                        }
                    }
                }else if(json.getString("type").equals("22")) {//保证金退还-解绑
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("22",msg)
                        }
                    }
                }else if(json.getString("type").equals("23")) {//保证金退还-未进行截图/该期间中上传的截图都为通过-)
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("23",msg)
                        }
                    }
                }else if(json.getString("type").equals("24")) {//保证金退还-接受奖励
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("24",msg)
                        }
                    }
                }else if(json.getString("type").equals("25")) {//保证金退还-拒绝奖励
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("25",msg)
                        }
                    }
                }else if(json.getString("type").equals("26")) {//任务提醒-给予奖励
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("26",msg)
                        }
                    }
                }else if(json.getString("type").equals("27")) {//解除禁制-国人解除单向屏蔽、双向屏蔽；城市解除禁制
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("27",msg)
                        }
                    }
                }else if(json.getString("type").equals("28")) {//禁制和限制城市内，对方申请解除禁制及限制，被申请方应获得信息
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("28",msg)
                        }
                    }
                }else if(json.getString("type").equals("29")) {//禁制和限制城市内，对方取消申请解除禁制及限制，被申请方应获得信息
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("29",msg)
                        }
                    }
                }else if(json.getString("type").equals("30")) {//禁制和限制城市内，对方同意申请解除禁制及限制，申请方应获得信息
                    if(hasLogin()) {
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            ImWarmObserverPop("30",msg)
                        }
                    }
                }else if(json.getString("type").equals("31")) {//创建交互通知
                    // Type 31 opens the nickname review popup; type 32 closes it.
                    if(hasLogin()) {
                        if(mPairObserver1Pop==null||mPairObserver1Pop !=null && !mPairObserver1Pop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            pairObserver1Pop()
                        }
                    }
                }else if(json.getString("type").equals("32")) {//取消创建交互通知
                    if(mPairObserver1Pop!=null&& mPairObserver1Pop !=null) {
                        mPairObserver1Pop?.dismiss()
                    }
                }else if(json.getString("type").equals("33")) {//邀请入麦包含的房间信息
                    // Type 33 needs no login check. Its data is a JSON string whose ktvRoomRecord
                    // is again a JSON string, so two parses are needed to reach id and
                    // roomPassword; a missing level throws into the empty catch.
                    val data = JSON.parseObject(json.getString("data"))
                    val s = data.getString("ktvRoomRecord")
                    val jsonList2 = JSON.parseObject(s)
                    val id = jsonList2.getString("id")
                    val roomPassword =  jsonList2.getString("roomPassword")
                    sendJoinRoomList(id,roomPassword)
                }else if(json.getString("type").equals("35")) {//结算通知
                    // Returns only when the user is logged in and IsMinority holds; with no login,
                    // the dialog is still built. The msg field is itself a JSON string, parsed
                    // into the object that the dialog reads.
                    if (hasLogin() && LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                    val msg = JSON.parseObject(json.getString("msg"))
                    if(mCallSettlementCompleteDialog==null||mCallSettlementCompleteDialog !=null && !mCallSettlementCompleteDialog!!.isShowing) {
                        getCallSettlementComplete(msg)
                    }
                }else if(json.getString("type") == "41") {//回复奖励
                    if(hasLogin()) {
                        if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                        // The data string is handed on unparsed; ReplyReward1Pop reads money from
                        // it later.
                        if(mReplyRewardPop==null||mReplyRewardPop !=null && !mReplyRewardPop!!.isShowing) {
                            val msg = json.getString("data")
                            ReplyRewardPop(msg)
                        }
                    }
                }else if(json.getString("type").equals("37")) {//联系方式与通话权限获取
                    if(hasLogin()) {
                        if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                        if(mImContentObserverVipPop==null||mImContentObserverVipPop !=null && !mImContentObserverVipPop!!.isShowing) {
                            val type = json.getString("type")
                            val title=json.getString("title")
                            val msg=json.getString("msg")
                            ImContentObserverVipPop(type,title,msg)
                        }
                    }
                }else if(json.getString("type").equals("38")) {//联系方式与通话权限获取(后悔投诉)
                    if(hasLogin()) {
                        if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                        if(mImContentObserverPop==null||mImContentObserverPop !=null && !mImContentObserverPop!!.isShowing) {
                            val type=json.getString("type")
                            val title=json.getString("title")
                            val msg=json.getString("msg")
                            ImContentObserverPop(type,title,msg)
                        }
                    }
                }else if(json.getString("type").equals("40")) {//投诉结果
                    if(hasLogin()) {
                        if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                        if(mImComplaintObserverPop==null||mImComplaintObserverPop !=null && !mImComplaintObserverPop!!.isShowing) {
                            val type=json.getString("type")
                            val title=json.getString("title")
                            val msg=json.getString("msg")
                            ImComplaintObserverPop(type,title,msg)
                        }
                    }
                }else if(json.getString("type").equals("39")) {//投诉结束
                    if(hasLogin()) {
                        if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                        if(mImComplaintEndObserverPop==null||mImComplaintEndObserverPop !=null && !mImComplaintEndObserverPop!!.isShowing) {
                            val type=json.getString("type")
                            val title=json.getString("title")
                            val msg=json.getString("msg")
                            ImComplaintEndObserverPop(type,title,msg)
                        }
                    }
                }else if(json.getString("type").equals("42")) {//奖励到期提醒
                    if(hasLogin()) {
                        if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                        // data is parsed before the showing check, so bad data throws even while
                        // the popup is already up; the three counts are passed on as strings.
                        val msg=JSON.parseObject(json.getString("data"))
                        if(mImRewardEndObserverPop==null||mImRewardEndObserverPop !=null && !mImRewardEndObserverPop!!.isShowing) {
                            val type=json.getString("type")
                            val inviteCount =  msg.getString("inviteCount")
                            val rewardDays =  msg.getString("rewardDays")
                            val vipDiscounting =  msg.getString("vipDiscounting")
                            ImRewardEndObserverPop(type,inviteCount,rewardDays,vipDiscounting)
                        }
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Fills the shared warning popup with content and picks its extra link by type. Most types
     * hide the link and its divider, "1" shows the chat guideline link, and "7" and "13" show the
     * image upload rules; a type not listed keeps the layout's own state. The popup closes only
     * through txt5 or cancel, and both also post P2pShowWarmEvent.
     */
    private fun ImWarmObserverPop(type: String, content: String) {
        val contentView = layoutInflater.inflate(R.layout.dialog_im_warm, null)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        val txt4 = contentView.findViewById<TextView>(R.id.txt4)
        val txt5 = contentView.findViewById<TextView>(R.id.txt5)
        val view1 = contentView.findViewById<View>(R.id.view1)
        val cancel = contentView.findViewById<ImageView>(R.id.cancel)
        txt2.text = content
        when (type) {
            "0", "2", "8", "9", "10", "11", "12", "14", "17", "18", "19", "20", "21", "22", "23",
            "24",
            "25", "26", "27", "28", "29", "30" -> {
                gone(txt3)
                gone(view1)
            }

            "1" -> {
                visible(txt3)
                visible(view1)
                txt3.text = "查看聊天指导原则"
            }

            "7", "13" -> {
                visible(txt3)
                visible(view1)
                txt3.text = "查看图片上传规则"
            }

            else -> {

            }
        }
        // The target page is chosen by comparing the label text, so the strings here and in the
        // branches above must stay the same.
        txt3.setOnClickListener {
            if (txt3.text.toString() == "查看图片上传规则") {
                startActivity(Intent(this, WebViewPictureActivity::class.java))
            } else {
                startActivity(Intent(this, WebViewPicture1Activity::class.java))
            }
        }
        // Fetches the user's info; the result goes to AppActivityMineCustomInfoCallback.
        txt4.setOnClickListener {
            getMineUserCustomInfo()
        }
        // Dismisses locally, then posts P2pShowWarmEvent, which also closes the type 16 popup on
        // each registered screen.
        txt5.setOnClickListener {
            mImWarmObserverPopPop?.dismiss()
            EventBus.getDefault().post(P2pShowWarmEvent())
        }
        cancel.setOnClickListener {
            mImWarmObserverPopPop?.dismiss()
            EventBus.getDefault().post(P2pShowWarmEvent())
        }
        mImWarmObserverPopPop = object : BasePopupWindow(this) {}
        mImWarmObserverPopPop?.setContentView(contentView)
        mImWarmObserverPopPop?.setPopupGravity(Gravity.CENTER)
        mImWarmObserverPopPop?.setBackPressEnable(false)
        mImWarmObserverPopPop?.setOutSideDismiss(false)
        mImWarmObserverPopPop?.showPopupWindow()
    }

    /**
     * Popup for type 16, showing the content and a link to the chat guideline page; its buttons
     * post P2pShowWarm1Event, which closes only this popup on registered screens.
     */
    private fun ImWarmObserver1Pop(content: String) {
        val contentView = layoutInflater.inflate(R.layout.dialog_im_warm1, null)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        val txt5 = contentView.findViewById<TextView>(R.id.txt5)
        val cancel = contentView.findViewById<ImageView>(R.id.cancel)
        txt2.text = content
        txt3.setOnClickListener {
            startActivity(Intent(this, WebViewPicture1Activity::class.java))
        }
        txt5.setOnClickListener {
            mImWarmObserver1Pop?.dismiss()
            EventBus.getDefault().post(P2pShowWarm1Event())
        }
        cancel.setOnClickListener {
            mImWarmObserver1Pop?.dismiss()
            EventBus.getDefault().post(P2pShowWarm1Event())
        }
        mImWarmObserver1Pop = object : BasePopupWindow(this) {}
        mImWarmObserver1Pop?.setContentView(contentView)
        mImWarmObserver1Pop?.setPopupGravity(Gravity.CENTER)
        mImWarmObserver1Pop?.setBackPressEnable(false)
        mImWarmObserver1Pop?.setOutSideDismiss(false)
        mImWarmObserver1Pop?.showPopupWindow()
    }

    // 小提示mImContentObserverPop
    private fun ImContentObserverPop(type: String, titel: String, content: String?) {
        // Notice popup for type 38. The first text enclosed by 「 or “ on the left and 」 or ” on
        // the right is colored pink, brackets included; only the first match is colored, and the
        // opening and closing marks need not be a pair.
        val contentView = layoutInflater.inflate(R.layout.dialog_im_content, null)
        val txt1 = contentView.findViewById<TextView>(R.id.txt1)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        txt1.text = titel
        // For 请查看「奖励规则」了解详情, the match runs from index 3 to 9, end exclusive, and covers 「奖励规则」.
        val pattern: Pattern = Pattern.compile("[「“](.*?)[」”]")
        if (content != null) {
            val matcher: Matcher = pattern.matcher(content)
            val span = SpannableString(content)
            if (matcher.find()) {
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FFF858A5"))
                span.setSpan(colorSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                txt2.text = span
            } else {
                txt2.text = content
            }
        } else {
            txt2.text = ""
        }
        // The only close control; it dismisses the popup and posts P2pShowWarm3Event.
        txt3.setOnClickListener {
            mImContentObserverPop?.dismiss()
            EventBus.getDefault().post(P2pShowWarm3Event())
        }
        mImContentObserverPop = object : BasePopupWindow(this) {}
        mImContentObserverPop?.setContentView(contentView)
        mImContentObserverPop?.setPopupGravity(Gravity.CENTER)
        mImContentObserverPop?.setBackPressEnable(false)
        mImContentObserverPop?.setOutSideDismiss(false)
        mImContentObserverPop?.showPopupWindow()
    }

    // 对方已发起投诉mImComplaintObserverPop
    private fun ImComplaintObserverPop(type: String, titel: String, content: String) {
        // Complaint popup for type 40, with title and message. Its button posts
        // P2pShowComplaintEvent, which closes this popup on registered screens, and
        // P2pShowComplaint2Event, which no handler in this class receives.
        val contentView = layoutInflater.inflate(R.layout.dialog_im_complaint_start, null)
        val txt1 = contentView.findViewById<TextView>(R.id.txt1)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        txt1.text = titel
        txt2.text = content
        txt3.setOnClickListener {
            mImComplaintObserverPop?.dismiss()
            EventBus.getDefault().post(P2pShowComplaintEvent())
            EventBus.getDefault().post(P2pShowComplaint2Event())
        }
        mImComplaintObserverPop = object : BasePopupWindow(this) {}
        mImComplaintObserverPop?.setContentView(contentView)
        mImComplaintObserverPop?.setPopupGravity(Gravity.CENTER)
        mImComplaintObserverPop?.setBackPressEnable(false)
        mImComplaintObserverPop?.setOutSideDismiss(false)
        mImComplaintObserverPop?.showPopupWindow()
    }

    // 投诉结果mImComplaintEndObserverPop
    private fun ImComplaintEndObserverPop(type: String, titel: String, content: String) {
        // Complaint-end popup for type 39. Its button posts P2pShowComplaint3Event, handled in
        // this class, and P2pShowComplaint4Event, which no handler in this class receives.
        val contentView = layoutInflater.inflate(R.layout.dialog_im_complaint_end, null)
        val txt1 = contentView.findViewById<TextView>(R.id.txt1)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        txt1.text = titel
        txt2.text = content
        txt3.setOnClickListener {
            mImComplaintEndObserverPop?.dismiss()
            EventBus.getDefault().post(P2pShowComplaint3Event())
            EventBus.getDefault().post(P2pShowComplaint4Event())
        }
        mImComplaintEndObserverPop = object : BasePopupWindow(this) {}
        mImComplaintEndObserverPop?.setContentView(contentView)
        mImComplaintEndObserverPop?.setPopupGravity(Gravity.CENTER)
        mImComplaintEndObserverPop?.setBackPressEnable(false)
        mImComplaintEndObserverPop?.setOutSideDismiss(false)
        mImComplaintEndObserverPop?.showPopupWindow()
    }

    // 奖励提示mImRewardEndObserverPop

    private fun ImRewardEndObserverPop(
        type: String,
        inviteCount: String,
        rewardDays: String,
        vipDiscounting: String
    ) {
        // Invite reward popup for type 42; the three values are placed into HTML font tags as
        // given.
        val contentView = layoutInflater.inflate(R.layout.dialog_reward_popup, null)
        val txt1 = contentView.findViewById<TextView>(R.id.txt1)
        val txt2 = contentView.findViewById<TextView>(R.id.txt2)
        val txt3 = contentView.findViewById<TextView>(R.id.txt3)
        val cancel = contentView.findViewById<TextView>(R.id.cancel)
        // With an inviteCount of 3, rewardDays of 7 and vipDiscounting of 8, the lines read
        // 邀请3位用户, 获取7天VIP奖励 and 8折优惠, with each number in red.
        txt1.text = Html.fromHtml("恭喜您已成功邀请<font color='#EC3D3D'>${inviteCount}</font>位用户")
        txt2.text = Html.fromHtml("获取<font color='#EC3D3D'>${rewardDays}</font>天VIP奖励")
        txt3.text = Html.fromHtml("VIP期间聊天可享<font color='#EC3D3D'>${vipDiscounting}</font>折优惠")
        // Besides closing the popup on registered screens, the button posts BadgeChange4Event with
        // an empty string.
        cancel.setOnClickListener {
            mImRewardEndObserverPop?.dismiss()
            EventBus.getDefault().post(P2pShowComplaint5Event())
            EventBus.getDefault().post(BadgeChange4Event(""))
        }
        mImRewardEndObserverPop = object : BasePopupWindow(this) {}
        mImRewardEndObserverPop?.setContentView(contentView)
        mImRewardEndObserverPop?.setPopupGravity(Gravity.CENTER)
        mImRewardEndObserverPop?.setBackPressEnable(false)
        mImRewardEndObserverPop?.setOutSideDismiss(false)
        mImRewardEndObserverPop?.showPopupWindow()
    }

    // 有人回复了奖励了   去查看
    private fun ReplyRewardPop(data: String) {
        // Full-screen popup for type 41. Its button opens ReplyReward1Pop with the same data
        // before closing itself, so the second popup is already up when the first one goes.
        val contentView = layoutInflater.inflate(R.layout.dialog_materials_more_perfect_reward, null)
        val txt1 = contentView.findViewById<TextView>(R.id.txt1)
        txt1.setOnClickListener {
            if (mReplyReward1Pop == null || !mReplyReward1Pop!!.isShowing) {
                ReplyReward1Pop(data)
            }
            mReplyRewardPop?.dismiss()
            EventBus.getDefault().post(P2pShowWarm9Event())
        }
        mReplyRewardPop = object : BasePopupWindow(this) {}
        mReplyRewardPop?.setContentView(contentView)
        mReplyRewardPop?.setPopupGravity(Gravity.CENTER)
        // MATCH_PARENT for both width and height makes the popup cover the whole window.
        mReplyRewardPop?.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        mReplyRewardPop?.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        mReplyRewardPop?.setBackPressEnable(false)
        mReplyRewardPop?.setOutSideDismiss(false)
        mReplyRewardPop?.showPopupWindow()
    }


    /**
     * 完美奖励弹窗
     */

    private fun ReplyReward1Pop(data: String) {

        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_materials_more_perfect_reward_2, null)
        // Second reply reward popup, showing the money field from the data JSON; if parsing fails,
        // the layout's own text stays.
        val txt2 = view.findViewById<TextView>(R.id.txt2)  // 单次奖励
        val txt4 = view.findViewById<TextView>(R.id.txt4)
        try {
            val json = JSON.parseObject(data)
            txt2.text = json.getString("money")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only this button closes it; no EventBus event in this class targets mReplyReward1Pop.
        txt4.setOnClickListener {
            if (mReplyReward1Pop != null) {
                mReplyReward1Pop!!.dismiss()
            }
        }

        mReplyReward1Pop = object : BasePopupWindow(this) {}
        mReplyReward1Pop!!.setContentView(view)
        mReplyReward1Pop!!.setPopupGravity(Gravity.CENTER)
        mReplyReward1Pop!!.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        mReplyReward1Pop!!.setHeight(WindowManager.LayoutParams.MATCH_PARENT)
        mReplyReward1Pop!!.setBackPressEnable(false)
        mReplyReward1Pop!!.setOutSideDismiss(false)
        mReplyReward1Pop!!.showPopupWindow()

    }

    /**
     * VIP提示弹窗
     */

    private fun ImContentObserverVipPop(
        type: String,
        title: String,
        content: String?
    ) {
        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_im_content, null)
        // VIP popup for type 37, built on the same layout and with the same coloring rule as
        // ImContentObserverPop.
        val txt1 = view.findViewById<TextView>(R.id.txt1)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        val txt3 = view.findViewById<TextView>(R.id.txt3)
        txt1.text = title

        // 定义正则表达式规则
        val regex = "[「“](.*?)[」”]"
        // 创建 Pattern 对象
        val pattern = Pattern.compile(regex)

        if (content != null) {
            // 创建 Matcher 对象
            val matcher = pattern.matcher(content)
            val spannableString = SpannableString(content)
            // 查找匹配项并设置颜色
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFF858A5")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                txt2.text = spannableString
            } else {
                txt2.text = content
            }
        } else {
            txt2.text = ""
        }

        // Closes the popup and posts P2pShowWarm5Event, which closes it on other registered
        // screens as well.
        txt3.setOnClickListener {
            if (mImContentObserverVipPop != null) {
                mImContentObserverVipPop!!.dismiss()
            }

            EventBus.getDefault().post(P2pShowWarm5Event())
        }
        //是否是VIP
        UserManager.saveIsVip("1")

        // The saveIsVip("1") call above runs while the popup is being built, before the user taps
        // anything.
        mImContentObserverVipPop = object : BasePopupWindow(this) {}
        mImContentObserverVipPop!!.setContentView(view)
        mImContentObserverVipPop!!.setPopupGravity(Gravity.CENTER)
        mImContentObserverVipPop!!.setBackPressEnable(false)
        mImContentObserverVipPop!!.setOutSideDismiss(false)
        mImContentObserverVipPop!!.showPopupWindow()

    }

    /**
     * IM消息 管理员 警告---拆红包广播
     */

    private fun ImContentObserverBroadcastPop(
        type: String,
        title: String,
        content: String?
    ) {
        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_im_content, null)
        // Broadcast popup opened by the broadcast observer, with the same layout and coloring rule
        // as the notice popups; closing it posts P2pShowWarm6Event.
        val txt1 = view.findViewById<TextView>(R.id.txt1)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        val txt3 = view.findViewById<TextView>(R.id.txt3)
        txt1.text = title

        // 定义正则表达式规则
        val regex = "[「“](.*?)[」”]"
        // 创建 Pattern 对象
        val pattern = Pattern.compile(regex)
        if (content != null) {
            // 创建 Matcher 对象
            val matcher = pattern.matcher(content)
            val spannableString = SpannableString(content)
            // 查找匹配项并设置颜色
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFF858A5")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                txt2.text = spannableString
            } else {
                txt2.text = content
            }
        } else {
            txt2.text = ""
        }

        txt3.setOnClickListener {
            if (mImContentObserverBroadcastPop != null) {
                mImContentObserverBroadcastPop!!.dismiss()
            }

            EventBus.getDefault().post(P2pShowWarm6Event())
        }
        mImContentObserverBroadcastPop = object : BasePopupWindow(this) {}
        mImContentObserverBroadcastPop!!.setContentView(view)
        mImContentObserverBroadcastPop!!.setPopupGravity(Gravity.CENTER)
        mImContentObserverBroadcastPop!!.setBackPressEnable(false)
        mImContentObserverBroadcastPop!!.setOutSideDismiss(false)
        mImContentObserverBroadcastPop!!.showPopupWindow()
    }

    /**
     * 获取自定义信息
     */
    fun getMineUserCustomInfo() {
        //获取用户信息
        val api = MineUserInfoApi()
        // Public, so subclasses can refresh the user's info; the request is keyed by UserManager's
        // user id as a string.
        api.setUserId(UserManager.getUserID().toString())
        EasyHttp.get(this)
            .api(api)
            .request(AppActivityMineCustomInfoCallback(this))
    }

    /**
     * IM消息 管理员 错误----信息
     */

    private fun pairObserverPop() {
        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_invite_pair_information, null)
        // Avatar review popup for type 3, with fixed text. Tapping con4 opens the profile
        // materials screen but does not close the popup; a type 4 notification closes it.
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        val txt3 = view.findViewById<TextView>(R.id.txt3)


        con4.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    MaterialsMoreActivity::class.java
                )
            )
        }
        txt2.text = "您上传的头像审核不通过，请前往“我的-资料设置”重新上传。"
        txt3.text = "去完善"

        // AppActivityPairObserverPopup is used here instead of an anonymous BasePopupWindow.
        mPairObserverPopPop = AppActivityPairObserverPopup(this)
        mPairObserverPopPop!!.setContentView(view)
        mPairObserverPopPop!!.setPopupGravity(Gravity.CENTER)
        mPairObserverPopPop!!.setBackPressEnable(false)
        mPairObserverPopPop!!.setOutSideDismiss(false)
        mPairObserverPopPop!!.showPopupWindow()
    }

    /**
     * IM消息 管理员 错误----昵称
     */

    private fun pairObserver1Pop() {
        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_invite_pair_information, null)
        // Nickname review popup for type 31. con4 opens the nickname setting screen with an empty
        // nickName extra and leaves the popup open until type 32 arrives.
        val con4 = view.findViewById<ConstraintLayout>(R.id.con4)
        val txt2 = view.findViewById<TextView>(R.id.txt2)
        val txt3 = view.findViewById<TextView>(R.id.txt3)

        con4.setOnClickListener {
            startActivity(Intent(this, SettingNicknameActivity::class.java).putExtra("nickName", ""))
        }
        txt2.text = "您的昵称审核不通过，请重新设置。"
        txt3.text = "去设置"

        mPairObserver1Pop = AppActivityPairObserver1Popup(this)
        mPairObserver1Pop!!.setContentView(view)
        mPairObserver1Pop!!.setPopupGravity(Gravity.CENTER)
        mPairObserver1Pop!!.setBackPressEnable(false)
        mPairObserver1Pop!!.setOutSideDismiss(false)
        mPairObserver1Pop!!.showPopupWindow()
    }

    /**
     * 弹窗 解封解禁
     */

    private fun ProhibitionRelievePop(type: String, data: String, msg: String) {
        // Clears any warning popups first, so this popup is not stacked over them. Type "5" shows
        // the 解禁 heading and other types show 解封; msg fills the body.
        if (mImWarmObserverPopPop != null) {
            if (mImWarmObserverPopPop != null) {
                mImWarmObserverPopPop!!.dismiss()
            }
        }
        if (mImWarmObserver1Pop != null) {
            if (mImWarmObserver1Pop != null) {
                mImWarmObserver1Pop!!.dismiss()
            }
        }
        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_prohibition_relieve, null)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val tvEmpty = view.findViewById<TextView>(R.id.tvEmpty)
        val tvEmpty2 = view.findViewById<TextView>(R.id.tvEmpty2)
        if (type == "5") {
            tvEmpty.text = "解禁成功！"
        } else {
            tvEmpty.text = "解封成功！"
        }
        tvEmpty2.text = msg

        // Confirm closes this popup and both warning popups, then starts FraudTip with data, the
        // JSON array carried by the notification. This popup is closed again by P2pShowWarm2Event
        // when FraudTip ends.
        confirm.setOnClickListener {
            if (mProhibitionRelievePop != null) {
                mProhibitionRelievePop!!.dismiss()
            }
            if (mImWarmObserverPopPop != null) {
                if (mImWarmObserverPopPop != null) {
                    mImWarmObserverPopPop!!.dismiss()
                }
            }
            if (mImWarmObserver1Pop != null) {
                if (mImWarmObserver1Pop != null) {
                    mImWarmObserver1Pop!!.dismiss()
                }
            }
            FraudTip(data)
        }

        mProhibitionRelievePop = object : BasePopupWindow(this) {}
        mProhibitionRelievePop!!.setContentView(view)
        mProhibitionRelievePop!!.setPopupGravity(Gravity.CENTER)
        mProhibitionRelievePop!!.setOutSideDismiss(false)
        mProhibitionRelievePop!!.setBackPressEnable(false)
        mProhibitionRelievePop!!.showPopupWindow()
    }

    /**
     * 防诈提示弹窗
     */

    private fun FraudTip(data: String) {
        // 加载布局
        val view = layoutInflater.inflate(R.layout.dialog_compliance_class, null)
        // Steps through a JSON array of entries, each with a title and content, one per tap on
        // img2. The first entry shows at once, the last one gets the finish image, and a tap past
        // the last closes the popup and posts P2pShowWarm2Event and P2pShowWarmEvent.
        val title = view.findViewById<TextView>(R.id.txt1)
        val desc = view.findViewById<TextView>(R.id.txt2)
        val img2 = view.findViewById<ImageView>(R.id.img2)
        // data must be a JSON array with at least one object; an empty or non-array value fails
        // here, before the popup is built.
        val array = JSONArray.parseArray(data)
        val json = array.getJSONObject(0)
        title.text = json.getString("title")
        desc.text = json.getString("content")
        postionTip = 0

        // 逐条展示提示，全部看完后关闭弹窗
        img2.setSingleClickListener {
            // Trace with 3 entries: taps take the index to 1 (middle branch, entry 1), then to 2
            // (last branch, entry 2 with the finish image), then to 3, which equals the size and
            // closes the popup. With one entry, the first tap closes it and the finish image never
            // shows.
            postionTip++
            if (postionTip == array.size) {
                if (mFraudPop != null) {
                    mFraudPop!!.dismiss()
                }
                EventBus.getDefault().post(P2pShowWarm2Event())
                EventBus.getDefault().post(P2pShowWarmEvent())
            } else if (postionTip == array.size - 1) {
                try {
                    val json = array.getJSONObject(postionTip)
                    title.text = json.getString("title")
                    desc.text = json.getString("content")
                    img2.setImageResource(com.brasavo.lib_base.R.mipmap.img_compliance_finish)

                } catch (e: Exception) {
                    // A bad entry ends the walk early and closes the popup the same way finishing
                    // does.
                    LogUtils.e(e.message)
                    if (mFraudPop != null) {
                        mFraudPop!!.dismiss()
                    }
                    EventBus.getDefault().post(P2pShowWarm2Event())
                    EventBus.getDefault().post(P2pShowWarmEvent())
                }

            } else {

                try {
                    val json = array.getJSONObject(postionTip)
                    title.text = json.getString("title")
                    desc.text = json.getString("content")

                } catch (e: Exception) {
                    LogUtils.e(e.message)
                    if (mFraudPop != null) {
                        mFraudPop!!.dismiss()
                    }
                    EventBus.getDefault().post(P2pShowWarm2Event())
                    EventBus.getDefault().post(P2pShowWarmEvent())
                }

            }
        }

        mFraudPop = object : BasePopupWindow(this) {}
        mFraudPop!!.setContentView(view)
        mFraudPop!!.setPopupGravity(Gravity.CENTER)
        mFraudPop!!.setOutSideDismiss(false)
        mFraudPop!!.setBackPressEnable(false)
        mFraudPop!!.showPopupWindow()
    }

    private fun sendJoinRoomList(id: String, password: String) {
        // Join request by room id and password; the result goes to SendJoinRoomCallback.
        EasyHttp.post(this).api(KtvJoinKtvRoomApi().setId(id).setRoomPassword(password))
            .request(SendJoinRoomCallback(this))
    }

    private fun sendSelectCode(p2pGoDateFeatchMessageEvent: P2pJoinGameMessageEvent) {
      val garyCodeApi =GameGetCodeApi()

        // Game code request without parameters; SelectCodeCallback receives the event together
        // with this activity.
        EasyHttp.post(this)
            .api(  garyCodeApi)
            .request(SelectCodeCallback(this, p2pGoDateFeatchMessageEvent))

    }





    fun sendJoinGameRoomList(
       p2pGoDateFeatchMessageEvent: P2pJoinGameMessageEvent,
        code: String
    ) {

        // Public: validates joining the game room named by the event with the given code, sent as
        // a PUT through GameRoomInfoValidationAddApi.
        val garyCodeApi =GameRoomInfoValidationAddApi()
        garyCodeApi.setId(p2pGoDateFeatchMessageEvent.id)
        garyCodeApi.setCode(code)
        EasyHttp.put(this)
            .api(garyCodeApi)
            .request(JoinGameRoomListCallback(this
            ))
    }




    private fun clientsObserver(code: StatusCode) {
        // Only two status values are acted on: 7 opens the scramble popup and 1 retries the IM
        // login; every other status is ignored.
        if (code.value == 7) {
            // Show the forced-logout popup unless it is already showing
            if (mMainScramblePop == null || mMainScramblePop?.isShowing == false) {
                scramble()
            }
        } else if (code.value == 1) {
            initImAgain()

        }
    }


    private fun initImAgain() {
        // Logs into the IM again with the stored account and token. On success it publishes a
        // custom event, sets the account on both UI kit entry points, initialises CallKitUI and
        // posts LoginMessageEvent. Failure code 415 hands off to initImAgain1 for one more
        // attempt; other codes show a toast.
        if (hasLogin()) {

            NimUIKit.login(LoginInfo(UserManager.getImAccount(), UserManager.getImToken()
            ),object :RequestCallback<LoginInfo?> {
                override fun onSuccess(loginInfo: LoginInfo?) {
                    val customEvent =
                        Event(1, 1, 10000)
                    val eventSubscribeService =
                        NIMClient.getService(
                            EventSubscribeService::class.java
                        )
                    eventSubscribeService.publishEvent(customEvent)
                    if (loginInfo != null) {
                        NimUIKitImpl.setAccount(loginInfo.account)
                        NimUIKit.setAccount(loginInfo.account)

                    }
                    // Call options: the RTC app key, the two caller screens, the current account,
                    // a 30 s timeout given as 30 * 1000 ms, caller names from
                    // SelfNotificationConfigFetcher, and resumption of background invitations.
                    val option3: CallKitUIOptions =
                        CallKitUIOptions.Builder()
                            .rtcAppKey(
                                "YOUR_NERTC_APP_KEY"
                            )
                            .p2pVideoActivity(
                                VideoCallerUIActivity::class.java
                            )
                            .p2pAudioActivity(
                                AudioCallerUIActivity::class.java
                            )
                            .currentUserAccId(java.lang.String.valueOf(UserManager.getImAccount()))
                            .timeOutMillisecond(
                                (30 * 1000).toLong()
                            )
                            .notificationConfigFetcher(
                                SelfNotificationConfigFetcher()
                            )
                            .resumeBGInvitation(true)
                            .rtcSdkOption(NERtcOption())
                            .initRtcMode(1)
                            .soundHelper(
                                AppActivityImAgainSoundHelper()
                            )
                            .build()
                    // Initialised with the application context, so the call kit is not handed this
                    // activity.
                    CallKitUI.init(applicationContext, option3)

                    EventBus.getDefault()
                        .post(  LoginMessageEvent(""))


                }

                override fun onFailed(code: Int) {
                    if (code == 415) {
                        initImAgain1()
                    } else {
                        ToastUtils.showShort("登录失败$code")

                    }
                }

                override fun onException(exception: Throwable) {
                    ToastUtils.showShort(exception.message)

                }
            })
        }
    }
    /**
     * Second login attempt, with the same success steps. A second 415 ends the session: user data
     * is cleared, the four auth headers are removed from the shared EasyHttp config so later
     * requests carry none of them, the UI kit logs out and SMS login opens. If any of that throws,
     * SMS login still opens, with a different toast.
     */
    private fun initImAgain1() {
        if (hasLogin()) {

            NimUIKit.login(LoginInfo(  UserManager.getImAccount(), UserManager.getImToken() ),object :RequestCallback<LoginInfo?> {
                override fun onSuccess(loginInfo: LoginInfo?) {
                    val customEvent =
                        Event(1, 1, 10000)
                    val eventSubscribeService =
                        NIMClient.getService(
                            EventSubscribeService::class.java
                        )
                    eventSubscribeService.publishEvent(customEvent)
                    if (loginInfo != null) {
                        NimUIKitImpl.setAccount(loginInfo.account)
                        NimUIKit.setAccount(loginInfo.account)

                    }
                    val option3: CallKitUIOptions =
                        CallKitUIOptions.Builder()
                            .rtcAppKey(
                                "YOUR_NERTC_APP_KEY"
                            )
                            .p2pVideoActivity(
                                VideoCallerUIActivity::class.java
                            )
                            .p2pAudioActivity(
                                AudioCallerUIActivity::class.java
                            )
                            .currentUserAccId(java.lang.String.valueOf(UserManager.getImAccount()))
                            .timeOutMillisecond(
                                (30 * 1000).toLong()
                            )
                            .notificationConfigFetcher(
                                SelfNotificationConfigFetcher()
                            )
                            .resumeBGInvitation(true)
                            .rtcSdkOption(NERtcOption())
                            .initRtcMode(1)
                            .soundHelper(
                                AppActivityImAgain1SoundHelper()
                            )
                            .build()
                    CallKitUI.init(applicationContext, option3)

                    EventBus.getDefault()
                        .post(
                            LoginMessageEvent("")
                        )
                }

                override fun onFailed(code: Int) {
                    if (code == 415) {
                        try {
                            ToastUtils.showShort("当前网络连接异常，建议重新登录哦")
                            UserManager.logoutClearData()
                            EasyConfig.getInstance().removeHeader("Authorization")
                            EasyConfig.getInstance().removeHeader("user_id")
                            EasyConfig.getInstance().removeHeader("user_key")
                            EasyConfig.getInstance().removeHeader("username")


                            NimUIKit.logout()
                            ActivityUtils.startActivity(
                                Intent(
                                    this@AppActivity,
                                    LoginBySmsActivity::class.java
                                )
                            )

                        } catch (e: java.lang.Exception) {
                            ToastUtils.showShort("当前网络异常，请重新登录")

                            ActivityUtils.startActivity(
                                Intent(
                                    this@AppActivity,
                                    LoginBySmsActivity::class.java
                                )
                            )

                        }
                    } else {
                        ToastUtils.showShort("登录失败$code")

                    }
                }

                override fun onException(exception: Throwable) {
                    ToastUtils.showShort(exception.message)

                }
            })
        }
    }
    private fun scramble() {
        // The access token is cleared before the popup is built, so the session is already gone
        // whether or not the user taps anything.
        UserManager.saveAccessToken("")
        val contextView: View = layoutInflater
            .inflate(R.layout.dialog_scramble_quit, null)
        // con4 is the popup's only exit: it runs QuitLogin for this activity and then dismisses
        // the popup.
        contextView.findViewById<ConstraintLayout>(R.id.con4)
            .setOnClickListener {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(this)
                mMainScramblePop?.dismiss()
            }
        mMainScramblePop = AppActivityScramblePopup(this).apply {
            setContentView(contextView)
            setPopupGravity(Gravity.CENTER)
            setOutSideDismiss(false)
            setBackPressEnable(false)
        }
        mMainScramblePop?.showPopupWindow()
    }
    open fun isAppOnForeground(): Boolean {
        // True when a process named exactly like the app's package has foreground importance; a
        // null process list gives false. Newer Android versions list only the caller's own
        // processes, so this checks this app alone, and a process with a suffixed name does not
        // count.
        val activityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName: String = applicationContext.packageName
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }
    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        // The argument is ignored. Passing true lets the task move back even when this activity is
        // not its root, which false would refuse.
        return super.moveTaskToBack(true)
    }


    // 弹出语音/视频通话选择框，并设置底部协议文字
    internal fun sendVoiceVideoCall(type:String, data: CommunicateGetDetailApi.CommunicateGetDetailChildData?,imAccount:String) {

        // Bottom popup for choosing how to place a voice call ("2") or a video call (any other
        // type) from the price data. data must be non-null with the prices used below set, since
        // they are read through !!. clEmpty1 calls at the count rate, clEmpty3 invites the other
        // side with them paying, clEmpty2 opens recharge, and img5, visible only for video, opens
        // beauty settings after the permission check.
        val view = layoutInflater.inflate(R.layout.dialog_video_voice_call, null)
        val txt1=view.findViewById<TextView>(R.id.txt1)
        val txt2=view.findViewById<TextView>(R.id.txt2)
        val txt3=view.findViewById<TextView>(R.id.txt3)
        val txt4=view.findViewById<TextView>(R.id.txt4)
        val txt5=view.findViewById<TextView>(R.id.txt5)
        val txt6=view.findViewById<TextView>(R.id.txt6)
        val img5=view.findViewById<ImageView>(R.id.img5)
        val clEmpty1=view.findViewById<ConstraintLayout>(R.id.clEmpty1)
        val clEmpty2=view.findViewById<ConstraintLayout>(R.id.clEmpty2)
        val clEmpty3=view.findViewById<ConstraintLayout>(R.id.clEmpty3)
        val clEmpty5=view.findViewById<ConstraintLayout>(R.id.clEmpty5)

        // clEmpty3 is offered only when isInvitation is non-null and not "0" and intimacy reaches
        // the threshold for the user's sex ("0" uses interactionValueMan, other values
        // interactionValueWoman). With an intimateValue of 30 against a threshold of 50, clEmpty3
        // is hidden and clEmpty5 shows an invite line; at 50 or more, clEmpty3 shows and clEmpty5
        // hides.
        if (data?.isInvitation != null) {
            if (data?.isInvitation == "0"){
                gone(clEmpty3)
            }else{
                if (UserManager.getSex()=="0"){
                    if (data?.intimateValue!! < data?.interactionValueMan!!) {
                        gone(clEmpty3)
                        visible(clEmpty5)
                        if (type == "2") {
                            txt6.setText("邀请对方语音通话")
                        } else {
                            txt6.setText("邀请对方视频通话")
                        }
                    } else {
                        visible(clEmpty3)
                        gone(clEmpty5)
                    }
                }else{
                    if (data?.intimateValue!! < data?.interactionValueWoman!!) {
                        gone(clEmpty3)
                        visible(clEmpty5)
                        if (type == "2") {
                            txt6.setText("邀请对方语音通话")
                        } else {
                            txt6.setText("邀请对方视频通话")
                        }
                    } else {
                        visible(clEmpty3)
                        gone(clEmpty5)
                    }
                }

            }
        }else{
            gone(clEmpty3)
        }


        if (type == "2") {
            gone(img5)
            txt1.setText("发起语音通话")
            // Rates under 0.001 count as free; others are formatted through convertStringToInt of
            // the value's string, so a voiceFormerCount of 12.0 passes "12.0".
            if(data?.voiceFormerCount!! < 0.001){
                txt2.setText("（对方资费：免费）")
            }else{
                txt2.setText("（对方资费：" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(data?.voiceFormerCount.toString()) + "玄铁矿石/分钟）")
            }
            txt3.setText("邀请对方语音通话")
            if(data?.voiceFormerPrice!! < 0.001){
                txt4.setText("（我的资费：免费）")
            }else{
                txt4.setText("我的资费：" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(data?.voiceFormerPrice.toString()) + "玄铁矿石/分钟（对方付费）")
            }
            txt1.setCompoundDrawablesWithIntrinsicBounds(activity?.getDrawable(R.mipmap.video_call)!!, null, null, null)
            txt3.setCompoundDrawablesWithIntrinsicBounds(activity?.getDrawable(R.mipmap.voice_call)!!, null, null, null)
        }else{

            visible(img5)
            txt1.setText("发起视频通话")
            if(data?.videoFormerCount!! < 0.001){
                txt2.setText("（对方资费：免费）")
            }else{
                txt2.setText("（对方资费：" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(data?.videoFormerCount.toString()) + "玄铁矿石/分钟）")
            }
            txt3.setText("邀请对方视频通话")
            if(data?.videoFormerPrice!! < 0.001){
                txt4.setText("（我的资费：免费）")
            }else{
                txt4.setText("我的资费：" + LoginExpireQuit.createLoginExpireQuit().convertStringToInt(data?.videoFormerPrice.toString()) + "玄铁矿石/分钟（对方付费）")
            }
            txt1.setCompoundDrawablesWithIntrinsicBounds(activity?.getDrawable(R.mipmap.voice_call_icon)!!, null, null, null)
            txt3.setCompoundDrawablesWithIntrinsicBounds(activity?.getDrawable(R.mipmap.voice_call_icon2)!!, null, null, null)
        }


        // The companion handlers receive this activity as host and dismiss the chooser themselves.
        clEmpty1.setOnClickListener {
            onCallCountClick(type,data,imAccount,this,it)
        }
        clEmpty3.setOnClickListener {
            onCallPriceClick(type,data,imAccount,this,it)
        }
        clEmpty2.setOnClickListener {
            onRechargeClick(this,it)
        }
        img5.setOnClickListener {
            onCallPermissionClick(this,it)
        }




        // Built fresh on each call and stored, so the handlers can dismiss it; back press and
        // outside taps are not configured here, unlike the notice popups.
        mSendVoiceVideoCall = object : BasePopupWindow(this) {}.run {
            setContentView(view)
            setPopupGravity(Gravity.BOTTOM)
            this
        }
        mSendVoiceVideoCall?.showPopupWindow()

        // The pieces must be appended in the same order as the offsets computed below.
        val stringBuilder = StringBuilder()
        stringBuilder.append(login_agree01)
        stringBuilder.append(login_agree02)
        stringBuilder.append(login_agree03)
        stringBuilder.append(login_agree04)
        stringBuilder.append(login_agree05)

        //协议 跳转
        val picture= object : ClickableSpan() {
            // Opens the chat rules page. updateDrawState does not call super, so this span draws
            // no link color or underline of its own and only sets a transparent background; the
            // blue comes from colorSpan1.
            override fun onClick(view: View) {
                startActivity(Intent(getActivity(), WebViewPicture3Activity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.bgColor = Color.parseColor("#00000000");
            }
        }

        //防诈骗 跳转
        val guide= object : ClickableSpan() {
            // Opens the anti-fraud guide in WebViewActivity at AppConfig.h5GAMEUrl plus the
            // privacy path with type=3, with the page titled by the type extra.
            override fun onClick(view: View) {
                startActivity(Intent(getActivity(), WebViewActivity::class.java).putExtra("url", AppConfig.h5GAMEUrl + "/#/pages/privacy?platform=1&type=3").putExtra("type", "防诈骗指南"))
            }

            // Turns the underline off and removes any shadow; like the first span it skips super,
            // so colorSpan3 supplies the color.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false;
                ds.clearShadowLayer();
            }
        }

        //协议颜色改变
        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#426CFF"))
        val colorSpan3 = ForegroundColorSpan(Color.parseColor("#426CFF"))

        //其他颜色改变
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#8B8B8B"))
        val colorSpan4 = ForegroundColorSpan(Color.parseColor("#8B8B8B"))
        val colorSpan5 = ForegroundColorSpan(Color.parseColor("#8B8B8B"))

        // Offsets of the five pieces: 0–2 查看, 2–10 《平台聊天规范》, 10–11 和, 11–17 《防诈指南》 and 17–19 内容;
        // each end is exclusive and each start is the previous end.
        val start1 = 0
        val end1 = login_agree01.length
        val start2 = end1
        val end2 = end1 + login_agree02.length
        val start3 = end2
        val end3 = end2 + login_agree03.length
        val start4 = end3
        val end4 = end3 + login_agree04.length
        val start5 = end4
        val end5 = end4 + login_agree05.length


        val spanked = SpannableStringBuilder(stringBuilder)
        // Grey on pieces 1, 3 and 5, blue and clickable on pieces 2 and 4;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing when text is inserted at their
        // edges.
        spanked.setSpan(colorSpan2, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanked.setSpan(colorSpan1, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanked.setSpan(picture, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanked.setSpan(colorSpan4, start3, end3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanked.setSpan(colorSpan5, start5, end5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanked.setSpan(colorSpan3, start4, end4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanked.setSpan(guide, start4, end4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (txt5 != null) {
            // A transparent highlight stops a tapped link from flashing a background.
            txt5.setHighlightColor(resources.getColor(android.R.color.transparent))
        }
        if (txt5 != null) {
            txt5.text = spanked
        }
        if (txt5 != null) {
            // LinkMovementMethod routes taps to the ClickableSpans; without it, the links would
            // not respond.
            txt5.movementMethod = LinkMovementMethod.getInstance()
        }



    }

    /**
     * Click handlers kept outside the instance; they take the activity as host and reach its
     * internal popup field and its time field.
     */
    companion object {

        /**
         * Places a call at the caller's per-minute count rate. A count under 0.001 starts the call
         * at once; otherwise the balance (sendRubyCount plus rubyCount) divided by the count must
         * reach 1, or a recharge toast shows. The chooser is dismissed afterwards either way.
         */
        private fun onCallCountClick(
            type: String,
            data: CommunicateGetDetailApi.CommunicateGetDetailChildData?,
            accId: String?,
            host: AppActivity,
            view: View?
        ) {
            if (type == "2") {
                // Both call paths save the repeat-call flag "1", build the push text from the
                // user's nickname, attach the stored P2P configuration as extra info and mark the
                // invite as "1" before starting the call.
                if (data?.voiceCount!! < 0.001) {
                    UserManager.saveIsRepeatCall("1")
                    val extraInfo = HashMap<String, Any?>()
                    val notifyContent: String =
                        java.lang.StringBuilder().append(UserManager.getNickName())
                            .append(":").append("邀请你语音通话")
                            .toString()
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                    val callParam = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(accId.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("1")
                    CallKitUI.startSingleCall(host, callParam)
                } else {
                    // Sets host.time, so 30 + 20 over a voice count of 25 gives 2 minutes, which
                    // is enough to call; a null among these values throws through !!.
                    host.time = (data.sendRubyCount?.toDouble()
                        ?.plus(data.rubyCount!!.toDouble()))?.div(data.voiceCount!!)!!
                    if (host.time < 1) {
                        ToastUtils.showShort("您的玄铁矿石不足，请充值！")
                    } else {
                        UserManager.saveIsRepeatCall("1")
                        val extraInfo = HashMap<String, Any?>()
                        val notifyContent: String =
                            java.lang.StringBuilder().append(UserManager.getNickName())
                                .append(":").append("邀请你语音通话")
                                .toString()
                        val pushConfig =
                            NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                        val callParam = CallParam.Builder()
                            .callType(NECallType.AUDIO)
                            .calledAccId(accId.toString())
                            .pushConfig(pushConfig)
                            .callExtraInfo(UserManager.getP2pConfiguration().toString())
                            .build()
                        UserManager.saveVideoNvite("1")
                        CallKitUI.startSingleCall(host, callParam)
                    }
                }

            } else {
                if (data?.videoCount!! < 0.001) {
                    UserManager.saveIsRepeatCall("1")
                    // Video calls apply the beauty setting before the call starts.
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()
                    val extraInfo = HashMap<String, Any?>()
                    val notifyContent: String =
                        java.lang.StringBuilder().append(UserManager.getNickName())
                            .append(":").append("邀请你视频通话")
                            .toString()
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                    val callParam = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(accId.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("1")
                    CallKitUI.startSingleCall(host, callParam)
                } else {
                    host.time = (data.sendRubyCount?.toDouble()
                        ?.plus(data.rubyCount!!.toDouble()))?.div(data.videoCount!!)!!
                    if (host.time < 1) {
                        ToastUtils.showShort("您的玄铁矿石不足，请充值！")
                    } else {
                        UserManager.saveIsRepeatCall("1")
                        LoginExpireQuit.createLoginExpireQuit().setBeauty()
                        val extraInfo = HashMap<String, Any?>()
                        val notifyContent: String =
                            java.lang.StringBuilder().append(UserManager.getNickName())
                                .append(":").append("邀请你视频通话")
                                .toString()
                        val pushConfig =
                            NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                        val callParam = CallParam.Builder()
                            .callType(NECallType.VIDEO)
                            .calledAccId(accId.toString())
                            .pushConfig(pushConfig)
                            .callExtraInfo(UserManager.getP2pConfiguration().toString())
                            .build()
                        UserManager.saveVideoNvite("1")

                        CallKitUI.startSingleCall(host, callParam)
                    }
                }

            }

            // Runs after every branch, including the insufficient-balance toast, so the user must
            // reopen the chooser after recharging.
            host.mSendVoiceVideoCall?.dismiss()
        }

        /**
         * Places a call in which the callee's account becomes baseCostUserImAccount, the same key
         * that getCallSettlementComplete compares. The stored P2P configuration is updated with
         * that account and the voice and video prices before the call parameters read it back, so
         * the call carries the new values. The invite is marked "2" here, against "1" in
         * onCallCountClick, and the free and paid branches take the same steps.
         */
        private fun onCallPriceClick(
            type: String,
            data: CommunicateGetDetailApi.CommunicateGetDetailChildData?,
            accId: String?,
            host: AppActivity,
            view: View?
        ) {
            if (type == "2") {
                if (data?.voicePrice!! < 0.001) {
                    UserManager.saveIsRepeatCall("1")
                    // getP2pConfiguration must hold a JSON object; a null or non-object value
                    // fails at the !! or inside parseObject.
                    val jsonObject: JSONObject? =
                        JSON.parseObject(UserManager.getP2pConfiguration())
                    jsonObject!!["baseCostUserImAccount"] = accId.toString();
                    jsonObject!!["voiceCount"] = data.voicePrice.toString();
                    jsonObject!!["videoCount"] = data.videoPrice.toString();
                    // Saved before CallParam is built below, because callExtraInfo reads the
                    // configuration back from UserManager.
                    UserManager.saveP2pConfiguration(jsonObject!!.toString())
                    UserManager.saveBaseCostUserId(accId.toString())
                    val extraInfo = HashMap<String, Any?>()
                    val notifyContent: String =
                        java.lang.StringBuilder().append(UserManager.getNickName())
                            .append(":").append("邀请你语音通话")
                            .toString()
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                    val callParam = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(accId.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    CallKitUI.startSingleCall(host, callParam)
                } else {
                    UserManager.saveIsRepeatCall("1")
                    val jsonObject: JSONObject =
                        JSON.parseObject(UserManager.getP2pConfiguration())!!;
                    jsonObject!!["baseCostUserImAccount"] = accId.toString();
                    jsonObject!!["voiceCount"] = data.voicePrice.toString();
                    jsonObject!!["videoCount"] = data.videoPrice.toString();
                    UserManager.saveP2pConfiguration(jsonObject!!.toString())
                    UserManager.saveBaseCostUserId(accId.toString())
                    val extraInfo = HashMap<String, Any?>()
                    val notifyContent: String =
                        java.lang.StringBuilder().append(UserManager.getNickName())
                            .append(":").append("邀请你语音通话")
                            .toString()
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                    val callParam = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(accId.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    CallKitUI.startSingleCall(host, callParam)
                }

            } else {
                if (data?.videoPrice!! < 0.001) {
                    UserManager.saveIsRepeatCall("1")
                    val jsonObject: JSONObject? =
                        JSON.parseObject(UserManager.getP2pConfiguration())
                    jsonObject!!["baseCostUserImAccount"] = accId.toString();
                    jsonObject!!["voiceCount"] = data.voicePrice.toString();
                    jsonObject!!["videoCount"] = data.videoPrice.toString();
                    UserManager.saveBaseCostUserId(accId.toString())
                    UserManager.saveP2pConfiguration(jsonObject!!.toString())
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()
                    val extraInfo = HashMap<String, Any?>()
                    val notifyContent: String =
                        java.lang.StringBuilder().append(UserManager.getNickName())
                            .append(":").append("邀请你视频通话")
                            .toString()
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                    val callParam = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(accId.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    CallKitUI.startSingleCall(host, callParam)
                } else {
                    UserManager.saveIsRepeatCall("1")
                    val jsonObject: JSONObject =
                        JSON.parseObject(UserManager.getP2pConfiguration())!!;
                    jsonObject!!["baseCostUserImAccount"] = accId.toString();
                    jsonObject!!["voiceCount"] = data.voicePrice.toString();
                    jsonObject!!["videoCount"] = data.videoPrice.toString();
                    UserManager.saveBaseCostUserId(accId.toString())
                    UserManager.saveP2pConfiguration(jsonObject!!.toString())
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()
                    val extraInfo = HashMap<String, Any?>()
                    val notifyContent: String =
                        java.lang.StringBuilder().append(UserManager.getNickName())
                            .append(":").append("邀请你视频通话")
                            .toString()
                    val pushConfig =
                        NECallPushConfig("你收到了一条通话邀请", notifyContent, extraInfo)
                    val callParam = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(accId.toString())
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("2")
                    CallKitUI.startSingleCall(host, callParam)
                }

            }

            host.mSendVoiceVideoCall?.dismiss()
        }

        /**
         * 充值
         */
        private fun onRechargeClick(host: AppActivity, view: View?) {
            // host.activity is null until onCreate assigns it; the Intent then has no package.
            host.startActivity(Intent(host.activity, MineAssetPoolRechargeActivity::class.java))
            // Dismisses the chooser right after starting the recharge screen.
            host.mSendVoiceVideoCall?.dismiss()
        }

        /**
         * 权限申请
         */
        private fun onCallPermissionClick(host: AppActivity, view: View?) {
            //判断版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Asks for camera and microphone at runtime, which exists from Android 6 on. The
                // beauty screen opens only when every permission is granted, and a denial does
                // nothing here; earlier versions open the screen directly.
                XXPermissions.with(host)
                    .permission(
                        "android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO"
                    )
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                host.startActivity(Intent(host.activity,
                                    FaceBeautyActivity::class.java))
                            }
                        }
                    })
            } else {
                host.startActivity(Intent(host.activity,
                    FaceBeautyActivity::class.java))
            }

        }
    }

    /**
     * Supplies the incoming-call notification for CallKitUI: a fixed title and a body made of the
     * caller's name followed by 邀请您进行通话.
     */
    class SelfNotificationConfigFetcher : (NEInviteInfo) -> CallKitNotificationConfig {
        override fun invoke(invitedInfo: NEInviteInfo): CallKitNotificationConfig {
            // Ref.ObjectRef holds the name, so the asynchronous callback below can assign it.
            val body = Ref.ObjectRef<String>()
            body.element = ""
            val userInfo: NimUserInfo? =
                NIMClient.getService(UserService::class.java).getUserInfo(invitedInfo.callerAccId)
            // Cached user info gives the name directly; otherwise a fetch is started and the name
            // stays empty for now.
            if (userInfo != null) {
                body.element = userInfo.name
            } else {
                val accounts: MutableList<String> = ArrayList(1)
                accounts.add(invitedInfo.callerAccId)
                // The fetched name arrives asynchronously and only updates the shared reference
                NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
                    .setCallback(object : RequestCallback<List<NimUserInfo>> {
                        override fun onSuccess(result: List<NimUserInfo>?) {
                            if (!result.isNullOrEmpty()) {
                                body.element = result[0].name
                            }
                        }

                        override fun onFailed(code: Int) {
                        }

                        override fun onException(exception: Throwable?) {
                        }
                    });
            }
            // The body is concatenated here, at return, so with no cached caller the text starts
            // with an empty name; a name fetched later changes only body.element, not this config.
            return CallKitNotificationConfig(
                com.brasavo.lib_base.R.mipmap.ic_icon,
                null,
                "您有新的来电",
                body.element + "邀请您进行通话"
            )
        }
    }
}
