/*
 * Handles the reply to sending a KTV room invite: success toasts and reloads the invite list,
 * "401" triggers the login-expiry exit, and other codes and failures toast the message.
 */
package com.brasavo.ydsocial.ktv

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.KtvInviteCreateRoomSendMsgApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class CreateKtvRoomFragmentSendKtvInviteCreateRoomSendMsgCallback(private val fragment: CreateKtvRoomFragment) :
    HttpCallback<KtvInviteCreateRoomSendMsgApi.KtvInviteCreateRoomSendMsgData>(fragment) {

    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: KtvInviteCreateRoomSendMsgApi.KtvInviteCreateRoomSendMsgData?) {
        if (StringUtils.equals(result?.code, "200")) {
            ToastUtils.showShort("已邀请")
            // Resetting mPageNum to 1 before the reload makes the list refresh from its first
            // page.
            fragment.mPageNum=1;
            fragment.getKtvInviteCreateRoomList("")
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireContext())
        } else {
            ToastUtils.showShort(
                result?.msg
            )
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // Shows the exception's message, read null-safely from a possibly null exception.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
