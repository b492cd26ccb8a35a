/*
 * Handles the server reply to an add-to-blacklist request made with VideoSetBlackApi. The hosting
 * ImageTextWebViewActivity is passed to the HttpCallback base and is also used for the logout
 * path.
 */
package com.brasavo.ydsocial.mine.video

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.VideoSetBlackApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class AddBlackPersionCallback(private val mActivity: ImageTextWebViewActivity) :
    HttpCallback<VideoSetBlackApi.VideoSetBlackData>(mActivity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: VideoSetBlackApi.VideoSetBlackData?) {
        // Code "200" and every code other than "401" both just toast the server message. A null
        // result has a null code, so it lands in the last branch.
        if (StringUtils.equals(result?.code, "200")) {
            ToastUtils.showShort(result?.msg)
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(mActivity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Network or parse failures toast the exception message after the base class handles them.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
