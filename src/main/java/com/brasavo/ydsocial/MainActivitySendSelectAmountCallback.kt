/*
 * Applies the server's payment-channel switches to the recharge sheet. It is given the Alipay and
 * WeChat rows and their check icons, and it shows or hides each row from its open flag. When a
 * hidden channel was the selected one, it resets MainActivity's payment selection fields. A 401
 * signs the user out and other codes toast the server message.
 */
package com.brasavo.ydsocial

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.ext.gone
import com.brasavo.lib_base.ext.visible
import com.brasavo.ydsocial.model.RechargeLivingRecordApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * Shows each payment channel only when its flag is "1"; a null flag counts as closed.
 */
class MainActivitySendSelectAmountCallback(
    private val activity: MainActivity,
    private val clAliPay: ConstraintLayout,
    private val imgAlipay: ImageView,
    private val clWeChat: ConstraintLayout,
    private val imgWeChat: ImageView
) : HttpCallback<RechargeLivingRecordApi.RechargeLivingRecordData>(activity) {
    /**
     * onStart and onEnd only defer to HttpCallback, so no dialog shows.
     */
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(rechargeLivingRecordChildData: RechargeLivingRecordApi.RechargeLivingRecordData?) {
        // A null response fails this test and the 401 test, so it reaches the toast with a null
        // msg.
        if (rechargeLivingRecordChildData?.code.equals("200")) {
            // Each channel is handled on its own, so both rows can end up hidden, leaving nothing
            // to choose.
            val aliOpen = rechargeLivingRecordChildData?.data?.aliOpen
            if (aliOpen.equals("1")) {
                // Showing a row does not select it; the flags and icon stay as they were.
                clAliPay.visible()
            } else {
                // If the closed channel was the selected one, the choice is cleared (flag "0",
                // mPayType emptied, icon unchecked). This way a hidden method is never left
                // selected.
                if (activity.mPayTypeAli.equals("1")) {
                    activity.mPayTypeAli = "0"
                    // Example: aliOpen "0" with mPayTypeAli "1" sets the flag to "0", mPayType to
                    // "" and the icon to unchecked, then hides the row, while wxOpen "1" only
                    // shows the WeChat row.
                    activity.mPayType = ""
                    imgAlipay.setImageResource(R.mipmap.upgrade_choice_no)
                }
                clAliPay.gone()
            }
            val wxOpen = rechargeLivingRecordChildData?.data?.wxOpen
            if (wxOpen.equals("1")) {
                clWeChat.visible()
            } else {
                // Applies the same clearing to WeChat, so a hidden channel cannot stay chosen.
                if (activity.mPayTypeWechat.equals("1")) {
                    activity.mPayTypeWechat = "0"
                    // mPayType is emptied rather than moved to the other channel, so the user has
                    // to pick again.
                    activity.mPayType = ""
                    imgWeChat.setImageResource(R.mipmap.upgrade_choice_no)
                }
                clWeChat.gone()
            }

        } else if (rechargeLivingRecordChildData?.code.equals("401")) {
            // Code 401 signs the user out; other codes show the server message.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(rechargeLivingRecordChildData?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)

        // A failed request leaves the rows and the selection as they were.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

}
