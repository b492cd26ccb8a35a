/*
 * Request for the /auth/web/forget path carrying a code, a new password and a username; each
 * setter stores one value and returns this, so the three can be chained before sending.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ForgetPasswordApi: IRequestApi {
    var code: String? = null
    fun setCode(code: String?):ForgetPasswordApi{
        this.code = code
        return this
    }
    var password: String? = null
    fun setPassword(password: String?):ForgetPasswordApi{
        this.password = password
        return this
    }
    var username: String? = null
    fun setUsername(username: String?):ForgetPasswordApi{
        this.username = username
        return this
    }

    override fun getApi(): String {
        return "/auth/web/forget"
    }

    /**
     * data is typed Any, so its shape is left open.
     */
    data class ForgetPasswordData (
        val code:String,
        val data:Any,
        val msg:String,
        val timestamp:Long
    )

}
