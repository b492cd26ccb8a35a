package com.brasavo.ydsocial.app

import android.app.AlertDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.netease.nim.uikit.business.team.activity.event.P2pJoinGameMessageEvent
import com.netease.nim.uikit.business.team.activity.event.P2pJoinRoomMessageEvent
import com.netease.nim.uikit.business.team.activity.event.P2pShowComplaint3Event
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
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.model.BroadcastMessage
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.brasavo.lib_base.constant.Constant
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.dialog.BaseDialog
import com.brasavo.ydsocial.event.RoomLivingDisDataEvent
import com.brasavo.ydsocial.model.KtvMusicValueApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.brasavo.ydsocial.utils.SharePreferenceUtil
import com.xuexiang.xui.XUI
import io.agora.scene.ktv.live.event.RoomLiving2DataEvent
import io.agora.scene.ktv.live.event.RoomLivingDataEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import razerdp.basepopup.BasePopupWindow

abstract class AppActivity : AppCompatActivity(), CoroutineScope, OnHttpListener<Any> {

    /**
     * Null until onCreate assigns this activity to it.
     */
    var activity: AppActivity? = null

    private var isAppInForeground = false
    private var time = 0.0
    private var postionTip = 0
    private var mFraudPop: BasePopupWindow? = null
    private var mMainScramblePop: BasePopupWindow? = null
    private var mReplyRewardPop: BasePopupWindow? = null
    private var mReplyReward1Pop: BasePopupWindow? = null //1:1申请提示
    private var mProhibitionRelievePop: BasePopupWindow? = null
    private var mPairObserverPopPop: BasePopupWindow? = null
    private var mRoomLivingDataPop: BasePopupWindow? = null
    private var mRoomLivingData2Pop: BasePopupWindow? = null
    internal var mSendVoiceVideoCall: BasePopupWindow? = null


    private var mPairObserver1Pop: BasePopupWindow? = null //1:1用户不足提示
    private var mImComplaintObserverPop: BasePopupWindow? = null //投诉提示
    private var mImComplaintEndObserverPop: BasePopupWindow? = null //投诉结束提示
    private var mImRewardEndObserverPop: BasePopupWindow? = null //礼物奖励方案结束提示
    private var mCallSettlementCompleteDialog: AlertDialog? = null //通话结算完成提示

    private var mContinueCallRewardDialog: AlertDialog? = null //持续通话打赏提示
    private var mImWarmObserverPopPop: BasePopupWindow? = null //单聊会话有效期提示
    private var mImWarmObserver1Pop: BasePopupWindow? = null
    private var mImContentObserverPop: BasePopupWindow? = null //1:1空闲提示
    private var mImContentObserverVipPop: BasePopupWindow? = null //1:1空闲赠送VIP提示
    private var mImContentObserverBroadcastPop: BasePopupWindow? = null //后台发送消息
    private val login_agree01 = "查看"
    private val login_agree02 = "《平台聊天规范》"
    private val login_agree03 = "和"
    private val login_agree04 = "《防诈指南》"
    private val login_agree05 = "内容"


    /**
     * Created on first access, after which the same adapter instance is reused.
     */
    private val mRoomLivingDataAdapter: RoomLivingDataPop.RoomLivingDataAdapter by lazy { RoomLivingDataPop.RoomLivingDataAdapter() }

    // 后台广播消息：type 为 "0" 且当前没有正在显示的广播弹框时弹出
    private val commandBroadcastMessageObserver = object : Observer<BroadcastMessage> {
        override fun onEvent(message: BroadcastMessage) {
            val content = message.content
            LogUtils.e("======aaa$content")
            // Any parse failure, including null or non-JSON content, is swallowed and the
            // broadcast is dropped without showing anything.
            try {
                val json = JSON.parseObject(content)
                if (json.getString("type") != null && json.getString("type") == "0") {
                    if (mImContentObserverBroadcastPop != null) {
                        // The field is known non-null here, so this returns only while the
                        // broadcast pop is still showing; a dismissed pop is kept but no longer
                        // blocks a new one.
                        if (mImContentObserverBroadcastPop?.isShowing != false) {
                            return
                        }
                    }
                    // Title and content come straight from the payload and are null when those
                    // keys are absent.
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
     * Every custom notification is forwarded together with this activity to the handler.
     */
    private val commandCustomNotificationObserver =
        Observer<CustomNotification> { notification -> commandCustomNotificationObserverLambda27(this, notification) }

    internal var headUrl = ""
    internal var nickName = ""
    internal var vipGrade = "0"

    /**
     * Each login status change is forwarded together with this activity to the handler.
     */
    private var clientsObserver = Observer<StatusCode> { code -> clientsObserverLambda62(this, code) }


    private var dialog: BaseDialog? = null
    private var dialogCount = 0 //dialog数量
    /**
     * True only while a dialog exists and is showing; no dialog counts as not showing.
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


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        XUI.initTheme(this)
        // Must be assigned before addActivity, which receives this field rather than this.
        this.activity = this
        LogUtils.i(this, "onCreate")
        ActivityUtil.addActivity(activity)
        registerObservers(true)

        // Registration makes every @Subscribe method below receive events for as long as this
        // activity stays registered.
        EventBus.getDefault().register(this)


    }

    override fun onResume() {
        super.onResume()
        // The clipboard path needs both the system foreground check and the flag; if either fails
        // the flag is cleared.
        if (isAppOnForeground() && isAppInForeground) {
            // Returning here skips the clipboard read entirely for minority accounts.
            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) {
                return
            }
            // Only the exact stored value "1" enables reading the clipboard; any other value skips
            // it.
            if (SharePreferenceUtil.getString(this, Constant.secretFlag).equals("1")) {
                getClipboardData()
            }
        } else {
            isAppInForeground = false
        }
    }


    @Subscribe
    fun p2pShowWarmEvent(p2pShowWarmEvent: P2pShowWarmEvent) { //关闭会话解除提示弹框
        if (mImWarmObserverPopPop != null) {
            if (mImWarmObserverPopPop != null) {
                // Dismiss keeps the reference, so later checks rely on isShowing rather than on
                // null.
                mImWarmObserverPopPop!!.dismiss()
            }
        }
        if (mImWarmObserver1Pop != null) {
            if (mImWarmObserver1Pop != null) {
                mImWarmObserver1Pop!!.dismiss()
            }
        }

    }

    @Subscribe
    fun p2pShowWarm1Event(p2pShowWarm1Event: P2pShowWarm1Event) {
        if (mImWarmObserver1Pop != null) {
            if (mImWarmObserver1Pop != null) {
                mImWarmObserver1Pop!!.dismiss()
            }
        }

    }

    @Subscribe
    fun p2pShowWarm2Event(p2pShowWarm2Event: P2pShowWarm2Event) { //关闭禁用弹框
        if (mProhibitionRelievePop != null) {
            if (mProhibitionRelievePop != null) {
                mProhibitionRelievePop!!.dismiss()
            }
        }

    }

    @Subscribe
    fun p2pShowWarm3Event(p2pShowWarm3Event: P2pShowWarm3Event) { //关闭1:1空闲弹框
        if (mImContentObserverPop != null) {
            if (mImContentObserverPop != null) {
                mImContentObserverPop!!.dismiss()
            }
        }

    }


    @Subscribe
    fun p2pShowComplaintEvent(p2pShowComplaintEvent: P2pShowComplaintEvent) { //关闭投诉提示弹框
        if (mImComplaintObserverPop != null) {
            if (mImComplaintObserverPop != null) {
                mImComplaintObserverPop!!.dismiss()
            }
        }

    }

    @Subscribe
    fun p2pShowComplaint3Event(p2pShowComplaint3Event: P2pShowComplaint3Event) { //关闭投诉结束提示弹框
        if (mImComplaintEndObserverPop != null) {
            if (mImComplaintEndObserverPop != null) {
                mImComplaintEndObserverPop!!.dismiss()
            }
        }

    }


    @Subscribe
    fun p2pShowComplaint5Event(p2pShowComplaint5Event: P2pShowComplaint5Event) { //关闭礼物奖励方案结束提示弹框
        if (mImRewardEndObserverPop != null) {
            if (mImRewardEndObserverPop != null) {
                mImRewardEndObserverPop!!.dismiss()
            }
        }

    }


    @Subscribe
    fun p2pShowWarm5Event(p2pShowWarm5Event: P2pShowWarm5Event) { //关闭通知消息VIP提示弹框
        if (mImContentObserverVipPop != null) {
            if (mImContentObserverVipPop != null) {
                mImContentObserverVipPop!!.dismiss()
            }
        }

    }


    @Subscribe
    fun p2pShowWarm6Event(p2pShowWarm6Event: P2pShowWarm6Event) { //关闭通知广播提示弹框
        if (mImContentObserverBroadcastPop != null) {
            if (mImContentObserverBroadcastPop != null) {
                mImContentObserverBroadcastPop!!.dismiss()
            }
        }

    }

    @Subscribe
    fun p2pShowWarm8Event(p2pShowWarm8Event: P2pShowWarm8Event) { //关闭通知通话结算完成提示框提示弹框
        if (mCallSettlementCompleteDialog != null) {
            if (mCallSettlementCompleteDialog != null) {
                mCallSettlementCompleteDialog!!.dismiss()
            }
        }

    }

    @Subscribe
    fun p2pShowWarm9Event(p2pShowWarm9Event: P2pShowWarm9Event) { //关闭申请提示弹框
        if (mReplyRewardPop != null) {
            if (mReplyRewardPop != null) {
                mReplyRewardPop!!.dismiss()
            }
        }

    }

    @Subscribe
    fun p2pJoinRoomMessageEvent(p2pJoinRoomMessageEvent: P2pJoinRoomMessageEvent) { //加入房间

        val id = p2pJoinRoomMessageEvent.id
        val password = p2pJoinRoomMessageEvent.password
        sendJoinRoomList(id, password)


    }

    @Subscribe
    fun P2pJoinGameMessageEvent(p2pJoinGameMessageEvent: P2pJoinGameMessageEvent) { //联网游戏
        sendSelectCode(p2pJoinGameMessageEvent)
    }


    @Subscribe
    fun roomLivingDataEvent(roomLivingDataEvent: RoomLivingDataEvent) { //房间数据比较过程
        // At most one process pop at a time; events arriving while it shows are ignored.
        if (mRoomLivingDataPop == null || !mRoomLivingDataPop!!.isShowing) {
            RoomLivingDataPop(roomLivingDataEvent)
        }

    }

    @Subscribe
    fun roomLiving2DataEvent(roomLiving2DataEvent: RoomLiving2DataEvent) { //房间数据比较结果
        // Gated on the comparison-process pop, not mRoomLivingData2Pop, so the score query is
        // skipped while the process pop is on screen.
        if (mRoomLivingDataPop == null || !mRoomLivingDataPop!!.isShowing) {
            selectScorce(roomLiving2DataEvent)
        }
    }

    @Subscribe
    fun roomLivingDisDataEvent(roomLivingDisDataEvent: RoomLivingDisDataEvent) { //关闭房间相关popup
        // Dismisses both room pops; either may be null if it was never created.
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

    private fun selectScorce(roomLiving2DataEvent: RoomLiving2DataEvent) { //查询评分界面
        // Parsing runs before the try, so a malformed jsonObject throws out of this subscriber
        // instead of reaching the catch below; only the request setup is guarded.
        val json = JSON.parseObject(roomLiving2DataEvent.jsonObject)
        try {
            val api = KtvMusicValueApi()
            // fastjson returns null for a missing "getKey", so the request is then sent with a
            // null key.
            api.key = json.getString("getKey")
            EasyHttp.get(this)
                .api(api)
                .request(object : OnHttpListener<Any> {

                    override fun onSucceed(result: Any?) {
                    }

                    override fun onFail(e: Exception?) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }


}
