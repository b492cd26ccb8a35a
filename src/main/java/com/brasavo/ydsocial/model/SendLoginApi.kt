/*
 * Request for the SMS code path, holding a phone number and a type.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class SendLoginApi(
    val phone: String,
    val type: String
): IRequestApi {
    override fun getApi(): String {
        return "/resource/sms/code"
    }
}
