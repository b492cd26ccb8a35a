/*
 * Names the AV status query endpoint and models its reply, whose data field is a plain string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GetQueryAvStatusApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/queryAvStatus"
    }

    data class GetQueryAvStatusData(
        var code : String,
        var msg : String,
        var data : String
    )
}
