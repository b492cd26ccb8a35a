/*
 * Handles the reply to an access token request for the VIP centre fragment and passes the returned
 * token to the fragment's face liveness step. A failed request shows its exception message as a
 * short toast.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.RealTokenApi
import okhttp3.Call

class AccessTokenCallback(
    private val fragment: VipNewCenterFragment
) : HttpCallback<HttpData<RealTokenApi.RealTokenData>>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

    override fun onSucceed(result: HttpData<RealTokenApi.RealTokenData>) {
        // When data or its access_token is null, toString on the nullable value yields the text
        // "null", and that text is what startFaceLiveness receives.
        fragment.startFaceLiveness(result.data?.access_token.toString())
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

}
