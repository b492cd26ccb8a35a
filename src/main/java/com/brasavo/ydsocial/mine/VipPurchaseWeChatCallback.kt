/*
 * Handles the VIP order response by routing on its code to the fragment: "200" hands the order
 * data to mWxPayData, "401" logs out, "502" to "505" start verification or limit popups, and
 * anything else toasts msg. A loading dialog is shown in onStart and hidden in onEnd.
 */
package com.brasavo.ydsocial.mine

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationMoneyAgainActivity
import com.brasavo.ydsocial.model.VipPurchaseApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 下单购买Vip
 */
class VipPurchaseWeChatCallback(private val mineFragment: MineNewFragment) : HttpCallback<VipPurchaseApi.VipPurchaseData1>(mineFragment) {
    override fun onStart(call: Call?) {
        mineFragment.showDialog("正在加载中")
    }

    override fun onSucceed(vipPurchaseData: VipPurchaseApi.VipPurchaseData1?) {
        if (vipPurchaseData?.code.equals("200")) {
            // With code "200" but null data, nothing happens and no toast appears.
            vipPurchaseData?.data?.let { mineFragment.mWxPayData(it) }
        } else if (vipPurchaseData?.code.equals("401")) {
            //token过期 重新登录
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(mineFragment.activity)
        }else if (vipPurchaseData?.code.equals("502")){
            mineFragment.checkSelfPermissionFace()
        }
        else if(vipPurchaseData?.code.equals("503")){
            var intent = Intent()
            intent.setClass(mineFragment.requireContext(), SocialRealNameAuthenticationMoneyAgainActivity::class.java)
            // The real-name screen's result returns to the fragment's onActivityResult under
            // request code 200.
            mineFragment.startActivityForResult(intent,200)
        }else if(vipPurchaseData?.code.equals("504")){
            // "504" passes "0" and "505" passes "1" to the same LimitPopup.
            mineFragment.LimitPopup("0")
        }else if(vipPurchaseData?.code.equals("505")){
            mineFragment.LimitPopup("1")
        }
        else {
            ToastUtils.showShort(vipPurchaseData?.msg)
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        mineFragment.hideDialog()
    }
}
