/*
 * Describes a request to the account-activation endpoint under /auth/web. Each setter stores one
 * optional value that may stay null and returns the same object, so calls chain in any order.
 * LoginActiveAccountData models the reply, whose data is a plain string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class LoginActiveAccountApi : IRequestApi {

    private var loginType: String? = null
    private var username: String? = null
    private var password: String? = null
    private var accessToken: String? = null
    private var wxOpenId: String? = null

    fun setLoginType(loginType: String?): LoginActiveAccountApi {
        this.loginType = loginType
        return this
    }

    fun setUsername(username: String?): LoginActiveAccountApi {
        this.username = username
        return this
    }

    fun setPassword(password: String?): LoginActiveAccountApi {
        this.password = password
        return this
    }

    fun setAccessToken(accessToken: String?): LoginActiveAccountApi {
        this.accessToken = accessToken
        return this
    }

    fun setWxOpenId(wxOpenId: String?): LoginActiveAccountApi {
        this.wxOpenId = wxOpenId
        return this
    }

    /**
     * The path is fixed and does not change with loginType or with which credentials were set.
     */
    override fun getApi(): String {
        return "/auth/web/activeAccount"
    }

    data class LoginActiveAccountData(
        var code: String,
        var msg: String,
        var data: String
    )
}
