/*
 * Only reports problems with the positioning-flag request. A "200" does nothing. A "401" quits the
 * login through LoginExpireQuit, and any other code shows result.msg. A failed request shows the
 * exception message.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.brasavo.ydsocial.model.PositioningStatusApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import com.hjq.http.listener.HttpCallback
import okhttp3.Call

/**
 * The positioning flag was sent; a "200" needs nothing more.
 */
class PairFragmentsPositioningListener(private val fragment: PairFragments) :
    HttpCallback<PositioningStatusApi.PositioningStatusData>(fragment) {
    override fun onSucceed(result: PositioningStatusApi.PositioningStatusData?) {
        // A null result has a null code, which is not "200" and not "401", so it falls through to
        // the toast branch.
        if (!StringUtils.equals(result?.code, "200")) {
            if ("401" == result?.code) {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
            } else {
                ToastUtils.showShort(result?.msg)
            }
        }
    }

    override fun onFail(e: Exception?) {
        ToastUtils.showShort(e?.message)
    }
}
