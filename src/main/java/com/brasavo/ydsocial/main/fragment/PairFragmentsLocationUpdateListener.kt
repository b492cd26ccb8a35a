/*
 * Callback for the location upload from PairFragments. On "200" it calls
 * sendChangeLocationFlag("1"), so the flag request is sent only after the location is accepted. A
 * "401" quits the login and other codes toast result.msg. onStart and onEnd are left to the base
 * HttpCallback.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.brasavo.ydsocial.model.UpdateLocationCodeApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.hjq.http.listener.HttpCallback
import okhttp3.Call

/**
 * The location was saved: the positioning flag is then switched on ("1").
 */
class PairFragmentsLocationUpdateListener(private val fragment: PairFragments) :
    HttpCallback<UpdateLocationCodeApi.UpdateLocationCodeApiData>(fragment) {
    override fun onSucceed(result: UpdateLocationCodeApi.UpdateLocationCodeApiData?) {
        if (StringUtils.equals(result?.code, "200")) {
            fragment.sendChangeLocationFlag("1")
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * A failed request toasts the exception message and sends no flag.
     */
    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
    }
}
