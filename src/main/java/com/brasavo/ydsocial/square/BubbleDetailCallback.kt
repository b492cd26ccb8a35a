/*
 * Loads chat bubble styles for both sides of a conversation, then opens the one-to-one chat with
 * contactId. A loading dialog stays up from onStart until onEnd. On code "200" the target's and
 * the user's bubble number and text color are saved through UserManager, and the session starts
 * after that. Each value falls back to "13" or "#333333" when its bubble or field is null. "401"
 * logs the user out, and other codes show the message.
 */
package com.brasavo.ydsocial.square

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

open class BubbleDetailCallback(private val fragment: SquareDynamicNewFragment, private val contactId: String) :
    HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(fragment) {

    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // This check is also true when result or data is null, so the `!!` calls in the else
            // branch never run on a null result or data.
            if (result?.data?.targetBubble == null) {
                UserManager.saveTargetBubble("13")
                UserManager.saveTargetBubbleColor("#333333")
            } else {
                if (result.data!!.targetBubble!!.androidNum == null) {
                    UserManager.saveTargetBubble("13")
                } else {
                    UserManager.saveTargetBubble(result.data!!.targetBubble!!.androidNum.toString())
                }
                if (result.data?.targetBubble?.textColor == null) {
                    UserManager.saveTargetBubbleColor("#333333")
                } else {
                    UserManager.saveTargetBubbleColor(result.data?.targetBubble?.textColor.toString())
                }
            }

            // The user's bubble follows the same fallback rules as the target's; androidNum is
            // stored as text through toString().
            if (result?.data?.userBubble == null) {
                UserManager.saveUserBubble("13")
                UserManager.saveUserBubbleColor("#333333")
            } else {
                if (result.data!!.userBubble!!.androidNum == null) {
                    UserManager.saveUserBubble("13")
                } else {
                    UserManager.saveUserBubble(result.data!!.userBubble!!.androidNum.toString())
                }
                if (result.data?.userBubble?.textColor == null) {
                    UserManager.saveUserBubbleColor("#333333")
                } else {
                    UserManager.saveUserBubbleColor(result.data?.userBubble?.textColor.toString())
                }
            }
            // This is reached only after all four style values are saved, and only on the "200"
            // path.
            NimUIKit.startP2PSession(fragment.activity, contactId, null)
        } else if ("401" == result?.code) {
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
        fragment.hideDialog()
    }
}
