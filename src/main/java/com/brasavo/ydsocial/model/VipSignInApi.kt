/*
 * Names the user card in-sign request path, and its nested VipSignData types data as a plain
 * non-null String.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VipSignInApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userCard/inSign"
    }
    data class VipSignData(
        var msg: String?,
        var code: String?,
        var data: String,
    )
}
