/*
 * Handles the reply to the minority-mode query for MineNewFragment by its code. Code 200 opens the
 * fragment's minority-mode popup with the reply's data, 401 logs out, and any other code shows the
 * reply's msg. The super calls pass start, failure and end on to the fragment handed to
 * HttpCallback.
 */
package com.brasavo.ydsocial.mine

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.http.listener.HttpCallback
import com.brasavo.ydsocial.model.UserInfoIsNonageApi
import com.brasavo.ydsocial.utils.LoginExpireQuit

import okhttp3.Call

class MineNewFragmentSelectMinorityMainModeCallback(private val fragment: MineNewFragment) :
    HttpCallback<UserInfoIsNonageApi.UserInfoIsNonageData?>(fragment) {

    override fun onStart(call: Call?) {
        super.onStart(call)
    }

    override fun onSucceed(result: UserInfoIsNonageApi.UserInfoIsNonageData?) {
        // Code 200 opens the minority mode popup, but never opens a second one while the existing
        // popup is still showing.
        if (StringUtils.equals(result?.code, "200")) {
            if (fragment.mMinorityMainModePop != null) {
                // A dismissed popup no longer blocks the next 200 reply.
                if (!fragment.mMinorityMainModePop?.isShowing!!) {
                    fragment.MinorityMainModePopup(result?.data)
                }
            } else {
                fragment.MinorityMainModePopup(result?.data)
            }
        } else if (StringUtils.equals(result?.code, "401")) {
            // 401 means the login expired, so the user is logged out instead of shown a message.
            LoginExpireQuit.createLoginExpireQuit().QuitLogin(fragment.requireActivity())
        } else {
            // A null result also ends here, since neither code comparison matches null.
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
