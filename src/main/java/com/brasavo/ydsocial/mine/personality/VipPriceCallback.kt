/*
 * Loads VIP price entries: a loading dialog shows from start to end, code "200" fills the pay
 * adapter and then calls getUnlockVip2, "401" runs the login-expired exit, and any other code
 * toasts the message.
 */
package com.brasavo.ydsocial.mine.personality

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.VipPriceH5Api
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class VipPriceCallback(
    private val activity: PersonalityDressUpActivity
) : HttpCallback<VipPriceH5Api.VipPriceH5Data>(activity) {

    /**
     * Does not call super; the dialog shown here is hidden in onEnd.
     */
    override fun onStart(api: Call?) {
        activity.showDialog("正在加载中")
    }

    override fun onSucceed(bean: VipPriceH5Api.VipPriceH5Data?) {
        if (StringUtils.equals(bean?.code, "200")) {
            // After the loop mData holds the last entry; an empty list leaves both mData and the
            // adapter unchanged.
            bean!!.data.forEach { mVipPriceH5Data ->
                activity.mData = mVipPriceH5Data
                activity.mUnlockVipPayAdapter.setNewInstance(bean.data)
            }
            activity.getUnlockVip2()
        } else if (StringUtils.equals(bean?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(bean?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(api: Call?) {
        activity.hideDialog()
    }
}
