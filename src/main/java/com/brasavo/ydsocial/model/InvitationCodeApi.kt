/*
 * Requests an invitation code from a fixed path with no parameters; the response carries it as
 * text in data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class InvitationCodeApi: IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userInfo/getInvitationCode"
    }

    data class InvitationCodeData (
            var msg: String?,
            var code: String?,
            var data: String?,
    )
}
