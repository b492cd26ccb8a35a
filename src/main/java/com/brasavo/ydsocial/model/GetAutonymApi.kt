/*
 * Describes a request carrying a user name and card, filled by chained setters that return the
 * same instance; getApi gives its endpoint path.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GetAutonymApi : IRequestApi {
    data class GetAutonymData(
        var code: String,
        var msg: String,
        var data: String
    )

    /**
     * Both stay null unless their setter runs.
     */
    private var userName: String? = null
    private var card: String? = null

    fun setUserName(userName: String?): GetAutonymApi {
        this.userName = userName
        return this
    }

    fun setCard(card: String?): GetAutonymApi {
        this.card = card
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userInfo/autonym"
    }
}
