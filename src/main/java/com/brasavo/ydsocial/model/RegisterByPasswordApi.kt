/*
 * Collects the fields of a password-registration request and names its endpoint path;
 * RegisterByPasswordData mirrors a reply whose data is a single string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 密码注册
 */
class RegisterByPasswordApi : IRequestApi{
    private var username: String? = null
    private var password: String? = null
    private var code: String? = null
    private var inviteCode: String? = null
    override fun getApi(): String {
        return "/auth/web/registerAccount"
    }

    data class RegisterByPasswordData(
        val code: String,
        val data: String,
        val msg: String
    )
    /**
     * Each setter stores its value, null included, and returns this, so calls chain in any order;
     * fields left unset stay null.
     */
    fun setUsername(username: String?): RegisterByPasswordApi {
        this.username = username
        return this
    }

    fun setCode(code: String?): RegisterByPasswordApi {
        this.code = code
        return this
    }

    fun setPassword(password: String?): RegisterByPasswordApi {
        this.password = password
        return this
    }

    fun setInviteCode(inviteCode: String?): RegisterByPasswordApi {
        this.inviteCode = inviteCode
        return this
    }

}
