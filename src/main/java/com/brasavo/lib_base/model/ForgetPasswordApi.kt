/*
 * Describes the password reset request sent to "/auth/web/forget". The username, code and new
 * password are stored by setters that return this object, so calls chain. ForgetPasswordData is
 * the reply shape.
 */
package com.brasavo.lib_base.model

import com.hjq.http.config.IRequestApi

/**
 *    desc  : 密码重置
 */
class ForgetPasswordApi : IRequestApi {

    override fun getApi(): String {
        return "/auth/web/forget"
    }

    private var username: String? = null
    fun setUsername(username: String?): ForgetPasswordApi {
        this.username = username
        return this
    }

    private var code: String? = null
     fun setCode(code: String?): ForgetPasswordApi {
        this.code = code
        return this
    }

    private var password: String? = null
     fun setPassword(password: String?): ForgetPasswordApi {
        this.password = password
        return this
    }

    /**
     * The reply's code is typed String here, unlike the Int code in HttpData.
     */
    data class ForgetPasswordData(
            val code: String,
            val data: Any,
            val message: String,
            val timestamp: Long
    )
}
