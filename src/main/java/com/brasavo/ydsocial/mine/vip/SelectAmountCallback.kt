/*
 * Takes the price record reply and picks which dialog the fragment opens next, using the
 * fragment's alipayRechargeOrVip flag. Login expiry and other error codes are handled the same way
 * as in the other callbacks here.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.RechargeLivingRecordApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * vip价格记录回调
 *
 */
class SelectAmountCallback(private val context: RechargeCenterFragment) :
    HttpCallback<RechargeLivingRecordApi.RechargeLivingRecordData>(context) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(data: RechargeLivingRecordApi.RechargeLivingRecordData?) {
        if (data?.code == "200") {
            // Example: with the flag "0", a code "200" reply opens the ruby recharge dialog; with
            // "1" or any other value, it opens the VIP unlock popup.
            if (context.alipayRechargeOrVip.equals("0")) {
                context.getRubyRechargeDialog(data?.data);
            } else {
                context.getUnlockVip2(data?.data);
            }
        } else if (data?.code == "401") {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(context.requireActivity())

        } else {
            ToastUtils.showShort(data?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
