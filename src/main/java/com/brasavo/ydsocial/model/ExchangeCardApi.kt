/*
 * Builds the card-exchange request: code and password start null and are set directly or through
 * chained setters, and ExchangeCardData models the reply as code, msg and a plain string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ExchangeCardApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userCard/exchangeCard"
    }

    var code: String? = null
    var password: String? = null
    fun setPassword(password: String?): ExchangeCardApi {
        this.password = password
        return this
    }

    fun setCode(code: String?): ExchangeCardApi {
        this.code = code
        return this
    }

    data class ExchangeCardData(
        val code: String,
        val msg: String,
        val data: String
    )
}
