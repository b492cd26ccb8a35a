/*
 * Request for the authentication endpoint, built from a nullable user name; its reply holds a
 * code, a message and a string data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class AuthenticationApi(
    val userName: String?,
)
: IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userInfo/getAuthentication"
    }

    data class AuthenticationData(
        var code: String,
        var msg: String,
        var data: String
    )
}
