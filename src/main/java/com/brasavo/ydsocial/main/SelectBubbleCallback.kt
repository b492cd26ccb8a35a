/*
 * Loads chat bubble settings before opening a one-to-one NIM session with contactId. On a 200
 * reply it stores the target's and the user's bubble number and text colour through UserManager,
 * using the defaults "13" and "#333333" for any missing part, then starts the session. A 401 code
 * calls LoginExpireQuit, and other codes toast the message. A loading dialog is shown when the
 * request starts and hidden when it ends.
 */
package com.brasavo.ydsocial.main

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SelectBubbleCallback(private val activity: MainSlideDetailResultActivity, private val contactId: String) : HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(activity) {
    override fun onStart(call: Call) {
        // Shown here and closed by hideDialog in onEnd.
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
        //气泡信息
        if (StringUtils.equals(result?.code, "200")) {
            // 保存气泡
            if (result?.data?.targetBubble == null) {
                // 定义气泡编号
                UserManager.saveTargetBubble("13")
                // 定义气泡颜色
                UserManager.saveTargetBubbleColor("#333333")
            } else {
                // 定义气泡编号
                if (result?.data?.targetBubble!!.androidNum == null) {
                    // Number and colour fall back independently, so a bubble with androidNum set
                    // but textColor null keeps its number and gets the default colour.
                    UserManager.saveTargetBubble("13")
                } else {
                    // The number is saved as its toString form.
                    UserManager.saveTargetBubble(
                        result?.data
                            ?.targetBubble!!
                            .androidNum.toString()
                    )
                }
                // 定义气泡颜色
                if (result?.data?.targetBubble?.textColor == null) {
                    UserManager.saveTargetBubbleColor("#333333")
                } else {
                    UserManager.saveTargetBubbleColor(
                        result?.data
                            ?.targetBubble
                            ?.textColor.toString()
                    )
                }
            }
            // 保存气泡
            if (result?.data?.userBubble == null) {
                // 定义气泡编号
                UserManager.saveUserBubble("13")
                // 定义气泡颜色
                UserManager.saveUserBubbleColor("#333333")
            } else {
                // 定义气泡编号
                if (result?.data?.userBubble!!.androidNum == null) {
                    UserManager.saveUserBubble("13")
                } else {
                    UserManager.saveUserBubble(
                        result?.data?.userBubble!!
                            .androidNum.toString()
                    )
                }
                // 定义气泡颜色
                if (result?.data?.userBubble?.textColor == null) {
                    UserManager.saveUserBubbleColor("#333333")
                } else {
                    UserManager.saveUserBubbleColor(result?.data?.userBubble?.textColor.toString())
                }
            }
            // The session starts only after both bubbles are saved, and a 401 or any other code
            // never opens it.
            NimUIKit.startP2PSession(activity.getActivity(), contactId, null)
        } else if ("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Request failures toast the exception message and do not open the session.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        activity.hideDialog()
    }
}
