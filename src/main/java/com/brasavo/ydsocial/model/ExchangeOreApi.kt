/*
 * Describes the ore exchange request, which carries a meteorite count, and its reply, whose data
 * is a single string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ExchangeOreApi : IRequestApi {

    private var meteoriteNum: String? = null

    /**
     * Returns this so the count can be set in a chain.
     */
    fun setMeteoriteNum(meteoriteNum: String?): ExchangeOreApi{
        this.meteoriteNum = meteoriteNum
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/userAccount/exchangeOre"
    }

    data class ExchangeOreDetailData(
        val code: String,
        val data: String,
        val msg: String
    )
}
