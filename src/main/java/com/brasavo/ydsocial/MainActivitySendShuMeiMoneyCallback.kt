/*
 * Handles the reward audit response: code 200 may open MainActivity's reward popup with the reward
 * text, 401 signs the user out, and other codes toast the server message.
 */
package com.brasavo.ydsocial

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.AuditApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * Runs silently, with no dialog, and failures are ignored.
 */
class MainActivitySendShuMeiMoneyCallback(private val activity: MainActivity) :
    HttpCallback<AuditApi.AuditData>(activity) {
    /**
     * Empty and without super, so HttpCallback's own start handling is skipped too.
     */
    override fun onStart(call: Call?) {
    }

    override fun onSucceed(result: AuditApi.AuditData?) {
        // The early return below drops the reward for this response; it is not kept for later.
        if (StringUtils.equals(result?.code, "200")) {
            // No reward popup is shown while the IM content observer popup is on screen.
            if (activity.mImContentObserverPop != null && activity.mImContentObserverPop!!.isShowing) return
            // The reward popup opens only for a non-null reward other than "0".
            if (result?.data?.reward != null && !result?.data?.reward.equals("0")) {
                // The reward text is passed on unchanged, so "5" opens the popup, while "0" and
                // null were filtered out above.
                activity.ShuMeiPop(result?.data?.reward)
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(activity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * super.onFail is not called, so HttpCallback's default failure handling is skipped as well.
     */
    override fun onFail(e: Exception?) {

    }

    override fun onEnd(call: Call?) {

    }


}
