/*
 * Describes a request with no parameters; its response model keeps code, msg and data all as
 * non-null strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GetCertificateStatusApi : IRequestApi {
    data class GetCertificateStatusData(
        var code: String,
        var msg: String,
        var data: String
    )

    override fun getApi(): String {
        return "/appSocialize/userInfo/getCertificateStatus"
    }
}
