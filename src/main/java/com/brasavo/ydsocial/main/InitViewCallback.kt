/*
 * Receives the user detail reply typed by UserDetailsNew3Api and passes it, possibly null, to the
 * activity's MainSlideListDetail, which builds the page from it.
 */
package com.brasavo.ydsocial.main

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.UserDetailsNew3Api
import okhttp3.Call

class InitViewCallback(private val activity: MainSlideDetailResultActivity) :
    HttpCallback<UserDetailsNew3Api.UserDetailsNew3Data>(activity) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: UserDetailsNew3Api.UserDetailsNew3Data?) {
        activity.MainSlideListDetail(result)
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
        // The failure message is both toasted and written to the error log.
        LogUtils.e(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
