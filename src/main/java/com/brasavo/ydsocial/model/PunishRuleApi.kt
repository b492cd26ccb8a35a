/*
 * Names the punish-rule endpoint for the hjq http request layer and models its reply: a code, a
 * message and a nested picture URL.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class PunishRuleApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/pictureSettings/getPunishRule"
    }


    data class PunishRuleData(
        val code: String,
        val msg: String,
        val data: PunishRuleChildData
    )

    data class PunishRuleChildData(
        val pictureUrl: String
    )
}
