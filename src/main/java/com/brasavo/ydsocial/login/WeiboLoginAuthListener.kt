/*
 * Receives the Weibo SDK authorization result: on completion the access token is passed to the
 * activity's sendPostHttp with "5" and an empty string, while error or cancel only shows a toast.
 */
package com.brasavo.ydsocial.login

import com.blankj.utilcode.util.ToastUtils
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError

class WeiboLoginAuthListener constructor(activity: LoginBySmsActivity) : WbAuthListener {
    private var activity : LoginBySmsActivity?=activity
    override fun onComplete(token: Oauth2AccessToken) {
        activity?.sendPostHttp("5","",token.accessToken)
    }

    override fun onError(error: UiError?) {
        ToastUtils.showShort("微博授权出错")

    }

    override fun onCancel() {
        ToastUtils.showShort("微博授权取消")

    }
}
