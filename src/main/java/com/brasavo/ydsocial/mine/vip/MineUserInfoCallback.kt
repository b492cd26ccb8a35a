/*
 * Turns the user info response into the VIP status line of the VIP centre fragment, with a loading
 * dialog shown in onStart and hidden in onEnd. The response code picks one outcome: show the VIP
 * expiry or not-opened text, end the expired login, or toast the server message.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.MineUserInfoApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class MineUserInfoCallback(private val fragment: VipNewCenterFragment) :
    HttpCallback<MineUserInfoApi.MineUserInfoData>(fragment) {

    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onEnd(call: Call?) {
        fragment.hideDialog()
    }

    override fun onSucceed(result: MineUserInfoApi.MineUserInfoData?) {
        when {
            // StringUtils.equals accepts null on either side, so a null result matches neither
            // "200" nor "401" and falls to the toast branch.
            StringUtils.equals(result?.code, "200") -> {
                val data = result?.data
                // Only an isVip of exactly "1" shows the expiry date. Any other value, including
                // null, shows the not-yet-opened text, and a null binding skips the update.
                if (StringUtils.equals(data?.isVip, "1")) {
                    fragment.binding?.openVip?.text = "有效期至 ${data?.overTime}"
                } else {
                    fragment.binding?.openVip?.text = "尚未开通VIP"
                }
            }
            StringUtils.equals(result?.code, "401") -> {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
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
}
