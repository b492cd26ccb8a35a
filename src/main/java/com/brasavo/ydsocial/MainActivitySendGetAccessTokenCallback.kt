/*
 * Handles the access-token response for face liveness: success hands the token text to
 * MainActivity.startFaceLiveness, and failure toasts the exception message.
 */
package com.brasavo.ydsocial

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.RealTokenApi
import okhttp3.Call

/**
 * Shows no dialog.
 */
class MainActivitySendGetAccessTokenCallback(private val activity: MainActivity) :
    HttpCallback<HttpData<RealTokenApi.RealTokenData>>(activity) {
    /**
     * onStart and onEnd only call HttpCallback's own versions and add nothing.
     */
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    /**
     * No response code is checked here. A null data or token reaches startFaceLiveness as the text
     * "null".
     */
    override fun onSucceed(result: HttpData<RealTokenApi.RealTokenData>) {
        activity.startFaceLiveness(result.data?.access_token.toString())
    }

    override fun onFail(e: Exception?) {
        // Base failure handling runs before the toast, and startFaceLiveness is not called.
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }


}
