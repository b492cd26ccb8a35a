/*
 * Turns a payment result posted as a Message into user feedback: the message's obj map is wrapped
 * in PayResult, its resultStatus picks a toast, and only status "9000" also updates stored user
 * flags.
 */
package com.brasavo.ydsocial.mine

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.blankj.utilcode.util.ToastUtils
import com.brasavo.lib_base.constant.UserManager
import com.netease.nim.uikit.business.ali.PayResult

/**
 * The looper must be non-null, since the !! throws before the Handler is built; messages sent here
 * must carry a Map<String, String> in obj, or the cast throws ClassCastException.
 */
class PayResultHandler(looper: Looper?) : Handler(looper!!) {
    override fun handleMessage(msg: Message) {
        val payResult = PayResult(msg.obj as Map<String, String>)

        /**
         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
         */
        val resultStatus = payResult.resultStatus
        if (resultStatus != null) {
            // A null status, or any code not listed below, falls through silently with no toast.
            when (resultStatus) {
                "9000" -> {
                    //支付成功
                    ToastUtils.showShort("支付成功")
                    UserManager.saveIsRechargeOrVip("1")
                    UserManager.saveIsVip("1")
                }
                "8000" ->                     //支付结果确认中
                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准(小概率状态)
                ToastUtils.showShort("支付结果未知")
                "6001" ->  //如果 用户中途取消支付操作 或 支付发生错误，可引导用户重新支付
                    ToastUtils.showShort("用户取消支付")
                "4000" ->  //订单支付失败
                    ToastUtils.showShort("订单支付失败")
                "6002" ->  //网络连接出错
                    ToastUtils.showShort("网络连接出错")
                "6004" ->                     //支付结果未知
                ToastUtils.showShort("支付结果未知")
                "5000" ->  //重复请求
                    ToastUtils.showShort("订单重复请求支付")
            }
        }
    }
}
