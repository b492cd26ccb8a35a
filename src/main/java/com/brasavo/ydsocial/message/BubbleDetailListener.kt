/*
 * Handles the bubble lookup that MessageIncomingCallActivity makes before it opens a one-to-one
 * chat with contactId. onStart shows a loading dialog and onEnd hides it, so the dialog brackets
 * the request whatever the outcome. On "200" the target's and the user's bubble style and text
 * colour are saved to UserManager, each falling back to "13" and "#333333". NimUIKit then starts
 * the session. A "401" quits the login, and any other code or a failed request shows a toast.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class BubbleDetailListener(private val activity: MessageIncomingCallActivity, private val contactId: String?) :
    HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(activity) {

    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val targetBubble = result?.data?.targetBubble
            // A missing bubble object and a bubble with null fields end the same way. Example: a
            // targetBubble with androidNum 7 and no textColor saves "7" and "#333333".
            if (targetBubble == null) {
                //默认
                UserManager.saveTargetBubble("13")
                UserManager.saveTargetBubbleColor("#333333")
            } else {

                if (targetBubble.androidNum == null) {
                    UserManager.saveTargetBubble("13")
                } else {
                    UserManager.saveTargetBubble(targetBubble.androidNum.toString())
                }

                if (targetBubble.textColor == null) {
                    UserManager.saveTargetBubbleColor("#333333")
                } else {
                    UserManager.saveTargetBubbleColor(targetBubble.textColor.toString())
                }
            }

            val userBubble = result?.data?.userBubble
            // The same fallbacks as for the target, applied to the user's own bubble.
            if (userBubble == null) {
                UserManager.saveUserBubble("13")
                UserManager.saveUserBubbleColor("#333333")
            } else {

                if (userBubble.androidNum == null) {
                    UserManager.saveUserBubble("13")
                } else {
                    UserManager.saveUserBubble(userBubble.androidNum.toString())
                }

                if (userBubble.textColor == null) {
                    UserManager.saveUserBubbleColor("#333333")
                } else {
                    UserManager.saveUserBubbleColor(userBubble.textColor.toString())
                }
            }

            // Reached only after all four values are saved. contactId is nullable and is passed on
            // as it is.
            NimUIKit.startP2PSession(activity.activity, contactId, null);
        } else if ("401" == (result?.code)) {
            val instance = LoginExpireQuit.createLoginExpireQuit()
            // QuitLogin gets the activity itself here.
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
        activity.hideDialog()
    }

}
