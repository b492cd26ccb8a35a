/*
 * Routes the recharge record response of the VIP centre fragment on to its unlock step. onStart
 * and onEnd only defer to the base callback, so this class itself opens no dialog.
 */
package com.brasavo.ydsocial.mine.vip

import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.RechargeLivingRecordApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SelectAmountCallback(private val fragment: VipNewCenterFragment) :
    HttpCallback<RechargeLivingRecordApi.RechargeLivingRecordData>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }

    override fun onSucceed(result: RechargeLivingRecordApi.RechargeLivingRecordData?) {
        when {
            result?.code == "200" -> {
                // The successful null-safe comparison smart casts result to non-null here. Its
                // data may still be null and is passed on unchanged.
                fragment.getUnlockVip2(result.data)
            }
            // "401" sends the user through the login expiry helper, using the fragment's activity.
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
