package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.VipPurchaseRedEnvelopeApi
import okhttp3.Call

/**
 * 用红包进行会员支付
 */
class VipPurchaseRedEnvelopeCallback(private val owner: MineNewFragment) :
    HttpCallback<VipPurchaseRedEnvelopeApi.VipPurchaseData>(owner) {
    override fun onStart(call: Call?) {
        owner.showDialog("正在加载中")
    }

    override fun onSucceed(result: VipPurchaseRedEnvelopeApi.VipPurchaseData?) {
        // Only code 211 is handled. Any other code is ignored without a message, though onEnd
        // still closes the dialog.
        if (result?.code.equals("211")) {
            LogUtils.e(result?.code)
            ToastUtils.showShort(result?.msg)
            // The VIP flags are stored locally first, and then the user info is reloaded.
            UserManager.saveIsRechargeOrVip("1")
            UserManager.saveIsVip("1")


            owner.getMineUserInfo()
        }

    }


    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        owner.hideDialog()
    }

}
