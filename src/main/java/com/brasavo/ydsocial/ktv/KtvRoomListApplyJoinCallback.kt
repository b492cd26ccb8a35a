/*
 * Handles the server reply to a KTV room join request from the search screen. A reply whose code
 * is "200" stays silent. A code of "401" shows the token error and opens SMS login. Any other code
 * shows the server message as a toast.
 */
package com.brasavo.ydsocial.ktv

import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.KtvJoinKtvRoomApi
import okhttp3.Call

internal class KtvRoomListApplyJoinCallback(private val activity: KtvRoomListSearchActivity) :
    HttpCallback<KtvJoinKtvRoomApi.KtvJoinKtvRoomData>(activity) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(data: KtvJoinKtvRoomApi.KtvJoinKtvRoomData?) {
        // A null reply also lands in this branch, because its code is null and so does not equal
        // "200".
        if (!StringUtils.equals(data?.code, "200")) {
            if (StringUtils.equals(data?.code, "401")) {
                // token 失效，跳转登录
                ToastUtils.showShort(activity.getString(R.string.http_token_error))
                val intent = Intent(activity, LoginBySmsActivity::class.java)
                activity.startActivity(intent)
            } else {
                // 其他错误
                ToastUtils.showShort(data?.msg)
            }
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        super.onFail(e)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
