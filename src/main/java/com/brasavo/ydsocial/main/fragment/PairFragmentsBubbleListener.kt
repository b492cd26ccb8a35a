/*
 * Handles the bubble lookup that PairFragments makes before opening a one-to-one chat. onStart
 * shows a loading dialog and onEnd hides it, so the dialog covers the whole request whatever the
 * result. On "200" each side's androidNum and textColor go to UserManager, and then NimUIKit opens
 * the session with contactId. A "401" quits the login. Other codes and failed requests only toast.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import okhttp3.Call

/**
 * The chat bubbles of both sides are kept (style "13" and "#333333" when unset), then the chat
 * with contactId opens.
 */
class PairFragmentsBubbleListener(
    private val fragment: PairFragments,
    private val contactId: String
) : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(fragment) {
    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            val target = result?.data?.targetBubble
            // Each value falls back on its own. A bubble with androidNum 7 and no textColor saves
            // "7" and "#333333".
            UserManager.saveTargetBubble(target?.androidNum?.toString() ?: "13")
            UserManager.saveTargetBubbleColor(target?.textColor?.toString() ?: "#333333")
            val user = result?.data?.userBubble
            UserManager.saveUserBubble(user?.androidNum?.toString() ?: "13")
            UserManager.saveUserBubbleColor(user?.textColor?.toString() ?: "#333333")
            // The session opens only on "200", after all four values are saved.
            NimUIKit.startP2PSession(fragment.activity, contactId, null)
        } else if (result?.code == "401") {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        fragment.hideDialog()
    }
}
