/*
 * Handles the user-sign response for DiamondWithdrawalActivity by branching on the string code in
 * the body. "200" stores the returned status on the host, "401" logs the user out, and "262" and
 * "263" open the real-name authentication popup and untick the agreement. Any other code shows the
 * server message as a toast.
 */
package com.brasavo.ydsocial.mine

import android.util.Log
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.R
import com.brasavo.ydsocial.model.ApiUserSignApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class ApiUserSignCallback(private val host: DiamondWithdrawalActivity) :
    HttpCallback<ApiUserSignApi.ApiUserSignData>(host) {

    override fun onStart(call: Call?) {
        host.showDialog("正在加载中")
    }

    override fun onSucceed(result: ApiUserSignApi.ApiUserSignData?) {
        // StringUtils.equals is null-safe, so a null result or a null code matches no case and
        // reaches the else branch.
        when {
            StringUtils.equals(result?.code, "200") -> {
                host.status = "${result?.data?.status}"
                Log.i("======", "onSucceed: ${host.status}")
            }
            StringUtils.equals(result?.code, "401") -> {
                // 登录过期
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(host)
            }
            StringUtils.equals(result?.code, "262") -> {
                // The popup is requested only when none exists yet or the existing one is hidden,
                // so a second response is skipped while one is visible; "263" does the same with
                // argument "2".
                if (host.mRealNameAuthenticationPop != null) {
                    if (!host.mRealNameAuthenticationPop!!.isShowing) {
                        host.getRealNameAuthenticationDialog("1")
                    }
                } else {
                    host.getRealNameAuthenticationDialog("1")
                }
                // Clearing isSelect together with setting the normal image keeps the checkbox flag
                // and what it draws in step.
                host.isSelect = false
                host.binding?.ivSelector?.setImageResource(R.mipmap.normal_agree_new)
            }
            StringUtils.equals(result?.code, "263") -> {
                if (host.mRealNameAuthenticationPop != null) {
                    if (!host.mRealNameAuthenticationPop!!.isShowing) {
                        host.getRealNameAuthenticationDialog("2")
                    }
                } else {
                    host.getRealNameAuthenticationDialog("2")
                }
                host.isSelect = false
                host.binding?.ivSelector?.setImageResource(R.mipmap.normal_agree_new)
            }
            else -> {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        host.hideDialog()
    }


}
