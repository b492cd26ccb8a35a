/*
 * Turns a token response into the start of the activity's face liveness step, or into a toast of
 * the error message when the request fails.
 */
package com.brasavo.ydsocial.mine.personality

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.RealTokenApi

import okhttp3.Call

class AccessTokenCallback(private val activity : PersonalityDressUpActivity) : HttpCallback<HttpData<RealTokenApi.RealTokenData>>(activity) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: HttpData<RealTokenApi.RealTokenData>) {
        // result.data may be null; the safe call keeps that from throwing here.
        val data = result.data
        activity.startFaceLiveness(data?.access_token.toString())
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
