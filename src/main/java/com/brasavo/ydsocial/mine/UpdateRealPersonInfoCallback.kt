/*
 * Reports the outcome of the real-person info update. It toasts the response message on success or
 * the exception message on failure, and its start and end callbacks only defer to HttpCallback.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.UpdateRealPersonInfoApi
import okhttp3.Call

class UpdateRealPersonInfoCallback(activity: DiamondWithdrawalActivity) :
    HttpCallback<UpdateRealPersonInfoApi.UpdateRealPersonInfoData>(activity) {

    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: UpdateRealPersonInfoApi.UpdateRealPersonInfoData?) {
        ToastUtils.showShort(result?.msg)

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }

}
