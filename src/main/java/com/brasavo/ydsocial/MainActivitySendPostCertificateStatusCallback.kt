/*
 * Handles the certificate-status response: code 200 saves the user's certified flag in
 * UserManager, 401 signs the user out through LoginExpireQuit, and any other code toasts the
 * server message.
 */
package com.brasavo.ydsocial

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.constant.UserManager
import com.brasavo.ydsocial.model.GetCertificateStatusApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * Stores the certification state quietly, without a loading dialog.
 */
class MainActivitySendPostCertificateStatusCallback(private val activity: MainActivity) :
    HttpCallback<GetCertificateStatusApi.GetCertificateStatusData>(activity) {
    /**
     * onStart and onEnd add nothing to HttpCallback's versions.
     */
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: GetCertificateStatusApi.GetCertificateStatusData?) {
        // A null result or code fails both this test and the "401" test below, so it reaches the
        // toast with a null msg.
        if (StringUtils.equals(result?.code, "200")) {
            // Only data "0" means not certified; any other value, including null, saves certified
            // as true.
            if (result?.data.equals("0")) {
                UserManager.saveCertificated(false)
            } else {
                UserManager.saveCertificated(true)
            }
        } else if ("401".equals(result?.code)) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // The stored certified flag keeps its old value when the request fails.
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }


}
