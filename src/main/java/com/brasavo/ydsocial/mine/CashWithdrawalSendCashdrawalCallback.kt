/*
 * Handles the HTTP result of a withdrawal request for CashWithdrawalActivity. A loading dialog
 * stays up from onStart until onEnd. onSucceed branches on the response code string: it refreshes
 * the activity, ends the login, prompts real-name verification, or shows the server message.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.ydsocial.model.WithdrawCashApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class CashWithdrawalSendCashdrawalCallback(private val activity: CashWithdrawalActivity) :
    HttpCallback<WithdrawCashApi.WithdrawCashData?>(
        activity
    ) {

    override fun onStart(call: Call) {
        activity.showDialog("正在加载中")
    }

    override fun onEnd(call: Call) {
        activity.hideDialog()
    }

    override fun onSucceed(result: WithdrawCashApi.WithdrawCashData?) {
        // A null result leaves the code null, which matches none of the checked codes, so it
        // reaches the final toast branch.
        if (!StringUtils.equals(result?.code, "200")) {
            if (StringUtils.equals(result?.code, "401")) {
                // Code 401 hands the activity to LoginExpireQuit's QuitLogin.
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
            } else if (StringUtils.equals(result?.code, "262")) {
                // Codes 262 and 263 differ only in the argument passed to
                // getRealNameAuthenticationDialog, "1" versus "2".
                activity.apply {
                    // Only open the real-name dialog when it is not already on screen
                    if (mRealNameAuthenticationPop == null || mRealNameAuthenticationPop?.isShowing == false) {
                        getRealNameAuthenticationDialog("1")
                    }
                    // The selection flag and selector icon are reset even when the dialog was
                    // already showing.
                    isSelect = false
                    binding?.ivSelector?.setImageResource(R.mipmap.normal_agree_new)
                }
            } else if (StringUtils.equals(result?.code, "263")) {
                activity.apply {
                    if (mRealNameAuthenticationPop == null || mRealNameAuthenticationPop?.isShowing == false) {
                        getRealNameAuthenticationDialog("2")
                    }
                    isSelect = false
                    binding?.ivSelector?.setImageResource(R.mipmap.normal_agree_new)
                }
            } else {
                ToastUtils.showShort(result?.msg)
            }
        } else {
            // On code 200, getSelectMaxData runs on the activity before the message is toasted.
            activity.getSelectMaxData()
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        // The base failure handling runs first, then the exception message is toasted.
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }
}
