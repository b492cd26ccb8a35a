/*
 * Applies the diamond price response to DiamondWithdrawalActivity. It stores openId, alipayNo and
 * status on the host, writes the withdrawable count into txt2 and the value into txt1, then passes
 * the data to DiamondDataShow. Unlike the sibling callbacks, it shows no loading dialog.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.DiamondPriceApi
import okhttp3.Call

class DiamondPriceCallback(private val host: DiamondWithdrawalActivity) :
    HttpCallback<HttpData<DiamondPriceApi.DiamondPriceData>>(host) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: HttpData<DiamondPriceApi.DiamondPriceData>) {
        val bean: DiamondPriceApi.DiamondPriceData? = result.data
        // openId and alipayNo are overwritten only when present, so a response without them keeps
        // the host's earlier values. status is always overwritten and becomes "null" when bean is
        // null.
        if (bean?.openId != null) {
            host.openId = "${bean?.openId}"
        }
        if (bean?.alipayNo != null) {
            host.alipayNo = "${bean?.alipayNo}"
        }
        host.status = "${bean?.status}"
        // Only null or the exact string "0E-10", which is zero in scientific form, is shown as 0.
        // For example, "12.5" displays as 可提现陨石：12.5个.
        if (bean?.user?.userDiamonds != null && bean?.user?.userDiamonds != "0E-10") {
            host.binding?.txt2?.text =
                "可提现陨石：" + bean.user?.userDiamonds + "个"
        } else {
            host.binding?.txt2?.text = "可提现陨石：" + "0" + "个"
        }
        // DiamondDataShow is called on both paths, so it runs even when bean is null.
        if (bean?.user?.userDiamondValue != null && bean?.user?.userDiamondValue != "0E-10") {
            host.binding?.txt1?.text = "¥" + bean.user?.userDiamondValue
            host.DiamondDataShow(bean)
        } else {
            host.binding?.txt1?.text = "¥" + "0"
            host.DiamondDataShow(bean)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        super.onEnd(call)
    }
}
