/*
 * Applies the server's per-amount payment options to the fragment's screen: the flags aliOpen and
 * wxOpen show or hide the two payment rows, and a hidden row that was selected has its selection
 * cleared. It reads and writes the fragment's mPayTypeAli, mPayTypeWechat and mPayType, keeping
 * them in step with what is visible.
 */
package com.brasavo.ydsocial.mine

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
 * 选择金额后刷新可用的支付方式
 */
class SendSelectAmountCallback(private val mineFragment : MineNewFragment,private val clAliPay: ConstraintLayout,private val imgAlipay:ImageView,private val clWeChat: ConstraintLayout,private val imgWeChat:ImageView)  :
    HttpCallback<RechargeLivingRecordApi.RechargeLivingRecordData>(mineFragment){
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(rechargeLivingRecordChildData: RechargeLivingRecordApi.RechargeLivingRecordData?) {
        // String?.equals is null-safe, so a null response or code falls through to the last branch
        // and toasts its msg.
        if (rechargeLivingRecordChildData?.code.equals("200")) {
            val aliOpen: String? = rechargeLivingRecordChildData?.data?.aliOpen
            // Showing a row leaves any current selection as it is; only the hidden case resets
            // state.
            if (aliOpen.equals("1")) {
                clAliPay.visible()
            } else {
                // Example: with mPayTypeAli "1" and aliOpen "0", mPayTypeAli becomes "0", mPayType
                // is cleared and the hollow icon is shown, so no choice remains on a row the user
                // cannot see.
                if (mineFragment.mPayTypeAli.equals("1")) {
                    mineFragment.mPayTypeAli = "0"
                    mineFragment.mPayType = ""
                    imgAlipay.setImageResource(R.mipmap.super_heart_hollow)
                }
                clAliPay.gone()
            }
            val wxOpen: String? = rechargeLivingRecordChildData?.data?.wxOpen
            if (wxOpen.equals("1")) {
                clWeChat.visible()
            } else {
                // This is the same reset as for the first row; if both selected rows close,
                // mPayType ends empty either way.
                if (mineFragment.mPayTypeWechat.equals("1")) {
                    mineFragment.mPayTypeWechat = "0"
                    mineFragment.mPayType = ""
                    imgWeChat.setImageResource(R.mipmap.super_heart_hollow)
                }
                clWeChat.gone()
            }
        } else if (rechargeLivingRecordChildData?.code.equals("401")) {
            //token过期 重新登录
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(mineFragment.activity)
        } else {
            ToastUtils.showShort(rechargeLivingRecordChildData?.msg)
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
