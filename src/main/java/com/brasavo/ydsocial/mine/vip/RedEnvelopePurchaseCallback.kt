/*
 * Handles the reply to a red-envelope VIP purchase for VipNewCenterFragment. A loading dialog
 * stays up from start to end of the call, a success reply may mark the user VIP and refresh the
 * screen, and a failure shows the exception message.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.VipPurchaseRedEnvelopeApi
import okhttp3.Call

class RedEnvelopePurchaseCallback(private val fragment: VipNewCenterFragment) :
    HttpCallback<VipPurchaseRedEnvelopeApi.VipPurchaseData>(fragment) {

    /**
     * onStart and onEnd pair up, so the dialog opened here is closed whether the call succeeds or
     * fails.
     */
    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onEnd(call: Call?) {
        fragment.hideDialog()
    }

    /**
     * Only code "211" has any effect. Every other code, "200" included, is dropped without a toast
     * or refresh.
     */
    override fun onSucceed(result: VipPurchaseRedEnvelopeApi.VipPurchaseData?) {
        // "211" marks a purchase that made the user VIP
        if (result?.code == "211") {
            ToastUtils.showShort(result?.msg)
            // Both local VIP flags are saved first, then the price data and user info are
            // requested again.
            UserManager.saveIsRechargeOrVip("1")
            UserManager.saveIsVip("1")
            fragment.rubyVipData()
            fragment.getMineUserInfo()
        }
    }

    /**
     * The base class handles the failure first, then the exception message is toasted; a null
     * exception toasts a null message.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }
}
