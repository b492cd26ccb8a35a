/*
 * Names the sign-in endpoint path and models its reply: a message, a code and a non-null data
 * string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class CommonSignInApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/ordinaryUserSignRecord/userSign"
    }

    data class CommonSignData(
        var msg: String?,
        var code: String?,
        var data: String
    )
}
