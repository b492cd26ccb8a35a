/*
 * Handles the VIP red-envelope purchase response: a loading dialog covers the request, code "211"
 * toasts the server message and updates the recharge popups and stored flags, and a failure toasts
 * the exception message.
 */
package com.brasavo.ydsocial

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.VipPurchaseRedEnvelopeApi
import okhttp3.Call

/**
 * Only code "211" is acted on; any other response or a null result is silently ignored.
 */
class MainActivityInitVipPurchaseRedEnvelopeCallback(private val activity: MainActivity) :
    HttpCallback<VipPurchaseRedEnvelopeApi.VipPurchaseData>(activity) {
    /**
     * super.onStart is not called, so the activity's dialog is the only start action.
     */
    override fun onStart(call: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: VipPurchaseRedEnvelopeApi.VipPurchaseData?) {
        // Kotlin's null-safe String?.equals gives false for a null result or code, so no null
        // check is needed first.
        if (result?.code.equals("211")) {
            ToastUtils.showShort(result?.msg)
            // Closes both recharge popups and marks the user locally as recharged and VIP.
            activity.mInitShowFirstRechargePop?.dismiss()
            activity.mInitShowSecondRechargePop?.dismiss()
            UserManager.saveIsRechargeOrVip("1")
            UserManager.saveIsVip("1")
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        // Closes the dialog from onStart, whichever of onSucceed or onFail ran.
        activity.hideDialog()
    }

}
