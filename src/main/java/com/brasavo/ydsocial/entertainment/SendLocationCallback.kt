/*
 * Handles the reply to a location update for EntertainmentMiquFragments and, on success, moves on
 * to the fragment's positioning-flag step.
 */
package com.brasavo.ydsocial.entertainment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.UpdateLocationCodeApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class SendLocationCallback(private val fragments: EntertainmentMiquFragments):HttpCallback<UpdateLocationCodeApi.UpdateLocationCodeApiData?>(fragments) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: UpdateLocationCodeApi.UpdateLocationCodeApiData?) {
        // Only failure codes are checked here: 401 goes to LoginExpireQuit, and any other code or
        // a null result shows the server message.
        if (!StringUtils.equals(result?.code, "200")) {
            if (StringUtils.equals(result?.code, "401")) {
                LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragments.requireActivity())
            } else {
                ToastUtils.showShort(result?.msg)
            }
        } else {
            // The flag is sent from this callback only after the update succeeds, so a failed
            // update leaves it unsent here.
            fragments.sendChangeLocationFlag("1")
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
