/*
 * User sign-in request with no parameters; only getApi is overridden, and the reply's child data
 * holds a status string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *  用户签到
 */
class ApiUserSignApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userAccount/apiUserSign"
    }


    data class ApiUserSignData(
        var code : String?,
        var msg: String,
        var data:ApiUserSignChildData
    )

    data class ApiUserSignChildData(
        var status: String,
    )
}
