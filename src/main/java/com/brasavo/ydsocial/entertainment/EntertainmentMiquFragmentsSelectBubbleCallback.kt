/*
 * Handles the chat bubble lookup that comes before a one-to-one chat opens. On success it stores
 * both users' bubble style and text color through UserManager and then starts the session with
 * contactId. The loading dialog wraps the request, a "401" code ends the login, and other codes or
 * failures show a toast.
 */
package com.brasavo.ydsocial.entertainment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

/**
 * contactId is the chat account the session is opened with once the bubble settings are saved.
 */
class EntertainmentMiquFragmentsSelectBubbleCallback internal constructor(private val fragment: EntertainmentMiquFragments, private val contactId: String) :
    HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(fragment) {
    /**
     * The loading dialog opened here is closed in onEnd.
     */
    override fun onStart(call: Call) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
        // Only code "200" saves bubble settings and opens the chat. "401" ends the login session,
        // and any other code shows the server message.
        if (StringUtils.equals(result?.code, "200")) {
            // Missing bubble settings fall back to the default style "13" and color "#333333"
            if (result?.data?.targetBubble == null) {
                UserManager.saveTargetBubble("13")
                UserManager.saveTargetBubbleColor("#333333");
            } else {
                // Each field falls back on its own default, so a bubble with only a text color
                // still gets style "13".
                if (result?.data?.targetBubble?.androidNum == null) {
                    UserManager.saveTargetBubble("13")
                } else {
                    // The non-null androidNum is saved as its string form.
                    UserManager.saveTargetBubble(result?.data?.targetBubble?.androidNum.toString())
                }
                if (result?.data?.targetBubble?.textColor == null) {
                    UserManager.saveTargetBubbleColor("#333333")
                } else {
                    UserManager.saveTargetBubbleColor(result?.data?.targetBubble?.textColor.toString())
                }
            }

            // The user's own bubble follows the same per-field defaults as the target's bubble.
            if (result?.data?.userBubble == null) {
                UserManager.saveUserBubble("13")
                UserManager.saveUserBubbleColor("#333333");
            } else {
                if (result?.data?.userBubble?.androidNum == null) {
                    UserManager.saveUserBubble("13")
                } else {
                    UserManager.saveUserBubble(result?.data?.userBubble?.androidNum.toString())
                }
                if (result?.data?.userBubble?.textColor == null) {
                    UserManager.saveUserBubbleColor("#333333")
                } else {
                    UserManager.saveUserBubbleColor(result?.data?.userBubble?.textColor.toString())
                }
            }
            // Both bubble styles and colors are saved before the P2P session with contactId is
            // started.
            NimUIKit.startP2PSession(fragment.activity, contactId, null)
        } else if (result?.code == "401") {
            // A "401" reaches neither UserManager nor the chat, and the login-expired flow takes
            // over the activity; requireActivity throws if the fragment is no longer attached.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            // A null result also lands here, since its code matches neither branch, and the
            // toast's message is then null.
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * The base class sees the failure first, and then the toast shows the exception's message,
     * which may be null.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        // Closes the dialog from onStart after either outcome.
        fragment.hideDialog()
    }
}
