/*
 * Handles the reply to the chat-bubble query for MessageHomeFragment, with a loading dialog shown
 * in onStart and hidden in onEnd. On code "200" it saves a bubble number and a text color for the
 * target and for the user through UserManager. Each missing bubble object or field falls back to
 * "13" and "#333333". It then opens a peer-to-peer session with contactId. Code "401" logs the
 * user out, and any other code or a failure shows a toast.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.netease.nim.uikit.api.NimUIKit
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 查询聊天气泡接口回调
 */
class SelectBubbleCallback internal constructor(
    private val context: MessageHomeFragment,
    private val contactId: String?
) : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(context as OnHttpListener) {
    override fun onStart(call: Call) {
        context.showDialog("正在加载中")
    }

    override fun onSucceed(data: BubbleGetDetailApi.BubbleGetDetailData?) {
        // A null data fails both code checks and ends in the final toast branch.
        if (StringUtils.equals("200", data?.code)) {
            if (data?.data?.targetBubble == null) {
                //默认
                UserManager.saveTargetBubble("13")
                UserManager.saveTargetBubbleColor("#333333")
            } else {
                if (data?.data?.targetBubble?.androidNum == null) {
                    UserManager.saveTargetBubble("13")
                } else {
                    // Whatever type androidNum has, it is stored as its toString text.
                    UserManager.saveTargetBubble(data?.data?.targetBubble?.androidNum.toString())
                }
                if (data?.data?.targetBubble?.textColor == null) {
                    UserManager.saveTargetBubbleColor("#333333")
                } else {
                    UserManager.saveTargetBubbleColor(data?.data?.targetBubble?.textColor.toString())
                }
            }
            // The user's bubble takes its defaults independently, so a missing targetBubble leaves
            // this part unaffected.
            if (data?.data?.userBubble == null) {
                UserManager.saveUserBubble("13")
                UserManager.saveUserBubbleColor("#333333")
            } else {
                if (data?.data?.userBubble?.androidNum == null) {
                    UserManager.saveUserBubble("13")
                } else {
                    UserManager.saveUserBubble(data?.data?.userBubble?.androidNum.toString())
                }
                if (data?.data?.userBubble?.textColor == null) {
                    UserManager.saveUserBubbleColor("#333333")
                } else {
                    UserManager.saveUserBubbleColor(data?.data?.userBubble?.textColor.toString())
                }
            }

            // This runs only after all four bubble values have been saved.
            NimUIKit.startP2PSession(context.activity, contactId, null);
        } else if ("401" == data?.code) { //登录过期
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(context.requireActivity())
        } else {
            ToastUtils.showShort(data?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        // The base handling runs first, then the exception message is toasted.
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    /**
     * This closes the dialog opened in onStart.
     */
    override fun onEnd(call: Call) {
        context.hideDialog()
    }


}
