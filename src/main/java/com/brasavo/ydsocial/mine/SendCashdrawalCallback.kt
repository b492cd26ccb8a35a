/*
 * Handles the result of a diamond withdrawal request for DiamondWithdrawalActivity, and shows the
 * activity's loading dialog from onStart until onEnd. A successful result refreshes the activity's
 * data. Two other result codes open a real-name authentication dialog, clear the activity's
 * isSelect flag and reset its selector image, so the selection must be made again before retrying.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.ydsocial.model.WithdrawDiamondCashApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendCashdrawalCallback(private val activity: DiamondWithdrawalActivity) : HttpCallback<WithdrawDiamondCashApi.WithdrawDiamondCashData>(activity) {
    override fun onStart(call: Call) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(result: WithdrawDiamondCashApi.WithdrawDiamondCashData?) {
        // Codes are compared as strings with StringUtils.equals, so a null result or null code
        // matches no branch and falls through to the final toast.
        if (StringUtils.equals(result?.code, "200")) {
            activity.getInfomationData()
            ToastUtils.showShort(result?.msg)
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else if (StringUtils.equals(result?.code, "262")) {
            // The dialog is requested only when no popup exists yet or the existing one is not
            // showing, which keeps repeated responses from stacking dialogs; 262 passes "1" and
            // 263 passes "2".
            if (null != activity.mRealNameAuthenticationPop) {
                if (null != activity.mRealNameAuthenticationPop && !activity.mRealNameAuthenticationPop!!.isShowing) {
                    activity.getRealNameAuthenticationDialog("1")
                }
            } else {
                activity.getRealNameAuthenticationDialog("1")
            }
            activity.isSelect = false
            activity.binding?.ivSelector?.setImageResource(R.mipmap.normal_agree_new)
        } else if (StringUtils.equals(result?.code, "263")) {
            if (null != activity.mRealNameAuthenticationPop) {
                if (null != activity.mRealNameAuthenticationPop && !activity.mRealNameAuthenticationPop!!.isShowing) {
                    activity.getRealNameAuthenticationDialog("2")
                }
            } else {
                activity.getRealNameAuthenticationDialog("2")
            }
            activity.isSelect = false
            activity.binding?.ivSelector?.setImageResource(R.mipmap.normal_agree_new)
        } else {
            ToastUtils.showShort(result?.msg)

        }


    }


    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call) {
        activity.hideDialog()
    }

}
