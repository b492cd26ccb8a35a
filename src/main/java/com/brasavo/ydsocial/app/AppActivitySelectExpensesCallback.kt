/*
 * Handles the detail lookup made before a one-to-one voice or video call from AppActivity. On a
 * "200" response the session data is saved first. Type "2" then takes the voice path and any other
 * type the video path. Both paths check userDealType, targetDealType, targetMsgDisturb and
 * avStatus in that order and stop with a toast at the first non-"0" value. A "0" free flag opens
 * the activity's sendVoiceVideoCall popup; any other value starts the call directly through
 * CallKitUI with a push notification.
 */
package com.brasavo.ydsocial.app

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
 * type picks the call kind: "2" means voice and every other value video. imAccount is the account
 * id handed to the popup or set as the called account.
 */
class AppActivitySelectExpensesCallback(
    private val appActivity: AppActivity,
    private val type: String,
    private val imAccount: String
) :
    HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(appActivity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(data: CommunicateGetDetailApi.CommunicateGetDetailData?) {
        if (StringUtils.equals(data?.code, "200")) {
            // Saved before any check, so the session is stored even when a check below stops the
            // call.
            LoginExpireQuit.createLoginExpireQuit().SaveP2PSession(data?.data)
            if (type == "2") {
                //语音模块
                if (data?.data?.userDealType != null && data?.data?.userDealType != "0") {
                    ToastUtils.showShort("账号已被禁言，请联系客服处理")
                    return
                }

                if (data?.data?.targetDealType != null && data?.data?.targetDealType != "0") {
                    ToastUtils.showShort("该用户因违规已被禁言")
                    return
                }

                if (data?.data?.targetMsgDisturb != null && data?.data?.targetMsgDisturb != "0") {
                    ToastUtils.showShort("对方正在忙")
                    return

                }
                if (data?.data?.avStatus != null && data?.data?.avStatus != "0") {
                    ToastUtils.showShort("对方正在忙")
                    return

                }

                // freeAudio "0" goes to the popup; any other value, null included, starts the call
                // straight away.
                if (data?.data?.freeAudio == "0") {
                    // a call popup that is already showing blocks a new one
                    if (appActivity.mSendVoiceVideoCall != null && appActivity.mSendVoiceVideoCall?.isShowing != false) {
                        return
                    }
                    // "2" marks this voice branch; the video branch passes "3".
                    appActivity.sendVoiceVideoCall("2", data?.data, imAccount)
                } else {
                    // The repeat-call and invite flags are written to UserManager before
                    // startSingleCall, so they are already set when the call begins.
                    UserManager.saveIsRepeatCall("1")
                    val pushMap: MutableMap<String, Any> = HashMap()
                    val pushTitle: String = "你收到了一条通话邀请"
                    val pushContent: String = UserManager.getNickName() + ":邀请你语音通话"
                    // pushMap stays empty, so the push carries only the fixed title and the
                    // content built from the stored nickname.
                    val pushConfig = NECallPushConfig(pushTitle, pushContent, pushMap)
                    // Extra info is the string form of the stored P2P configuration, attached to
                    // the call.
                    val param = CallParam.Builder().callType(NECallType.AUDIO)
                        .calledAccId(imAccount).pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString()).build()
                    UserManager.saveVideoNvite("1")
                    CallKitUI.startSingleCall(appActivity, param)
                }
            } else {
                //视频
                if (data?.data?.userDealType != null && data?.data?.userDealType != "0") {
                    // The video path repeats the voice path's four checks with the same toasts and
                    // order.
                    ToastUtils.showShort("账号已被禁言，请联系客服处理")
                    return
                }

                if (data?.data?.targetDealType != null && data?.data?.targetDealType != "0") {
                    ToastUtils.showShort("该用户因违规已被禁言")
                    return
                }

                if (data?.data?.targetMsgDisturb != null && data?.data?.targetMsgDisturb != "0") {
                    ToastUtils.showShort("对方正在忙")
                    return

                }
                if (data?.data?.avStatus != null && data?.data?.avStatus != "0") {
                    ToastUtils.showShort("对方正在忙")
                    return

                }
                // freeVideo plays the role freeAudio has above: "0" opens the popup and anything
                // else calls directly.
                if (data?.data?.freeVideo == "0") {
                    // a call popup that is already showing blocks a new one
                    if (appActivity.mSendVoiceVideoCall != null && appActivity.mSendVoiceVideoCall?.isShowing != false) {
                        return
                    }
                    appActivity.sendVoiceVideoCall("3", data?.data, imAccount)
                } else {
                    UserManager.saveIsRepeatCall("1")
                    // Only the video path calls setBeauty before the call starts.
                    LoginExpireQuit.createLoginExpireQuit().setBeauty()
                    val pushMap: MutableMap<String, Any> = HashMap()
                    val pushTitle: String = "你收到了一条通话邀请"
                    val pushContent: String = UserManager.getNickName() + ":邀请你视频通话"
                    val pushConfig = NECallPushConfig(pushTitle, pushContent, pushMap)
                    val param = CallParam.Builder().callType(NECallType.VIDEO)
                        .calledAccId(imAccount).pushConfig(pushConfig)
                        .callExtraInfo(UserManager.getP2pConfiguration().toString()).build()
                    UserManager.saveVideoNvite("1")
                    CallKitUI.startSingleCall(appActivity, param)
                }
            }
        } else if ("401" == data?.code) {
            // An expired login ends the session instead of starting any call.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(appActivity)
        } else {
            ToastUtils.showShort(data?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // A failed request only toasts the exception message, and no call or popup is started.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
