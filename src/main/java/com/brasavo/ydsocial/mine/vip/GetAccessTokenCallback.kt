/*
 * Receives the liveness token response and hands the access token to the fragment's
 * startFaceLiveness, so the face check only begins once this request succeeds; a failed request
 * only toasts the exception message.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.RealTokenApi
import okhttp3.Call

/**
 * 获取活体检测token回调
 *
 */
class GetAccessTokenCallback(private val context: RechargeCenterFragment) : HttpCallback<HttpData<RealTokenApi.RealTokenData>>(context) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }


    override fun onSucceed(data: HttpData<RealTokenApi.RealTokenData>) {
        val dates = data.data
        // A missing body or token still reaches the fragment, because toString turns null into the
        // text "null".
        context.startFaceLiveness(dates?.access_token.toString())

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)

    }


}
