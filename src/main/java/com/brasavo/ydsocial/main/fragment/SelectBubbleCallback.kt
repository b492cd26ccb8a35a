/*
 * Handles the bubble lookup that comes right before a private chat opens. On code "200" it stores
 * the target's and the user's bubble number and text color in UserManager, then starts the P2P
 * session with contactId. On "401" it logs the user out; any other code shows msg as a toast. A
 * loading dialog is open for the whole request.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 选择气泡
 */
class SelectBubbleCallback(
    private val fragment: FindNew2Fragments,
    private val contactId: String?
) : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(fragment) {
    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // A missing targetBubble stores both defaults, "13" and "#333333". Otherwise each
            // field falls back to its default on its own when it is null.
            if (result?.data?.targetBubble == null) {
                UserManager.saveTargetBubble("13")
                UserManager.saveTargetBubbleColor("#333333")
            } else {
                if (result.data?.targetBubble!!.androidNum == null) {
                    UserManager.saveTargetBubble("13")
                } else {
                    // androidNum is saved as text through toString().
                    UserManager.saveTargetBubble(result?.data?.targetBubble!!.androidNum.toString())
                }

                if (result.data?.targetBubble?.textColor == null) {
                    UserManager.saveTargetBubbleColor("#333333")
                } else {
                    UserManager.saveTargetBubbleColor(result.data?.targetBubble?.textColor.toString())
                }
            }


            // The user's own bubble gets the same defaults, checked apart from the target's
            // result.
            if (result?.data?.userBubble == null) {
                UserManager.saveUserBubble("13")
                UserManager.saveUserBubbleColor("#333333")
            } else {
                if (result.data?.userBubble!!.androidNum == null) {
                    UserManager.saveUserBubble("13")
                } else {
                    UserManager.saveUserBubble(result.data?.userBubble!!.androidNum.toString())
                }

                if (result.data?.userBubble?.textColor == null) {
                    UserManager.saveUserBubbleColor("#333333")
                } else {
                    UserManager.saveUserBubbleColor(result.data?.userBubble?.textColor.toString())
                }
            }

            // The chat opens only after both bubble settings are stored, and no custom options are
            // passed.
            NimUIKit.startP2PSession(fragment.activity, contactId, null)
        } else if ("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            // A null result lands here and shows a toast of a null msg.
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        // Closes the dialog opened in onStart.
        fragment.hideDialog()
    }
}
