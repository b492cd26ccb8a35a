/*
 * Handles a NIM SDK request that blacklists imAccount: on success it toasts, closes the activity's
 * block and report popups, then passes the account to addBlackPersion; failure or exception only
 * logs and toasts.
 */
package com.brasavo.ydsocial.main

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.EasyLog
import com.netease.nimlib.sdk.RequestCallback

class PersonalCenterBlockRequestCallback(
    private val activity: MainSlideDetailResultActivity,
    private val imAccount: String
) :
    RequestCallback<Void> {
    override fun onSuccess(param: Void?) {
        ToastUtils.showShort("加入黑名单成功")
        activity.mPersonalCenterBlockPop.dismiss()
        activity.mSendReportPop.dismiss()
        // This call runs only after the SDK reports success.
        activity.addBlackPersion(imAccount)
    }

    override fun onFailed(code: Int) {
        EasyLog.print(code.toString())
        ToastUtils.showShort("加入黑名单失败")
    }

    override fun onException(exception: Throwable) {
        EasyLog.print(exception.message)
        ToastUtils.showShort("加入黑名单失败")
    }
}
