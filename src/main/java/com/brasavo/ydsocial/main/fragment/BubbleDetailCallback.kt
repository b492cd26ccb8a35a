/*
 * Loads chat bubble styles and then opens a one-to-one chat with contactId. On code "200" it
 * stores a bubble number and text color for both the target and the current user through
 * UserManager, using "13" and "#333333" for any missing bubble or field. After that it starts the
 * P2P session. A "401" logs out, other codes and failures show a toast, and the loading dialog
 * spans the request from start to end.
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

class BubbleDetailCallback(
    private val fragment: BroadcastFragments,
    private val contactId: String,
) : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(fragment) {

    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
        when {
            StringUtils.equals(result?.code, "200") -> {
                // Each stored value falls back on its own. For example, a bubble with androidNum 5
                // but no textColor saves "5" and "#333333".
                val targetBubble = result?.data?.targetBubble
                if (targetBubble == null) {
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

                // Reached only on code "200", after all four values are saved. It passes
                // fragment.activity as is, whereas the 401 branch uses requireActivity, which
                // throws when the fragment is detached.
                NimUIKit.startP2PSession(fragment.activity, contactId, null)
            }
            "401" == result?.code -> {
                LoginExpireQuit.createLoginExpireQuit()
                    .QuitLogin(fragment.requireActivity())
            }
            else -> {
                ToastUtils.showShort(result?.msg)
            }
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
