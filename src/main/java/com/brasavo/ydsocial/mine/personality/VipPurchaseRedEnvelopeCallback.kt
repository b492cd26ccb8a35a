/*
 * Handles a VIP purchase response: only code "211" acts, by toasting the message, saving the
 * recharge-or-VIP and VIP flags as "1" and calling the page's vipInit function.
 */
package com.brasavo.ydsocial.mine.personality

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.VipPurchaseRedEnvelopeApi

import okhttp3.Call

class VipPurchaseRedEnvelopeCallback(
    private val activity: PersonalityDressUpActivity
) : HttpCallback<VipPurchaseRedEnvelopeApi.VipPurchaseData>(activity) {

    override fun onStart(api: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(bean: VipPurchaseRedEnvelopeApi.VipPurchaseData?) {
        // Any other code, including a null body, is ignored without a toast; only onFail reports
        // errors.
        if (bean?.code == "211") {
            LogUtils.e(bean?.code)
            ToastUtils.showShort(bean?.msg)
            UserManager.saveIsRechargeOrVip("1")
            UserManager.saveIsVip("1")
            // If binding or webView is null the script is skipped, but the flags are already
            // saved.
            activity.binding?.webView?.loadUrl("javascript:vipInit()")
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(api: Call?) {
        activity.hideDialog()
    }
}
