/*
 * Finishes the deletion of the dynamic at position. On code "200" it shows the server message,
 * removes that row from the fragment's adapter, and calls pageListSpace once the list is empty.
 * Code "401" ends the session through LoginExpireQuit, and other codes only toast the message.
 */
package com.brasavo.ydsocial.mine.video

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.UserVideoDelApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class UserVideoDelCallback(private val fragment: MineVideoShowFragment, private val position: Int) :
    HttpCallback<UserVideoDelApi.UserVideoDelData?>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: UserVideoDelApi.UserVideoDelData?) {
        if (StringUtils.equals(result?.code, "200")) {
            ToastUtils.showShort(result?.msg)
            fragment.menuOrderAdapter?.removeAt(position)
            // If menuOrderAdapter is null, itemCount is null rather than 0, so pageListSpace is
            // not called.
            if (fragment.menuOrderAdapter?.itemCount == 0){
                fragment.pageListSpace()
            }

        } else if (StringUtils.equals(result?.code,"401")) {
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            ToastUtils.showShort(result?.msg)
        }
    }
}
