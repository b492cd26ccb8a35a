/*
 * Describes the ore exchange detail request for a meteorite count; its reply nests a diamond and
 * ore pair, both as strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ExchangeOreDetailApi : IRequestApi {

    private var meteoriteNum: String? = null

    /**
     * Returns this instance, letting the count be set in a call chain.
     */
    fun setMeteoriteNum(meteoriteNum: String?): ExchangeOreDetailApi{
        this.meteoriteNum = meteoriteNum
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/userAccount/exchangeOreDetail"
    }

    data class ExchangeOreDetailData(
        val code: String,
        val data: ExchangeOreDetailChildData,
        val msg: String
    )

    data class ExchangeOreDetailChildData(
        val diamond: String,
        val ore: String
    )
}
