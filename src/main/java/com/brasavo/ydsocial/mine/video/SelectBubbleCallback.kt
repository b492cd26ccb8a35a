/*
 * Fetches chat bubble settings before opening a one-to-one chat. onStart shows a loading dialog,
 * and onSucceed stores both sides' bubble style and text color in UserManager, then starts the P2P
 * session with imAccount. onEnd hides the dialog. Missing bubble data falls back to style "13"
 * with text color "#333333".
 */
package com.brasavo.ydsocial.mine.video

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.netease.nim.uikit.api.NimUIKit
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.BubbleGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class SelectBubbleCallback(private val mActivity: ImageTextWebViewActivity,private val imAccount: String) :
    HttpCallback<BubbleGetDetailApi.BubbleGetDetailData>(
        mActivity
    ) {
    /**
     * Does not call super; the activity's own loading dialog is shown instead and is closed in
     * onEnd.
     */
    override fun onStart(call: Call?) {
        mActivity.showDialog("正在加载中")
    }

    override fun onSucceed(result: BubbleGetDetailApi.BubbleGetDetailData?) {
        if (StringUtils.equals(result?.code, "200")) {
            /* 保存对方的气泡*/
            if (result?.data?.targetBubble == null) {
                UserManager.saveTargetBubble("13")
                UserManager.saveTargetBubbleColor("#333333")
            } else {
                if (result?.data!!.targetBubble?.androidNum == null) {
                    UserManager.saveTargetBubble("13")
                } else {
                    UserManager.saveTargetBubble(result?.data!!.targetBubble!!.androidNum.toString())
                }
                if (result?.data!!.targetBubble!!.textColor == null) {
                    UserManager.saveTargetBubbleColor("#333333")
                } else {
                    UserManager.saveTargetBubbleColor(result?.data!!.targetBubble!!.textColor.toString())
                }
            }
            /* 保存自己的气泡*/
            if (result?.data?.userBubble == null) {
                UserManager.saveUserBubble("13")
                UserManager.saveUserBubbleColor("#333333")
            } else {
                if (result?.data!!.userBubble!!.androidNum == null) {
                    UserManager.saveUserBubble("13")
                } else {
                    UserManager.saveUserBubble(result?.data!!.userBubble!!.androidNum.toString())
                }
                if (result?.data!!.userBubble!!.textColor == null) {
                    UserManager.saveUserBubbleColor("#333333")
                } else {
                    UserManager.saveUserBubbleColor(result?.data!!.userBubble!!.textColor.toString())
                }
            }
            // Reached only on code 200, and only after both bubbles are stored.
            NimUIKit.startP2PSession(mActivity.activity, imAccount, null)
        } else if ("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(mActivity)
        } else {
            // Any code other than 200 or 401 opens no chat and saves no bubble.
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        // Closes the dialog opened in onStart.
        mActivity.hideDialog()
    }
}
