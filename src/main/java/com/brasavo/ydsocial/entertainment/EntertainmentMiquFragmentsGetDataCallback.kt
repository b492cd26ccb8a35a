/*
 * Carries the secret list request's result back to the fragment and wraps the request in the
 * fragment's loading dialog.
 */
package com.brasavo.ydsocial.entertainment

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.SecretListApi

import okhttp3.Call

class EntertainmentMiquFragmentsGetDataCallback internal constructor(private val fragment: EntertainmentMiquFragments) :
    HttpCallback<SecretListApi.SecretListData>(fragment) {
    /**
     * The loading dialog opened here is closed in onEnd.
     */
    override fun onStart(call: Call) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: SecretListApi.SecretListData?) {
        // The result is forced non-null, so a null result throws here instead of reaching
        // SecretListData.
        fragment.SecretListData(result!!)
    }

    /**
     * After the base class handles the failure, the user sees only a short toast of the exception
     * message.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        fragment.hideDialog()
    }
}
