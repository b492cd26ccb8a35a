/*
 * Passes the access_token of the real-name token reply to the fragment's startFaceLiveness, which
 * starts the liveness check. A failed request only toasts the exception message.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.RealTokenApi

import okhttp3.Call

/**
 * 人脸核身
 */

class GetAccessTokenListener(private val fragment: UnlockVipTabFragment) : HttpCallback<HttpData<RealTokenApi.RealTokenData>>(fragment) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: HttpData<RealTokenApi.RealTokenData>) {
        val data = result.data
        fragment.startFaceLiveness(data?.access_token.toString())
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
