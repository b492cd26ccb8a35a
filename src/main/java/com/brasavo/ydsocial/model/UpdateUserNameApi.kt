/*
 * Carries userName, a nullable id and code to the username-update endpoint, and UpdateUserNameData
 * holds the reply's code and msg.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *描述：修改用户名
 */
data class UpdateUserNameApi (val userName: String, val id:String?, val code: String) : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/updateUsername"
    }

    data class UpdateUserNameData(var code: String, var msg: String)
}
