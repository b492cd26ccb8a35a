/*
 * Receives the result of a real-name information update for CashWithdrawalActivity and reports it
 * only through toasts. On success it shows the server message; on failure it shows the exception
 * message.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.UpdateRealPersonInfoApi
import okhttp3.Call

/**
 * 更新实名认证信息
 * */
class CashWithdrawalUpdateRealPersonInfoCallback(activity: CashWithdrawalActivity?) :
    HttpCallback<UpdateRealPersonInfoApi.UpdateRealPersonInfoData?>(
        activity
    ) {

    /**
     * Start and end defer entirely to the base class, so unlike the withdrawal callback no loading
     * dialog is shown.
     */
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
