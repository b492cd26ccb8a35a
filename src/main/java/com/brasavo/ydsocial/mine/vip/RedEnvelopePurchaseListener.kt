/*
 * Handles the reply to a red-envelope VIP purchase for UnlockVipTabFragment. A loading dialog is
 * opened in onStart and closed in onEnd, which runs after success and failure alike.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.lib_base.http.model.HttpData
import com.brasavo.ydsocial.model.VipPurchaseApi

import okhttp3.Call

class RedEnvelopePurchaseListener(private val fragment: UnlockVipTabFragment) : 

    HttpCallback<HttpData<VipPurchaseApi.VipPurchaseData>>(fragment) {

    override fun onStart(call: Call) {
        fragment.showDialog("正在加载中")
    }

    override fun onSucceed(result: HttpData<VipPurchaseApi.VipPurchaseData>) {
        ToastUtils.showShort(result.message)
        // Every reply that parses counts as a purchase: its message is shown and the VIP flag is
        // saved as "1".
        UserManager.saveIsVip("1")
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        fragment.hideDialog()
    }
}
