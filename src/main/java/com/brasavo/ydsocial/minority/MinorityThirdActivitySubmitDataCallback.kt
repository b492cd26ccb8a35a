/*
 * Callback for the ApplyForListApi submit request from MinorityThirdActivity. It reads the server
 * code in the response body: "200" opens MinorityFourActivity, and "401" passes the activity to
 * the login-expiry handler. Any other code shows the server's msg in a toast. A failed request
 * shows the exception message. On success the submitting screen stays open beneath the new one.
 */
package com.brasavo.ydsocial.minority

import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.ApplyForListApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 提交
 */
class MinorityThirdActivitySubmitDataCallback(activity: MinorityThirdActivity) : HttpCallback<ApplyForListApi.ApplyForListData>(
    activity
) {
    private var activity: MinorityThirdActivity? = null

    init {
        this.activity = activity
    }

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: ApplyForListApi.ApplyForListData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // Only a "200" code moves the flow forward. The current activity is not finished.
            activity?.startActivity(Intent(activity, MinorityFourActivity::class.java))
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit()
                .QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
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
