/*
 * Handles the reply to a cancel-relationship request for one row of the fragment's list. On code
 * "200" it shows the server message and removes that row from the adapter, and on "401" it runs
 * the login-expiry exit. Any other code shows the server message, and a failed request shows the
 * exception message.
 */
package com.brasavo.ydsocial.message

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.CancelRelationshipApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class DeleteDataCallback(fragment:MessageCloseFriendFragment, position: Int) :
    HttpCallback<CancelRelationshipApi.CancelRelationshipData?>(fragment) {

    /**
     * Adapter index of the row that is dropped once the server confirms.
     */
    private var position:Int = position
    private var fragment:MessageCloseFriendFragment = fragment

    override fun onStart(call: Call?) {
        super.onStart(call)
    }
    override fun onSucceed(result: CancelRelationshipApi.CancelRelationshipData?) {
        if (StringUtils.equals(result?.code, "200")) {
            ToastUtils.showShort(result?.msg)
            fragment.mAdapter.removeAt(position)
        } else if("401" ==result?.code){
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        }else {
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
