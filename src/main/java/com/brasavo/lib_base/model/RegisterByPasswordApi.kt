/*
 * Describes the account registration request to "/auth/web/registerAccount". The username, code,
 * password and invite code are each stored by a setter that returns this object, so calls chain.
 * RegisterByPasswordData gives the reply shape.
 */
package com.brasavo.lib_base.model

import com.hjq.http.config.IRequestApi

/**
 *    desc  : 密码注册
 */
class RegisterByPasswordApi : IRequestApi {

    override fun getApi(): String {
        return "/auth/web/registerAccount"
    }

    private var username: String? = null

    fun setUsername(username: String?): RegisterByPasswordApi {
        this.username = username
        return this
    }

    private var code: String? = null

    fun setCode(code: String?): RegisterByPasswordApi {
        this.code = code
        return this
    }

    private var password: String? = null

    fun setPassword(password: String?): RegisterByPasswordApi {
        this.password = password
        return this
    }

    /**
     * Nothing in this class makes the invite code required; it stays null unless setInviteCode is
     * called.
     */
    private var inviteCode:String? = null

    fun setInviteCode(inviteCode: String?): RegisterByPasswordApi {
        this.inviteCode = inviteCode
        return this
    }

    data class RegisterByPasswordData(
            val code: String,
            val data: String,
            val msg: String
    )
}
