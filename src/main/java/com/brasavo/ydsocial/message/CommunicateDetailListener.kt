/*
 * Handles the communication-detail reply for MessageIncomingCallActivity and chooses the next step
 * by type. Every "200" first saves the reply's data through SaveP2PSession. Type "1" then goes to
 * selectBubble, type "2" to a voice call and any other type to a video call. Before a call, four
 * restriction fields are checked in order, and the first one set stops the call with a toast. A
 * paid call opens the activity's dial dialog, and a free one starts at once through CallKitUI.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig
import com.netease.yunxin.kit.call.p2p.model.NECallType
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CallParam
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * imAccount is the other side's account. It is handed on unchanged to selectBubble, the dial
 * dialog or the call parameters.
 */
class CommunicateDetailListener(
    private val activity: MessageIncomingCallActivity,
    private val type: String,
    private val imAccount: String?
) :
    HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(activity) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
        val code = result?.code
        val isSuccess = StringUtils.equals(code, "200")
        if (isSuccess) {
            val data = result?.data
            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(data)
            if (type == "1") {
                activity.selectBubble(imAccount)
            } else if (type == "2") {

                val userDealType = data?.userDealType
                // A field counts as set when it is present and not "0"; null means no restriction.
                // Only the first set field is reported. Example: userDealType "0" with avStatus
                // "1" passes the first three checks and shows "对方正在忙".
                if (userDealType != null && userDealType != "0") {
                    //已被禁言，请联系客服处理
                    ToastUtils.showShort("账号已被禁言，请联系客服处理")
                    return
                }
                val targetDealType = data?.targetDealType
                if (targetDealType != null && targetDealType != "0") {
                    //被呼用户已被处罚
                    ToastUtils.showShort("该用户因违规已被禁言")
                    return
                }

                val targetMsgDisturb = data?.targetMsgDisturb
                if (targetMsgDisturb != null && targetMsgDisturb != "0") {
                    //正在忙
                    ToastUtils.showShort("对方正在忙")
                    return
                }
                val avStatus = data?.avStatus
                if (avStatus != null && avStatus != "0") {
                    //正在忙
                    ToastUtils.showShort("对方正在忙")
                    return
                }

                val is_free = data?.freeAudio
                // Only an exact "0" is paid. A null or any other value of freeAudio takes the free
                // branch.
                if (is_free == "0") {
                    //收费
                    if (activity.mSendVoiceVideoCall == null || !activity.mSendVoiceVideoCall!!.isShowing) {
                        //弹出拨号弹窗
                        activity.sendVoiceVideoCall("2", data, imAccount)
                    }
                } else {//免费

                    // The map passed to the push config is empty, so the push carries only the
                    // title and the nickname text. The caller's P2P configuration goes in as the
                    // call's extra-info string.
                    val callExtraInfo: MutableMap<String, Any?> = HashMap()
                    val content = UserManager.getNickName() + ":邀请你语音通话"
                    val config =
                        NECallPushConfig("你收到了一条通话邀请", content, callExtraInfo)
                    val chatCallOptions = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(imAccount)
                        .pushConfig(config)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()

                    // Both free branches save this flag just before starting the call.
                    UserManager.saveVideoNvite("1")
                    CallKitUI.startSingleCall(activity, chatCallOptions)
                }
            } else {
                // The same four checks as the voice branch, in the same order and with the same
                // messages.
                val userDealType = data?.userDealType
                if (userDealType != null && userDealType != "0") {
                    //已被禁言，请联系客服处理
                    ToastUtils.showShort("账号已被禁言，请联系客服处理")
                    return
                }
                val targetDealType = data?.targetDealType
                if (targetDealType != null && targetDealType != "0") {
                    //被呼用户已被处罚
                    ToastUtils.showShort("该用户因违规已被禁言")
                    return
                }

                val targetMsgDisturb = data?.targetMsgDisturb
                if (targetMsgDisturb != null && targetMsgDisturb != "0") {
                    //正在忙
                    ToastUtils.showShort("对方正在忙")
                    return
                }
                val avStatus = data?.avStatus
                if (avStatus != null && avStatus != "0") {
                    //正在忙
                    ToastUtils.showShort("对方正在忙")
                    return
                }

                // The video branch reads freeVideo rather than freeAudio. Again, only an exact "0"
                // leads to the dial dialog.
                val is_free = data?.freeVideo
                if (is_free == "0") {//收费
                    if (activity.mSendVoiceVideoCall == null || !activity.mSendVoiceVideoCall!!.isShowing) {
                        //弹出拨号弹窗
                        activity.sendVoiceVideoCall("3", data, imAccount)
                    }
                } else {//免费

                    // setBeauty runs only on the free video path, before the call parameters are
                    // built. Paid video goes through the dial dialog instead.
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()

                    val callExtraInfo: MutableMap<String, Any?> = HashMap()
                    val content = UserManager.getNickName() + ":邀请你视频通话"
                    val config =
                        NECallPushConfig("你收到了一条通话邀请", content, callExtraInfo)
                    val chatCallOptions = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(imAccount)
                        .pushConfig(config)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()

                    UserManager.saveVideoNvite("1")
                    CallKitUI.startSingleCall(activity, chatCallOptions)
                }
            }
        } else if ("401" == code) {
            val instance = LoginExpireQuit.createLoginExpireQuit()
            instance.QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * super.onFail runs first, then the exception message is toasted.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        //请求失败
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
