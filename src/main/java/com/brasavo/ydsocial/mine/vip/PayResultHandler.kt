/*
 * Turns a payment result message into a toast and, on success, into a saved local VIP flag. The
 * message object must be a string map that PayResult can read, and the work runs on whatever
 * looper the handler is built with.
 */
package com.brasavo.ydsocial.mine.vip

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.blankj.utilcode.util.ToastUtils
import com.brasavo.lib_base.constant.UserManager
import com.netease.nim.uikit.business.ali.PayResult

/**
 * Built on a caller-supplied looper, so toasts and the UserManager write run on that looper's
 * thread.
 */
class PayResultHandler(looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        @Suppress("UNCHECKED_CAST")
        val payResult = PayResult(msg.obj as Map<String, String>)

        when (payResult.resultStatus) {
            // 判断resultStatus 为9000则代表支付成功
            "9000" -> {
                ToastUtils.showShort("支付成功")
                // Success is the only status that changes stored state; a status missing from the
                // list below shows no toast at all.
                UserManager.saveIsVip("1")
            }
            // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
            "8000" ->
                ToastUtils.showShort("支付结果未知")
            "4000" ->
                ToastUtils.showShort("订单支付失败")
            "5000" ->
                ToastUtils.showShort("订单重复请求支付")
            "6004" ->
                ToastUtils.showShort("支付结果未知")
            "6001" ->
                ToastUtils.showShort("用户取消支付")
            "6002" ->
                ToastUtils.showShort("网络连接出错")
        }
    }
}
