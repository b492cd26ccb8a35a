/*
 * Handles the response to a DownloadApi request made from MinorityThirdActivity. The status passed
 * in when the callback is created picks one of three document kinds. On a "200" code, the first
 * entry's downloadFile is opened in MinorityDownloadActivity with a label for that kind. An empty
 * list shows a toast for that kind instead. A status other than "10", "11" or "12" does nothing on
 * success. A "401" code triggers the login-expiry handler, and other codes or failures show a
 * toast.
 */
package com.brasavo.ydsocial.minority

import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.DownloadApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

/**
 * 下载
 */
class MinorityThirdActivityDownloadDataCallback(activity: MinorityThirdActivity, private val status: String) :
    HttpCallback<DownloadApi.DownloadData>(
        activity
    ) {

    /**
     * A nullable copy of the constructor argument. It is used as the context for starting screens
     * and for the login-expiry handler.
     */
    private var activity: MinorityThirdActivity? = null

    init {
        this.activity = activity
    }

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: DownloadApi.DownloadData?) {
        if (StringUtils.equals(result?.code, "200")) {
            // The status was fixed when this callback was built, not taken from the response. An
            // unmatched value falls through with no action and no message.
            when (status) {
                "10" -> {                                     //未成年情况说明
                    // A "200" response with a missing or empty data list shows the toast instead.
                    if ((result?.data?.size ?: 0) > 0) {
                        // Only the first entry is used, and any further entries are ignored.
                        val url = result?.data?.get(0)?.downloadFile
                        activity?.startActivity(
                            Intent(
                                activity,
                                MinorityDownloadActivity::class.java
                            ).putExtra("url", url).putExtra("type", "情况说明书")
                        )
                    } else {
                        ToastUtils.showShort("去下载情况说明书失败,请联系客服")
                    }
                }
                "11" -> {
                    // Same empty-list check as case "10". Only the error toast and the label
                    // passed to the download screen differ.
                    if ((result?.data?.size ?: 0) > 0) {                                    //监护人申请书
                        val url = result?.data?.get(0)?.downloadFile
                        activity?.startActivity(
                            Intent(
                                activity,
                                MinorityDownloadActivity::class.java
                            ).putExtra("url", url).putExtra("type", "退款申请监护人申请书")
                        )
                    } else {
                        ToastUtils.showShort("去下载退款申请监护人申请书失败,请联系客服")
                    }
                }
                "12" -> {
                    // Same pattern again, with the label and the failure toast for this third
                    // document kind.
                    if ((result?.data?.size ?: 0) > 0) {                                     //未成年退款协议
                        val url = result?.data?.get(0)?.downloadFile
                        activity?.startActivity(
                            Intent(
                                activity,
                                MinorityDownloadActivity::class.java
                            ).putExtra("url", url).putExtra("type", "上传未成年人退款协议")
                        )
                    } else {
                        ToastUtils.showShort("去下载未成年退款协议失败,请联系客服")
                    }
                }
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            // A "401" code goes to the login-expiry handler, whatever the status.
            LoginExpireQuit.createLoginExpireQuit()
                .QuitLogin(activity)
        } else {
            // Any other code shows the server's msg.
            ToastUtils.showShort(result?.msg)
        }
    }

    /**
     * Transport or parsing failures show the exception message.
     */
    override fun onFail(e: Exception?) {
        super.onFail(e)
        ToastUtils.showShort(e?.message)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
