/*
 * Reply handler for the communication-detail request made before chatting with imAccount. On code
 * "200" the returned data is saved as the P2P session through LoginExpireQuit, and selectBubble is
 * then called with the same account. A "401" logs the user out, and other codes or failures show a
 * toast.
 */
package com.brasavo.ydsocial.main.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.CommunicateGetDetailApi
import com.brasavo.ydsocial.utils.LoginExpireQuit
import okhttp3.Call

class P2pSessionCallback(
    private val fragment: BroadcastFragments,
    private val imAccount: String,
) : HttpCallback<CommunicateGetDetailApi.CommunicateGetDetailData>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: CommunicateGetDetailApi.CommunicateGetDetailData?) {
        when {
            StringUtils.equals(result?.code, "200") -> {
               LoginExpireQuit.createLoginExpireQuit()
                    .SaveP2PSession(result?.data)

                // Called only after the session data is saved and only for code "200"; for any
                // other result, nothing further is requested from here.
                fragment.selectBubble(imAccount)
            }
            "401" == result?.code -> {
                LoginExpireQuit.createLoginExpireQuit()
                    .QuitLogin(fragment.requireActivity())
            }
            else -> {
                ToastUtils.showShort(result?.msg)
            }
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
