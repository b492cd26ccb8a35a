/*
 * Applies the result of a follow toggle to MainSlideDetailResultActivity. On "200" the returned
 * data becomes the record's hasFollow value, and the follow button label is rewritten from it. On
 * "401" the user is logged out; otherwise the server or exception message is toasted.
 */
package com.brasavo.ydsocial.main

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.AttentionApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class AttentionCallback(private val activity: MainSlideDetailResultActivity) :
    HttpCallback<AttentionApi.AttentionData>(activity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: AttentionApi.AttentionData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // Calling toString on a null data gives the text "null", which is not "0" and so shows
            // the followed label.
            activity.records?.hasFollow = result?.data.toString()
            if (activity.records?.hasFollow == "0") {
                activity.binding?.txtFollow?.text = "关注"
            } else {
                activity.binding?.txtFollow?.text = "已关注"
            }
            ToastUtils.showShort(result?.msg)
        } else if ("401" == result?.code) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
