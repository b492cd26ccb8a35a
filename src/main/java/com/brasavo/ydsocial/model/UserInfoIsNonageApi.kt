/*
 * Names the endpoint that reports a user's nonage state and models its reply: a code and message
 * wrapping the password and isNonage values.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserInfoIsNonageApi : IRequestApi {

    data class UserInfoIsNonageData constructor(
        val code: String,
        val msg: String,
        val data: UserInfoIsNonageChildData,
    )

    data class UserInfoIsNonageChildData constructor(
        val password: String,
        val isNonage: String,
    )

    override fun getApi(): String {
        return "/appSocialize/userInfo/isNonage"
    }

}
