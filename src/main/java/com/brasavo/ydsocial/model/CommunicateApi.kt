/*
 * Requests online communication info for an optional date and models the reply's four statistics,
 * all held as strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class CommunicateApi(val date: String?) : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/communicate/online/info"
    }

    data class CommunicateData(
        var averageConnect: String,
        var onlineTIme: String,
        var personNum: String,
        var connectCount: String
    )
}
