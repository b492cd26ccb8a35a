/*
 * Builds the request that sets a user's nonage settings; chained setters fill type, password and
 * status, and the reply is a code, a message and a plain string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserInfoSetNonageApi : IRequestApi {

    data class UserInfoSetNonageData constructor(
        val code: String,
        val msg: String,
        val data: String,
    )

    override fun getApi(): String {
        return "/appSocialize/userInfo/setNonage"
    }

    /**
     * Each field stays null until its setter or a direct assignment gives it a value.
     */
    var type: String? = null
    var password: String? = null
    var status: String? = null

    fun setType(type: String?): UserInfoSetNonageApi {
        this.type = type
        return this
    }

    fun setPassword(password: String?): UserInfoSetNonageApi {
        this.password = password
        return this
    }

    fun setStatus(status: String?): UserInfoSetNonageApi {
        this.status = status
        return this
    }

}
