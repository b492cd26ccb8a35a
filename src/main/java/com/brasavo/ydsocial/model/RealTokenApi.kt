/*
 * Describes the parameterless request for a real token, answered by access and refresh tokens,
 * scope, session key and secret, and a string expiry.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RealTokenApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userInfo/getRealToken"
    }

    data class RealTokenData(
        val access_token: String,
        val refresh_token: String,
        // 示例值(read write)
        val scope: String,
        val session_key: String,
        // 示例值(7200)
        val expires_in: String,
        val session_secret: String
    )
}
