/*
 * Defines a request with no fields of its own, whose path comes from getApi, plus a settings data
 * class where only wxAppid is non-nullable.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GenerateApi : IRequestApi {
    data class PersonalSettingData(
        var nickName: String?,
        var userName: String?,
        var headImg: String?,
        var bindAlipayAccount: String?,
        var wxAppid: String,
    )
    override fun getApi(): String {
        return "/appSocialize/qRController/generateV3"
    }
}
