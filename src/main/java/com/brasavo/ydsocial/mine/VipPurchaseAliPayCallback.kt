package com.brasavo.ydsocial.mine

import android.content.Intent
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.login.SocialRealNameAuthenticationMoneyAgainActivity
import com.brasavo.ydsocial.model.VipPurchaseApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 支付宝
 */
class VipPurchaseAliPayCallback(private val owner: MineNewFragment) :
    HttpCallback<VipPurchaseApi.VipPurchaseData3>(owner) {
    override fun onStart(call: Call?) {
        owner.showDialog("正在加载中")
    }

    override fun onSucceed(result: VipPurchaseApi.VipPurchaseData3?) {
        // A null result gives false here, so it falls through to the toast branch.
        if (result?.code.equals("200")) {
            //data数据类
            val data: VipPurchaseApi.VipPurchaseData2? = result?.data
            // payV2 blocks until the Alipay flow ends, so it runs on a worker thread. Its result
            // goes back to the main thread through owner.mHandler, tagged with SDK_PAY_FLAG.
            object : Thread() {
                override fun run() {
                    val alipay = PayTask(owner.activity)
                    val result = alipay.payV2(data?.body, true)
                    val msg = Message()
                    msg.what = owner.SDK_PAY_FLAG
                    msg.obj = result
                    owner.mHandler.sendMessage(msg)

                }
            }.start()
        } else if (result?.code.equals("401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(owner.activity)
        } else if (result?.code.equals("502")) {
            owner.checkSelfPermissionFace()

        } else if (result?.code.equals("503")) {
            val intent = Intent()
            intent.setClass(owner.requireContext(), SocialRealNameAuthenticationMoneyAgainActivity::class.java)
            owner.startActivityForResult(intent, 200)

        } else if (result?.code.equals("504")) {
            owner.LimitPopup("0")

        } else if (result?.code.equals("505")) {
            owner.LimitPopup("1")

        } else {
            ToastUtils.showShort(result?.msg)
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
