/*
 * Handles the server's answer to a link-code analysis request made from AppActivity and sends the
 * user to the matching screen. onSucceed branches on the response code. A "200" opens a detail
 * screen for data type "2" or a web view for type "1". A "401" runs the login-expiry quit, and any
 * other code shows the server message. Both success and failure clear the clipboard first.
 */
package com.brasavo.ydsocial.app

import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.lib_base.utils.ActivityUtil
import com.brasavo.ydsocial.main.MainSlideDetailResultActivity
import com.brasavo.ydsocial.mine.video.ImageTextWebViewActivity
import com.brasavo.ydsocial.model.AnalyseLinkCodeApi
import com.brasavo.ydsocial.utils.ClipBoardUtil
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class AppActivityClipboardDataCallback(private val appActivity: AppActivity) :
    HttpCallback<AnalyseLinkCodeApi.AnalyseLinkCodeData>(appActivity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: AnalyseLinkCodeApi.AnalyseLinkCodeData?) {
        // Cleared before any branch, so every response code leaves the clipboard empty, errors
        // included.
        ClipBoardUtil.clear()
        if (StringUtils.equals(result?.code, "200")) {
            if (StringUtils.equals(result?.data?.type, "2")) {
                val map = HashMap<String, String>()
                // toString() on a null id gives the text "null", and that text is what gets passed
                // as userId.
                map["userId"] = result?.data?.id.toString()
                ActivityUtil.startActivity(
                    appActivity.activity,
                    MainSlideDetailResultActivity::class.java,
                    map
                )
            } else if (StringUtils.equals(result?.data?.type, "1")) {
                // A "200" response whose type is neither "1" nor "2" opens nothing.
                appActivity.startActivity(
                    Intent(
                        appActivity.activity,
                        ImageTextWebViewActivity::class.java
                    ).putExtra("id", result?.data?.id)
                )
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(appActivity)
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
        // Failure clears the clipboard as success does, then toasts the exception message.
        ClipBoardUtil.clear()
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }


}
