/*
 * Turns custom IM notifications into popups and dialogs for any activity built on this base class.
 * handleCustomNotification parses the notification content as JSON and reads its "type" code. For
 * most codes it then checks login, drops the message when LoginExpireQuit reports IsMinority, and
 * skips it while the popup of that kind is still showing. Otherwise it calls one builder method,
 * which creates the popup, stores it in a field so the next notification can test isShowing, wires
 * its buttons and shows it. Every button guarded by isFastClick shares the single mLastClickTime,
 * and code 33 instead posts a join-room request through EasyHttp.
 */
package com.brasavo.ydsocial.app

import android.app.AlertDialog
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.brasavo.lib_base.ext.hasLogin
import com.brasavo.ydsocial.utils.LoginExpireQuit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import okhttp3.Call
import razerdp.basepopup.BasePopupWindow

/**
 *    desc   : 应用界面的 Activity 基类
 */
abstract class AppActivity : AppCompatActivity(),CoroutineScope by MainScope(), OnHttpListener<Any> {


    /**
     * Time in milliseconds of the last call to isFastClick, shared by every guarded button in
     * every popup. Starting at 0 means the first call is never treated as a fast click, because
     * the current time is far more than any timeout past zero.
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
        // Set to true only when the gap since the previous call is within timeout; the boundary
        // counts as fast. Example: previous call at 10000, now 11500, timeout 2000 gives a gap of
        // 1500, so the result is true.
        var flag = false
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - mLastClickTime <= timeout) {
            flag = true
        }
        // Updated even when the click is rejected, so steady tapping faster than timeout keeps
        // being rejected until one gap exceeds it. Because the field is shared, a tap on one
        // popup's button also blocks another popup's guarded button for the same window.
        mLastClickTime = curClickTime
        return flag
    }




    /**
     * Builds the settlement result dialog from the "msg" object of a type 35 notification. It
     * fills in the invitee name, avatar and amount, and wires three buttons: one to the invite
     * details for this settlement, one to the general details, and one to close.
     */
    private fun getCallSettlementComplete(json1: JSONObject) {
        LogUtils.e("getSettlementComplete",json1)
        // The dialog is made not cancelable, so the back key and outside taps do not close it;
        // only the finish button does.
        val customBuilder = AlertDialog.Builder(getContext(), R.style.NoTitleDialog).create()
        customBuilder.setCancelable(false)
        // show() runs the dialog's creation, which installs AlertDialog's own layout into the
        // window. Setting the content view after that replaces it with dialog_callsettlement, so
        // these two steps must stay in this order.
        customBuilder.show()
        customBuilder.window
            ?.setContentView(R.layout.dialog_callsettlement) //设置窗口的内容页面,
        val name = customBuilder.window?.findViewById<TextView>(R.id.name)//用户昵称
        val avater = customBuilder.window?.findViewById<CircleImageView>(R.id.avater)
        val money = customBuilder.window?.findViewById<TextView>(R.id.money)//结算金额
        val center = customBuilder.window?.findViewById<TextView>(R.id.center)//中心
        val zijin = customBuilder.window?.findViewById<TextView>(R.id.zijin)//资金包明细
        val finish = customBuilder.window?.findViewById<AppCompatTextView>(R.id.finish)//完成
        // Kept so that a second type 35 notification is ignored while this dialog is on screen.
        mCallSettlementCompleteDialog = customBuilder

        // Copies the four JSON fields into a CallSettlementEntity message so the views below read
        // from one object; totalReward is read as an Integer and widened to Long.
        val infoEntity = CallSettlementEntity(CallSettlementEntity.Msg().apply {
            avatar = json1.getString("avatar")
            inviteeName = json1.getString("inviteeName")
            totalReward = json1.getInteger("totalReward")?.toLong()
            id = json1.getString("id")
        })

        name?.text=infoEntity.values?.inviteeName
        GlideApp.with(getContext()).load(infoEntity.values?.avatar).into(avater!!)
        // totalReward is divided by 100 and printed with two decimals behind a plus sign. Example:
        // totalReward 1234 gives 12.34, shown as "+12.34".
        money?.text= "+${String.format("%.2f",infoEntity.values?.totalReward?.div(100.00))}"


        center?.setOnClickListener {
            // The settlement id is read when the button is tapped, from the entity built above,
            // and passed to InviteDetailActivity together with "1".
            val id=infoEntity.values?.id.toString()
            InviteDetailActivity.start(getContext(),id,"1")
        }

        zijin?.setOnClickListener {
            // Opens the same detail screen with empty id and empty second argument.
            InviteDetailActivity.start(getContext(),"","")
        }

        // Closing is the only way out of this dialog, since it was made not cancelable above.
        finish?.setOnClickListener {
            //关闭页面
            customBuilder.dismiss()
            customBuilder.cancel()
        }

    }

    /**
     * One field per popup kind. Each holds the most recent instance, and handleCustomNotification
     * reads its isShowing to drop a notification of that kind while the previous one is still
     * visible. Notifications dropped this way are not queued.
     */
    private var mCallSettlementCompleteDialog: AlertDialog?=null
    /**
     * Shared by codes 0, 1, 2, 7 to 14 and 17 to 30. While any one of their warm popups is
     * showing, notifications of all those codes are dropped.
     */
    private var mImWarmObserverPopPop: BasePopupWindow? = null
    /**
     * Used only by code 16, so its popup is gated separately from the shared warm popup.
     */
    private var mImWarmObserver1Pop: BasePopupWindow? = null
    /**
     * Opened by code 3 and closed by code 4.
     */
    private var mPairObserverPopPop: BasePopupWindow? = null
    private var mProhibitionRelievePop: BasePopupWindow? = null
    /**
     * Opened by code 31 and closed by code 32. It holds the same popup class as
     * mPairObserverPopPop but is tracked on its own.
     */
    private var mPairObserver1Pop: BasePopupWindow? = null
    private var mImContentObserverPop: BasePopupWindow? = null
    private var mImContentObserverVipPop: BasePopupWindow? = null
    private var mImComplaintObserverPop: BasePopupWindow? = null
    private var mImComplaintEndObserverPop: BasePopupWindow? = null
    private var mImRewardEndObserverPop: BasePopupWindow? = null
    private var mReplyRewardPop: BasePopupWindow? = null



    /**
     * Dispatches one custom notification by its string "type". The branches are mutually
     * exclusive, so their order does not change which one runs. Codes with no branch, for example
     * 15, 34 or 36, are ignored.
     */
    private fun handleCustomNotification(notification: CustomNotification) {
        // 这里收到的 消息内容 固定为 CUSTOM_MESSAGE_PROTOCOL_VER 定义的 json 格式，然后再根据客户端和服务器的协议，进行解析。
        val content = notification.content
        LogUtils.e(content)
        // Any exception in parsing or inside a builder is caught by the empty catch at the end and
        // ignored. A malformed payload, a missing field or a non-numeric count therefore just
        // shows nothing.
        try {
            // The content is expected to be a JSON object. fastjson's getString also turns a
            // numeric value into text, so "type":3 and "type":"3" both match the string
            // comparisons below.
            val json: JSONObject = JSON.parseObject(content)
            if (json.getString("type") != null){
                // Code 0 shows the warm popup with the message text. Codes 1 and 2 below follow
                // the same pattern and differ only in the type passed through.
                if(json.getString("type").equals("0")) {//提醒
                    if(hasLogin()) {
                        // && binds tighter than ||, so this reads as: no popup yet, or one exists
                        // and is not showing.
                        if(mImWarmObserverPopPop==null||mImWarmObserverPopPop !=null && !mImWarmObserverPopPop!!.isShowing) {
                            // Returning here leaves the whole handler, so nothing is shown for
                            // this notification.
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            // The type code is passed through to the popup's constructor
                            // unchanged.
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
                            // Code 3 takes no fields from the payload; the popup is built from the
                            // activity alone.
                            pairObserverPop()
                        }
                    }
                }else if(json.getString("type").equals("4")) {//聯係方式接收通知
                    // Code 4 needs no login: it only dismisses the code 3 popup if one was ever
                    // created.
                    if(mPairObserverPopPop!=null&& mPairObserverPopPop !=null) {
                        mPairObserverPopPop?.dismiss()
                    }

                }else if(json.getString("type").equals("5")) {//解除禁制
                    // Codes 5 and 6 share mProhibitionRelievePop and pass both "data" and "msg" to
                    // it, together with their own type code.
                    if(hasLogin()) {
                        if(mProhibitionRelievePop==null||mProhibitionRelievePop !=null && !mProhibitionRelievePop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val data=json.getString("data")
                            val msg=json.getString("msg")
                            // The code, the data and the message all go to the popup's
                            // constructor; the builder sets no text itself.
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
                    // Codes 7 to 14 all share the warm popup field and differ only in the type
                    // code passed to it.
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
                    if(hasLogin()) {
                        // Code 16 checks its own field, so it can appear even while a shared warm
                        // popup is showing.
                        if(mImWarmObserver1Pop==null||mImWarmObserver1Pop !=null && !mImWarmObserver1Pop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            //获取消息
                            val msg=json.getString("msg")
                            // Code 16's builder gets no type code; it reports its type as "1" when
                            // its button is tapped.
                            ImWarmObserver1Pop(msg)
                        }
                    }
                }else if(json.getString("type").equals("17")) {//解除禁制-全国
                    // Codes 17 to 30 repeat the warm popup pattern of codes 0 to 14 with their own
                    // type codes.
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
                    if(hasLogin()) {
                        // Code 31 builds a separate PairObserverPop instance, tracked in
                        // mPairObserver1Pop.
                        if(mPairObserver1Pop==null||mPairObserver1Pop !=null && !mPairObserver1Pop!!.isShowing) {
                            if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                            pairObserver1Pop()
                        }
                    }
                }else if(json.getString("type").equals("32")) {//取消创建交互通知
                    // Code 32 needs no login and only dismisses the code 31 popup if it exists.
                    if(mPairObserver1Pop!=null&& mPairObserver1Pop !=null) {
                        mPairObserver1Pop?.dismiss()
                    }
                }else if(json.getString("type").equals("33")) {//邀请入麦包含的房间信息
                    // Code 33 reads "data", then its "ktvRoomRecord", then "id" and "roomPassword"
                    // from that record. getString turns a nested object back into JSON text, so
                    // each level parses whether it was sent as an object or as a JSON string.
                    val data = JSON.parseObject(json.getString("data"))
                    val s = data.getString("ktvRoomRecord")
                    val jsonList2 = JSON.parseObject(s)
                    val id = jsonList2.getString("id")
                    val roomPassword =  jsonList2.getString("roomPassword")
                    // There are no login or IsMinority checks in this branch; sendJoinRoomList
                    // performs both itself.
                    sendJoinRoomList(id,roomPassword)
                }else if(json.getString("type").equals("35")) {//结算通知
                    // Unlike the other branches, code 35 does not require login. It is dropped
                    // only when the user is logged in and IsMinority is true, so a logged-out user
                    // still gets the dialog.
                    if (hasLogin() && LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                    // Here "msg" holds a JSON object, not display text, and its fields feed the
                    // settlement dialog.
                    val msg = JSON.parseObject(json.getString("msg"))
                    if(mCallSettlementCompleteDialog==null||mCallSettlementCompleteDialog !=null && !mCallSettlementCompleteDialog!!.isShowing) {
                        getCallSettlementComplete(msg)
                    }
                }else if(json.getString("type") == "41") {//回复奖励
                    if(hasLogin()) {
                        // From code 41 on, the IsMinority check comes before the showing check.
                        // The outcome is the same as in the earlier branches, since both paths
                        // simply return.
                        if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                        if(mReplyRewardPop==null||mReplyRewardPop !=null && !mReplyRewardPop!!.isShowing) {
                            // Code 41 passes "data" on as the reward amount embedded in the
                            // popup's HTML text.
                            val msg = json.getString("data")
                            ReplyRewardPop(msg)
                        }
                    }
                }else if(json.getString("type").equals("37")) {//联系方式与通话权限获取
                    if(hasLogin()) {
                        if (LoginExpireQuit.createLoginExpireQuit().IsMinority()) return
                        if(mImContentObserverVipPop==null||mImContentObserverVipPop !=null && !mImContentObserverVipPop!!.isShowing) {
                            // In this branch the type is always "37".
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
                            // Codes 38, 40 and 39 pass type, title and msg to their own popups and
                            // track them in separate fields.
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
                        // The "data" object is parsed before the showing check. If it is missing
                        // or malformed, the exception ends the handler through the catch at the
                        // end.
                        val msg=JSON.parseObject(json.getString("data"))
                        if(mImRewardEndObserverPop==null||mImRewardEndObserverPop !=null && !mImRewardEndObserverPop!!.isShowing) {
                            val type=json.getString("type")
                            val inviteCount =  msg.getString("inviteCount")
                            val rewardDays =  msg.getString("rewardDays")
                            val vipDiscounting =  msg.getString("vipDiscounting")
                            // The three counts are passed on as strings; the builder converts them
                            // to Int.
                            ImRewardEndObserverPop(type,inviteCount,rewardDays,vipDiscounting)
                        }
                    }
                }
            }

        } catch (e: Exception) {
        }
    }


    /**
     *奖励到期提醒
     */
    private fun ImRewardEndObserverPop(type:String,inviteCount:String,rewardDays:String,vipDiscounting:String){
        // Shows the reward expiry popup: the invite progress, the discounted VIP card text and
        // five step markers. Its two action buttons lead to SubGroupFragment and
        // MessageYesActivity.
        mImRewardEndObserverPop=null
        mImRewardEndObserverPop= ImRewardEndObserverPop(applicationContext)
        // The local val has the same name as the field and shadows it, so every later line in this
        // method uses the instance just created.
        val mImRewardEndObserverPop: ImRewardEndObserverPop? = mImRewardEndObserverPop as ImRewardEndObserverPop?
        //邀请人数
        mImRewardEndObserverPop?.seekBar!!.progress = inviteCount!!.toInt()

        //进度条
        mImRewardEndObserverPop?.progressbar!!.progress = inviteCount!!.toInt()

        // Only 7 and 30 set the card text, to a week card and a month card priced at
        // vipDiscounting. Any other value leaves the text as the popup's layout provides it. A
        // non-numeric string throws here, and handleCustomNotification's catch absorbs it.
        if(rewardDays!!.toInt()==7) {
            //vip体验卡
            mImRewardEndObserverPop.number!!.text = "${vipDiscounting}元VIP周卡"
        }else if(rewardDays!!.toInt()==30) {
            //vip体验卡
            mImRewardEndObserverPop.number!!.text = "${vipDiscounting}元VIP月卡"
        }
        //进度条邀请人数
        mImRewardEndObserverPop.rb1!!.isChecked = inviteCount!!.toInt()>=1
        // The markers fill up to the invite count. Example: inviteCount "3" checks rb1, rb2 and
        // rb3 and leaves rb4 and rb5 unchecked; 0 or a negative count unchecks all five.
        mImRewardEndObserverPop.rb2!!.isChecked = inviteCount!!.toInt()>=2
        mImRewardEndObserverPop.rb3!!.isChecked = inviteCount!!.toInt()>=3
        mImRewardEndObserverPop.rb4!!.isChecked = inviteCount!!.toInt()>=4
        mImRewardEndObserverPop.rb5!!.isChecked = inviteCount!!.toInt()>=5

        // Guarded by the shared two-second fast-click window.
        mImRewardEndObserverPop.btn!!.setOnClickListener {

            if (isFastClick(2000)) {
                return@setOnClickListener
            }

            // mIsBaseActivity is cleared before navigating to SubGroupFragment with
            // isLoginRegister set to false.
            mIsBaseActivity = false
            NavManager
                .with(getContext())
                .setDestination(SubGroupFragment::class)
                .addBooleanArgument("isLoginRegister", false)
                .go()
        }

        // This button has no fast-click guard, unlike btn.
        mImRewardEndObserverPop.text!!.setOnClickListener {
            mIsBaseActivity = false
            NavManager
                .with(getContext())
                .setDestination(MessageYesActivity::class)
                .go()
        }

        // The close button only dismisses and leaves the field holding the dismissed popup, which
        // the next code 42 then replaces.
        mImRewardEndObserverPop.closeme!!.setOnClickListener {
            mImRewardEndObserverPop.dismiss()
        }

        mImRewardEndObserverPop.setBackground(resources.getDrawable(R.mipmap.bg3))
        // The background is set before showing, the same order every popup builder here follows.
        mImRewardEndObserverPop.showPopupWindow()

    }


    /**
     *投诉结束
     */
    private fun ImComplaintEndObserverPop(type:String,title:String=getString(R.string.advice_title_complaint),content:String){
        // Shows the complaint-end popup. The action chosen on tap depends on which string resource
        // the title equals. The title default applies only when the argument is omitted, and the
        // one caller always passes the JSON title.
        mImComplaintEndObserverPop=null
        mImComplaintEndObserverPop=ImComplaintEndObserverPopPop(applicationContext)

        // This local is named mImComplaintObserverPop but holds the complaint-end popup. It
        // shadows the other field inside this method, so every later line refers to the end popup.
        val mImComplaintObserverPop=mImComplaintEndObserverPop as ImComplaintEndObserverPopPop?
        mImComplaintObserverPop?.title!!.text=title
        mImComplaintObserverPop?.text!!.text=content

        mImComplaintObserverPop.btn!!.setOnClickListener {

            if (isFastClick(2000)) {
                return@setOnClickListener
            }

            // The popup is dismissed before navigating, so it is closed whichever branch runs.
            mImComplaintObserverPop?.dismis()

            // Diversion title: when the stored roleId equals UserType.MALE, JumpPayUtil's jumpPay
            // runs; any other role opens OpinionNewActivity with an empty "canlian". Any other
            // title goes to MessageYesActivity.
            if(title==getString(R.string.advice_title_diversion)) {
                // roleId is read from the SPUtils store named Constants.info at tap time, so a
                // role change after the popup appears is picked up.
                if(SPUtils.getInstance(Constants.info).getInt(Constances.roleId) ==UserType.MALE) {//男性
                    JumpPayUtil.createJumpPayUtil()?.jumpPay()
                }else {
                    NavManager
                        .with(getContext())
                        .setDestination(OpinionNewActivity::class)
                        .addStringArgument("canlian", "")
                        .go()
                }
            }else{
                mIsBaseActivity = false
                NavManager
                    .with(getContext())
                    .setDestination(MessageYesActivity::class)
                    .go()
            }
        }

        mImComplaintObserverPop.setBackground(resources.getDrawable(R.mipmap.bg3))

        // Refuse and pending titles put the popup at the top of the screen; every other title
        // centres it.
        if(title==getString(R.string.advice_title_refuse) || title==getString(R.string.advice_title_pend)  ){
            mImComplaintObserverPop.setGravity(
                Gravity.TOP)
        }else{
            mImComplaintObserverPop.setGravity(
                Gravity.CENTER)
        }

        mImComplaintObserverPop.showPopupWindow()
    }

    //投诉接收通知
    private fun ImComplaintObserverPop(type:String,title:String=getString(R.string.advice_title_complaint),content:String){
        // Shows the complaint-received popup. It follows the same title rules as the complaint-end
        // popup, but a non-diversion title opens MessageActivity and leaves mIsBaseActivity
        // unchanged.
        mImComplaintObserverPop=null
        mImComplaintObserverPop=ImComplaintObserverPop(applicationContext)

        // Here the local shadows its own field, so both names refer to the same new instance.
        val mImComplaintObserverPop=mImComplaintObserverPop as ImComplaintObserverPop?
        mImComplaintObserverPop?.title!!.text=title
        mImComplaintObserverPop?.text!!.text=content

        mImComplaintObserverPop.btn!!.setOnClickListener {

            if (isFastClick(2000)) {
                return@setOnClickListener
            }

            mImComplaintObserverPop?.dismis()

            // The same diversion branch as in ImComplaintEndObserverPop: pay jump for
            // UserType.MALE, OpinionNewActivity for anyone else.
            if(title==getString(R.string.advice_title_diversion)) {
                if(SPUtils.getInstance(Constants.info).getInt(Constances.roleId) ==UserType.MALE) {//男性
                    JumpPayUtil.createJumpPayUtil()?.jumpPay()
                }else {
                    NavManager
                        .with(getContext())
                        .setDestination(OpinionNewActivity::class)
                        .addStringArgument("canlian", "")
                        .go()
                }
            }else{
                NavManager
                    .with(getContext())
                    .setDestination(MessageActivity::class)
                    .go()
            }
        }

        mImComplaintObserverPop.setBackground(resources.getDrawable(R.mipmap.bg3))

        // The popup is set invisible and disabled before it is shown.
        mImComplaintObserverPop.visibility = View.INVISIBLE
        mImComplaintObserverPop.isEnabled = false

        mImComplaintObserverPop.showPopupWindow()

        // After showing, the CardView with id rootView is found through parentActivity and made
        // visible. This step must stay after showPopupWindow.
        mImComplaintObserverPop.parentActivity!!.findViewById<CardView>(R.id.rootView).visibility = View.VISIBLE
    }

    //投诉接联系方式与通话权限获取(后悔投诉)
    private fun ImContentObserverPop(type:String,title:String,content:String){
        // The popup is built on the activity itself, where the complaint popups use
        // applicationContext, and the field is overwritten without being cleared first.
        mImContentObserverPop=ImContentObserverPop(this)

        val mImContentObserverPop=mImContentObserverPop as ImContentObserverPop?
        mImContentObserverPop?.title!!.text=title
        mImContentObserverPop?.text!!.text=content

        // The button only closes the popup, guarded by the shared fast-click window.
        mImContentObserverPop.btn!!.setOnClickListener {

            if (isFastClick(2000)) {
                return@setOnClickListener
            }

            mImContentObserverPop.dismis()
        }
        mImContentObserverPop.setBackground(resources.getDrawable(R.mipmap.bg3))

        // The same hidden, show, then reveal rootView sequence as in the complaint-received popup.
        mImContentObserverPop.visibility = View.INVISIBLE
        mImContentObserverPop.isEnabled = false

        mImContentObserverPop.showPopupWindow()

        mImContentObserverPop.parentActivity!!.findViewById<CardView>(R.id.rootView).visibility = View.VISIBLE
    }

    //投诉接联系方式与通话权限获取
    private fun ImContentObserverVipPop(type:String,title:String,content:String){
        // Shows the contact and call permission popup. Its tap handler either finishes this
        // activity or sends the user to payment or feedback, depending on type and role.
        mImContentObserverVipPop=ImContentObserverVipPop(this)
        val mImContentObserverVipPop=mImContentObserverVipPop as ImContentObserverVipPop?
        mImContentObserverVipPop?.title!!.text=title
        mImContentObserverVipPop?.text!!.text=content

        // Runs on any dismissal, including the one in the button handler below. When the resumed
        // activity's simple class name is not "MainActivity", this activity finishes.
        mImContentObserverVipPop.setOnDismissListener{
        if(ActivityManager.getInstance()?.resumedActivity!!.javaClass.simpleName != "MainActivity") {
            finish()
        }
        }


            mImContentObserverVipPop.btn!!.setOnClickListener {

                if (isFastClick(2000)) {
                    return@setOnClickListener
                }

                mImContentObserverVipPop.dismis()

                // Type "48" is notice only: the activity finishes and no navigation follows.
                if(type.equals("48")) {//允许只是通知，不用跳转
                    finish()
                    return@setOnClickListener
                }

                // Other types use the role rule: UserType.MALE goes to the pay jump, anyone else
                // to OpinionNewActivity.
                if(SPUtils.getInstance(Constants.info).getInt(Constances.roleId) ==UserType.MALE) {//男性
                JumpPayUtil.createJumpPayUtil()?.jumpPay()
            }else{
                NavManager
                    .with(getContext())
                    .setDestination(OpinionNewActivity::class)
                    .addStringArgument("canlian", "")
                    .go()
                }
            }
            mImContentObserverVipPop.setBackground(resources.getDrawable(R.mipmap.bg3))
            mImContentObserverVipPop.showPopupWindow()


    }

    //回复被举报用户奖励
    private fun ReplyRewardPop(data:String){
        // Shows the reply reward popup. The message is built as HTML with line breaks and two
        // coloured menu paths, and the reward amount from "data" is placed in bold at the end.
        mReplyRewardPop=null
        mReplyRewardPop=ReplyRewardPop(this)

        // A plain cast, unlike the nullable casts in the other builders; the local shares its name
        // with the VIP field but holds this popup.
        val mImContentObserverVipPop=mReplyRewardPop as ReplyRewardPop
        //拼接话术
        mImContentObserverVipPop.text!!.text = Html.fromHtml("尊敬的用户，您已回复被举报用户<br/>被举报用户信息是否已被通知？<br/>未通知请立即跳转<font color=\"#0BBEF9\"> 消息-聊天列表 </font>，该用户发送给您消息。<br/>已通知请尽快跳转<font color=\"#0BBEF9\"> 我的-提现-奖励提现 </font>进行提现。<br/>提现奖励： <font color=\"#0BBEF9\"><b>$data</b></font>")



        // Closing also clears mIsBaseActivity, as both navigation buttons below do.
        mImContentObserverVipPop.closeme!!.setOnClickListener {
            mImContentObserverVipPop.dismis()
            mIsBaseActivity = false
        }


            // rl1 opens SubGroupFragment with isLoginRegister false, and rl2 opens MeFragment.
            // Neither button dismisses the popup first.
            mImContentObserverVipPop.rl1!!.setOnClickListener {
                mIsBaseActivity = false
                NavManager
                    .with(getContext())
                    .setDestination(SubGroupFragment::class)
                    .addBooleanArgument("isLoginRegister", false)
                    .go()
            }

        mImContentObserverVipPop.rl2!!.setOnClickListener {
            mIsBaseActivity = false
            NavManager
                .with(getContext())
                .setDestination(MeFragment::class)
                .go()
        }
        mImContentObserverVipPop.setBackground(resources.getDrawable(R.mipmap.bg3))
        mImContentObserverVipPop.showPopupWindow()
    }




    //解除禁制
    private fun ProhibitionRelievePop(type:String,data:String,msg:String) {
        // Builds the ban or unban popup from the code, data and message of a type 5 or 6
        // notification. The popup's own dismis() is called on the new instance before it is shown.
        mProhibitionRelievePop = null
        mProhibitionRelievePop = ProhibitionRelievePop(this, type, data, msg)

        mProhibitionRelievePop?.dismis()

        mProhibitionRelievePop?.showPopupWindow()

    }

    //联系方式接收通知
    private fun pairObserverPop(){
        // The popup for code 3 is hidden and disabled, then dismis() and showPopupWindow() are
        // called in that order.
        mPairObserverPopPop=null
        mPairObserverPopPop=PairObserverPop(this)

        mPairObserverPopPop?.visibility = View.INVISIBLE
        mPairObserverPopPop?.isEnabled = false

        mPairObserverPopPop?.dismis()

        mPairObserverPopPop?.showPopupWindow()

    }

    //联系方式接收通知
    private fun pairObserver1Pop(){
        mPairObserver1Pop=null
        // Builds the same PairObserverPop class as pairObserverPop but stores it in
        // mPairObserver1Pop, so codes 31 and 32 track it apart from codes 3 and 4.
        mPairObserver1Pop=PairObserverPop(this)

        mPairObserver1Pop?.visibility = View.INVISIBLE
        mPairObserver1Pop?.isEnabled = false

        mPairObserver1Pop?.dismis()

        mPairObserver1Pop?.showPopupWindow()

    }

    //联系方式接收通知
    private fun ImWarmObserver1Pop(content:String){
        // Builds the code 16 popup. Its second button uploads a log entry built from the message
        // and closes the popup.
        mImWarmObserver1Pop=null
        mImWarmObserver1Pop=ImWarmObserver1Pop(this, content)
        val mImWarmObserver1Pop =mImWarmObserver1Pop as ImWarmObserver1Pop
        // The text is set here as well, after being passed to the constructor.
        mImWarmObserver1Pop.text?.text = content

        mImWarmObserver1Pop.visibility = View.INVISIBLE
        mImWarmObserver1Pop.isEnabled = false


        mImWarmObserver1Pop.btn2!!.setOnClickListener {

                        // Shares the two-second fast-click window with every other guarded button
                        // in the class.
                        if (isFastClick(2000)) {
                            return@setOnClickListener
                        }


            // The log entry carries an id from MapManager.setNotifyId(), type "1" and the popup
            // text as "param".
            var map: MutableMap<String, String> = mutableMapOf(
                "id" to MapManager.setNotifyId(),
                "type" to "1",
                "param" to content,

                )

            // The upload uses the application instance and infoE, so it does not depend on this
            // activity staying open.
            UploadImg(AppApplication.instance, infoE, map).startUploadLog()

            mImWarmObserver1Pop.dismis()
        }
        mImWarmObserver1Pop.setBackground(resources.getDrawable(R.mipmap.bg3))

        // Shown only when logged in and isInfoSuc is true. Otherwise the popup stays hidden and
        // disabled but is still kept in the field; since it is not showing, the next code 16
        // notification replaces it.
        if( hasLogin() && isInfoSuc){
            mImWarmObserver1Pop?.dismis()

            mImWarmObserver1Pop.showPopupWindow()
        }else {
            mImWarmObserver1Pop.visibility = View.INVISIBLE
            mImWarmObserver1Pop.isEnabled = false
        }
    }




    //联系方式接收通知
    private fun ImWarmObserverPop(type:String,content:String){
        // Builds the shared warm popup for the codes routed to mImWarmObserverPopPop. The type
        // code goes to the constructor, and the second button uploads a log entry of type "0".
        LogUtils.e("asdasdasdasdasdasdasd")
    mImWarmObserverPopPop=ImWarmObserverPop(this,type,content)
        // The local shadows the field, so the lines below work on the new instance.
        val mImWarmObserverPopPop =mImWarmObserverPopPop as ImWarmObserverPop
        mImWarmObserverPopPop.text?.text = content



        // This button has no fast-click guard, unlike the code 16 popup.
        mImWarmObserverPopPop.btn2!!.setOnClickListener {
            var map: MutableMap<String, String> = mutableMapOf(
                "id" to MapManager.setNotifyId(),
                "type" to "0",
                "param" to content,

                )

            // The upload call is the same as in ImWarmObserver1Pop except for the "type" value.
            UploadImg(AppApplication.instance, infoE, map).startUploadLog()
            mImWarmObserverPopPop.dismis()
        }
        mImWarmObserverPopPop.setBackground(resources.getDrawable(R.mipmap.bg3))

        // The same gate as for code 16: the popup is shown only when logged in and isInfoSuc is
        // true, and otherwise left hidden and disabled.
        if( hasLogin() && isInfoSuc){
            mImWarmObserverPopPop?.dismis()
            mImWarmObserverPopPop.showPopupWindow()
        }else{
            mImWarmObserverPopPop.visibility = View.INVISIBLE
            mImWarmObserverPopPop.isEnabled = false
        }
    }


    //发送消息
    private fun sendJoinRoomList(id:String,password:String) {
        // Posts a join-room request for the room id and password taken from a code 33
        // notification, and reports progress through the activity's dialog helpers.
        val hasLoginNew = hasLogin()
        if(!hasLoginNew){
             return
        }
        val isMinority : Boolean = LoginExpireQuit.createLoginExpireQuit().IsMinority()
        // Both guards return before any request is made; handleCustomNotification does not check
        // them for code 33.
        if (isMinority) return
        // The map holds exactly the two values from the notification under "id" and
        // "roomPassword"; a null password is sent as it is.
        val map: MutableMap<String, String?> = mutableMapOf(
            "id" to id,
            "roomPassword" to password,

            )

        var url=URLEntity.getJoinRoomList

        //主播台上报挂机
        EasyHttp.post(AppApplication.instance)
            .api(url)
            .params(map)
            .request(object : HttpCallback<HttpData<Any>>(this) {

                // HttpCallback is given this activity, which implements OnHttpListener, and these
                // overrides handle the request's start, success, failure and end.
                override fun onStart(call: Call) { //显示进度对话框
                    showDialog()
                }

                // The response body is not read: any success just ends the progress display.
                override fun onSucceed(result: HttpData<Any>) {
                    showComplete()
                }

                // The failure message is shown to the user and the exception is also written to
                // the log.
                override fun onFail(e: Exception) {
                    showError(e!!.message!!)
                    LogUtils.e("存储交互的用户onFail", e.toString())
                }

                // Nothing runs at the end of the request; showComplete or showError has already
                // closed out the progress display.
                override fun onEnd(call: Call) {
                }
            })
    }


}
