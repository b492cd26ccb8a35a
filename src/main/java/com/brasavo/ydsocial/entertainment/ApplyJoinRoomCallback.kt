/*
 * Handles the response to a request to apply to join a room, with EntertainmentQuyueFragments
 * passed both to the HttpCallback constructor and used for UI. Only onSucceed adds behaviour: it
 * branches on the response code string, while start, fail and end just call the base class.
 */
package com.brasavo.ydsocial.entertainment

import android.content.Intent
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.R
import com.brasavo.ydsocial.login.LoginBySmsActivity
import com.brasavo.ydsocial.model.KtvJoinKtvRoomApi
import okhttp3.Call

class ApplyJoinRoomCallback(private val fragments: EntertainmentQuyueFragments) : HttpCallback<KtvJoinKtvRoomApi.KtvJoinKtvRoomData>(fragments) {
    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: KtvJoinKtvRoomApi.KtvJoinKtvRoomData?) {
        if(StringUtils.equals(result?.code,"200")){
            ToastUtils.showShort("申请房间成功")
        }else if(StringUtils.equals(result?.code,"401")){
            ToastUtils.showShort(fragments.getString(R.string.http_token_error))
            fragments.startActivity(Intent(fragments.requireContext(), LoginBySmsActivity::class.java))
        }else{
            // Any other code lands here, including a null result, since a null code equals neither
            // "200" nor "401".
            ToastUtils.showShort(result?.msg)
        }
    }

    override fun onFail(e: Exception?) {
        super.onFail(e)
    }

    override fun onEnd(call: Call?) {
        super.onEnd(call)
    }
}
