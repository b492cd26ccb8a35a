/*
 * Describes a request with no fields of its own, sent to the path from getApi; its reply carries a
 * single string in data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class NickNameRandomApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/nickNameRandom"
    }

    data class NickNameRandomData(
        var msg: String?,
        var code: String?,
        var data: String
    )
}
