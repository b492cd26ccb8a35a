/*
 * Applies the server's payment-channel switches to the payment section: code "200" shows or hides
 * the Alipay and WeChat Pay rows, "401" runs the login-expired exit, and any other code toasts the
 * message. It writes the activity's mPayType, mPayTypeAli and mPayTypeWechat fields directly, so a
 * channel that closes cannot stay selected.
 */
package com.brasavo.ydsocial.mine.personality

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

class SelectAmountCallback(
    private val activity: PersonalityDressUpActivity,
    private val clAliPay: ConstraintLayout,
    private val imgAlipay: ImageView,
    private val clWeChat: ConstraintLayout,
    private val imgWechat: ImageView
) : HttpCallback<RechargeLivingRecordApi.RechargeLivingRecordData?>(activity) {
    override fun onStart(call: Call) {
        super.onStart(call)
    }

    override fun onSucceed(rechargeLivingRecordChildData: RechargeLivingRecordApi.RechargeLivingRecordData?) {
        // String?.equals is null-safe: a null body or code is false here and in the next checks,
        // so a null response ends in the toast branch with a null message.
        if (rechargeLivingRecordChildData?.code.equals("200")){
            // Only the exact string "1" opens a channel; any other value, or a missing data
            // object, hides the row.
            if (rechargeLivingRecordChildData?.data?.aliOpen.equals("1")) {
                clAliPay.visible()
            } else {
                // Alipay is closed: drop it if it was the selected pay type
                if (activity.mPayTypeAli == "1") {
                    activity.mPayTypeAli = "0"
                    // Example: aliOpen "0" while mPayTypeAli is "1" gives mPayTypeAli "0", an
                    // empty mPayType, the unselected icon and a hidden row.
                    activity.mPayType = ""
                    imgAlipay.setImageResource(R.mipmap.icon_pay_no)
                }
                clAliPay.gone()
            }
            if (rechargeLivingRecordChildData?.data?.wxOpen.equals("1")) {
                clWeChat.visible()
            } else {
                // WeChat Pay is closed: drop it if it was the selected pay type
                if (activity.mPayTypeWechat == "1") {
                    activity.mPayTypeWechat = "0"
                    activity.mPayType = ""
                    imgWechat.setImageResource(R.mipmap.icon_pay_no)
                }
                clWeChat.gone()
            }
        }else if (rechargeLivingRecordChildData?.code.equals("401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity.getActivity())
        } else {
            ToastUtils.showShort(rechargeLivingRecordChildData?.msg)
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
