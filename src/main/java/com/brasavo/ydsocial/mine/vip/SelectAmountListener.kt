/*
 * Takes the channel switches returned for a chosen VIP price and applies them to
 * UnlockVipTabFragment's pay sheet, whose Alipay and WeChat rows and check images it is given. It
 * reads and writes the fragment's mPayTypeAli, mPayTypeWechat and mPayType, so a channel the
 * server closes cannot stay chosen.
 */
package com.brasavo.ydsocial.mine.vip

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.model.RechargeLivingRecordApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

/**
 * 根据返回的开关显示或隐藏支付方式
 */

class SelectAmountListener(
    private val fragment: UnlockVipTabFragment,
    private val clAliPay: ConstraintLayout,
    private val imgAlipay: ImageView,
    private val clWeChat: ConstraintLayout,
    private val imgWeChat: ImageView
) : HttpCallback<RechargeLivingRecordApi.RechargeLivingRecordData>(fragment) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(result: RechargeLivingRecordApi.RechargeLivingRecordData?) {
        // The code is compared as a string. A null reply or null code falls through to the last
        // branch and toasts a null msg.
        if (result?.code?.equals("200") == true) {

            val aliPayisOpen = result?.data?.aliOpen
            // String?.equals treats null as unequal, so a missing aliOpen hides the row just like
            // any value other than "1".
            if (aliPayisOpen.equals("1")){
                clAliPay.visible()
            }else{
                // If Alipay was the picked method, the pick is cleared and its image reset before
                // the row hides. The WeChat block below follows the same steps.
                if(fragment.mPayTypeAli.equals("1")){
                    fragment.mPayTypeAli = "0"
                    fragment.mPayType = ""
                    imgAlipay.setImageResource(R.drawable.social_paytype_switicher_normal)
                }

                clAliPay.gone()
            }

            val wechatisOpen = result?.data?.wxOpen
            if (wechatisOpen.equals("1")){
                clWeChat.visible()
            }else{
                if(fragment.mPayTypeWechat.equals("1")){
                    fragment.mPayTypeWechat = "0"
                    fragment.mPayType = ""
                    imgWeChat.setImageResource(R.drawable.social_paytype_switicher_normal)
                }

                clWeChat.gone()
            }


        } else if (result?.code?.equals("401") == true) {
            // A 401 hands the fragment's activity to LoginExpireQuit's QuitLogin.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.activity)
        } else {
            ToastUtils.showShort(result?.msg)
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
