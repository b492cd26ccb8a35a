/*
 * Completes a VIP purchase made with a red envelope. Only reply code "211" counts as done, and
 * every other code is ignored without a message. The loading dialog opens in onStart and closes in
 * onEnd.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.VipPurchaseRedEnvelopeApi
import okhttp3.Call

/**
 * vip支付红包回调
 */
class VipPurchaseRedEnvelopeCallback(private val context: RechargeCenterFragment) :
    HttpCallback<VipPurchaseRedEnvelopeApi.VipPurchaseData>(context) {

    override fun onStart(call: Call?) {
        context.showDialog("正在加载中")
    }

    override fun onSucceed(data: VipPurchaseRedEnvelopeApi.VipPurchaseData?) {
        if (data?.code == "211") {
            ToastUtils.showShort(data?.msg)
            // Both stored flags are set to "1" first, then the fragment reloads the ruby balance
            // and the red envelope list.
            UserManager.saveIsRechargeOrVip("1")
            UserManager.saveIsVip("1")
            context.rubyRechargeData()
            context.rubyRechargeLastData()
        }

    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        context.hideDialog()

    }


}
