/*
 * Builds a request that changes or resets a password from a username, a code and a new password,
 * and sends it to one fixed path. Each value is set through a chained setter that returns the same
 * object.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @desc : 修改/重置密码
 */
class UpdatePasswordApi : IRequestApi {
    override fun getApi(): String = "/appSocialize/userInfo/changePassword"

    private var username: String? = null
    fun setUsername(username: String?): UpdatePasswordApi {
        this.username = username
        return this
    }

    private var code: String? = null
    fun setCode(code: String?): UpdatePasswordApi {
        this.code = code
        return this
    }

    private var password: String? = null
    fun setPassword(password: String?): UpdatePasswordApi {
        this.password= password
        return this
    }

    /**
     * data is typed Any, so callers must cast it to the shape they expect. timestamp arrives as a
     * Long.
     */
    data class UpdatePasswordData(
        val code: String,
        val data: Any,
        val msg: String,
        val timestamp: Long
    )
}
