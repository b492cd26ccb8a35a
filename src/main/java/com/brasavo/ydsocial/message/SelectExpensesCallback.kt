/*
 * Acts on the communication-detail reply for a chosen contact and routes it by type. The reply's
 * data is saved through LoginExpireQuit before routing, type "1" goes to the fragment's
 * selectBubble, "2" tries a voice call and any other value tries a video call. Each call path runs
 * a chain of status checks that can stop it with a toast. A freeAudio or freeVideo of "0" hands
 * off to the fragment's sendVoiceVideoCall; otherwise CallKitUI starts the call with a push
 * config. Code "401" runs the login-expiry exit, and other codes show the server message.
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

class SelectExpensesCallback(fragment: MessageCloseFriendFragment, type:String, imAccount: String) :
    HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData?>(fragment) {

    private var type: String = type
    private var imAccount: String = imAccount
    private var fragment:MessageCloseFriendFragment = fragment

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val p2pSession = result?.data
            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(p2pSession)

            // Any type other than "1" or "2", for example "3", takes the video branch.
            when (type) {
                "1" -> {
                    val contactId = imAccount
                    fragment.selectBubble(contactId)
                }
                "2" -> if (p2pSession?.userDealType != null && p2pSession.userDealType != "0") {
                    ToastUtils.showShort("账号已被禁言，请联系客服处理")
                }else if (p2pSession?.targetDealType != null && p2pSession.targetDealType != "0") {
                    ToastUtils.showShort("该用户因违规已被禁言")
                }else if(p2pSession?.targetMsgDisturb != null && p2pSession.targetMsgDisturb != "0"){
                    ToastUtils.showShort("对方正在忙")
                }else if (p2pSession?.avStatus != null && p2pSession.avStatus != "0") {
                    ToastUtils.showShort("对方正在忙")
                } else if (p2pSession?.freeAudio == "0") {
                    // Nothing new opens while the fragment's mSendVoiceVideoCall exists and is
                    // showing.
                    if (fragment.mSendVoiceVideoCall != null && fragment.mSendVoiceVideoCall?.isShowing != false) {
                        return
                    }
                    fragment.sendVoiceVideoCall("2", p2pSession, imAccount)
                } else {
                    // extra stays empty, the push uses a fixed title plus a line with the caller's
                    // nickname, and the call's extra info is the string form of the P2P
                    // configuration.
                    val extra: MutableMap<String, Any> = HashMap()
                    val content = UserManager.getNickName()+":邀请你语音通话"
                    val pushConfig = NECallPushConfig(
                        "你收到了一条通话邀请",
                        content,
                        extra
                    )
                    val param = CallParam.Builder()
                        .callType(NECallType.AUDIO)
                        .calledAccId(imAccount)
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    // The video-invite flag is saved as "1" just before the call starts, in both
                    // direct-call branches.
                    UserManager.saveVideoNvite("1")
                    CallKitUI.startSingleCall(fragment.requireActivity(), param)
                }
                else -> if (p2pSession?.userDealType != null && p2pSession.userDealType != "0") {
                    ToastUtils.showShort("账号已被禁言，请联系客服处理")
                }else if (p2pSession?.targetDealType != null && p2pSession.targetDealType != "0") {
                    ToastUtils.showShort("该用户因违规已被禁言")
                }else if(p2pSession?.targetMsgDisturb != null && p2pSession.targetMsgDisturb != "0"){
                    ToastUtils.showShort("对方正在忙")
                }else if (p2pSession?.avStatus != null && p2pSession.avStatus != "0") {
                    ToastUtils.showShort("对方正在忙")
                } else if (p2pSession?.freeVideo == "0") {
                    if (fragment.mSendVoiceVideoCall != null && fragment.mSendVoiceVideoCall?.isShowing != false) {
                        return
                    }
                    fragment.sendVoiceVideoCall("3", p2pSession, imAccount)
                } else {
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()
                    val extra: MutableMap<String, Any> = HashMap()
                    val content = UserManager.getNickName()+":邀请你视频通话"
                    val pushConfig = NECallPushConfig(
                        "你收到了一条通话邀请",
                        content,
                        extra
                    )
                    val param = CallParam.Builder()
                        .callType(NECallType.VIDEO)
                        .calledAccId(imAccount)
                        .pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString())
                        .build()
                    UserManager.saveVideoNvite("1")
                    CallKitUI.startSingleCall(fragment.requireActivity(), param)
                }
            }
        } else if("401" ==result?.code){
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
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
}
