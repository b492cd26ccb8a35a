/*
 * Handles the VIP price response for the VIP centre fragment, keeping a loading dialog open from
 * the start to the end of the request.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.VipPriceH5Api
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class RubyVipDataCallback(private val fragment: VipNewCenterFragment) :
    HttpCallback<VipPriceH5Api.VipPriceH5Data>(fragment) {

    override fun onStart(call: Call?) {
        fragment.showDialog("正在加载中")
    }

    override fun onEnd(call: Call?) {
        fragment.hideDialog()
    }

    override fun onSucceed(result: VipPriceH5Api.VipPriceH5Data?) {
        when {
            // Only a code of exactly "200" hands the whole response to RubyLastResult. "401" ends
            // the session through the login expiry helper. Any other code, or a null result, shows
            // the server message.
            result?.code == "200" -> {
                fragment.RubyLastResult(result)
            }
            result?.code == "401" -> {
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
