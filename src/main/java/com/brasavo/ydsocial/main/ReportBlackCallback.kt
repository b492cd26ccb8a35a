/*
 * NIM SDK callback for removing a user from the blacklist. On success it toasts, closes the report
 * popup, resets the button label to the block text and passes the record's IM account to
 * delBlackPersion; failures only toast.
 */
package com.brasavo.ydsocial.main

import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.RequestCallback

class ReportBlackCallback(private val activity: MainSlideDetailResultActivity, private val block: TextView) :
    RequestCallback<Void> {
    override fun onSuccess(unused: Void?) {
        ToastUtils.showShort("移出黑名单成功")
        activity.mSendReportPop.dismiss()
        block.text = "拉黑"
        activity.delBlackPersion(activity.records?.imAccount.toString())
    }

    override fun onFailed(i: Int) {
        ToastUtils.showShort("移出黑名单失败")
    }

    override fun onException(throwable: Throwable) {
        ToastUtils.showShort("移出黑名单失败")
    }
}
