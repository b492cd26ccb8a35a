/*
 * Receives WeChat pay callbacks: handleIntent routes each intent to onReq or onResp, and the
 * result is rebroadcast as string events on the default EventBus. Every callback ends in finish(),
 * and onNewIntent reuses the api set in onCreate, so onCreate must run first.
 */
package com.brasavo.ydsocial.wxapi

import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brasavo.ydsocial.app.AppActivity

import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppActivity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new payment result, not the
        // one that launched the activity.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    // 微信发送的请求将回调到onReq方法
    override fun onReq(req: BaseReq) {
        when (req.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {
                ToastUtils.showShort("reqtype=" + req.type)
            }
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                ToastUtils.showShort("reqtype=" + req.type)
            }
        }
        finish()
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到onResp方法
    override fun onResp(resp: BaseResp?) {
        // Posted before the result check, so listeners for this string hear about every response,
        // whether paid, failed or cancelled.
        EventBus.getDefault().post("MallShop")

        // An errCode of 0 is the only value treated as success; each listener waits on its own
        // string, so one success fans out to all of them.
        if (resp != null && resp.errCode == 0) {
            //支付成功
            ToastUtils.showShort("用户支付成功")
            EventBus.getDefault().post("SuccessfullyPaidByUser")
            EventBus.getDefault().post("SuccessUserCard")
            EventBus.getDefault().post("SuccessGame")
            EventBus.getDefault().post("SuccessPayment")
            EventBus.getDefault().post("SuccessPayment1")
            EventBus.getDefault().post("SuccessPayment2")
            EventBus.getDefault().post("SuccessPayment3")
            EventBus.getDefault().post("SuccessPayment4")
            EventBus.getDefault().post("SuccessPaymentVip")
            EventBus.getDefault().post("SuccessImPayment")
            EventBus.getDefault().post("SuccessImTaPaymentVip")

        } else if (resp != null && resp.errCode == -1) {
            //支付失败
            ToastUtils.showShort("用户支付失败")
            EventBus.getDefault().post("FailGame")
        } else {
            ToastUtils.showShort("用户取消支付")
            EventBus.getDefault().post("FailGame")
        }
        finish()
    }
}
