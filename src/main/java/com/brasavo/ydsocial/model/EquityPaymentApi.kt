/*
 * Describes one equity-purchase request for the hjq HTTP client: the four constructor values and
 * an optional vipConfigId make up the request, and getApi gives its path. The nested classes are
 * three differently shaped result models.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class EquityPaymentApi(val cardType:String,val priceType:String,val payType:String,val trade_type:String) : IRequestApi{
    override fun getApi(): String {
        return "/appSocialize/userCard/purchase/equity"
    }

    /**
     * Declared outside the constructor, so data-class equals, hashCode, copy and toString ignore
     * it; it stays null until setVipConfigId runs.
     */
    private var vipConfigId: String? = null

    /**
     * Returns this so it chains after construction, e.g. EquityPaymentApi(a, b, c,
     * d).setVipConfigId(id).
     */
    fun setVipConfigId(vipConfigId: String?): EquityPaymentApi {
        this.vipConfigId = vipConfigId
        return this
    }

    data class EquityPaymentData(
        val appid: String,
        val partnerId: String,
        val prepayId: String,
        val packageValue: String,
        val noncestr: String,
        val timestamp: String,
        val sign: String
    )

    /**
     * `object` needs backticks because object is a Kotlin keyword.
     */
    data class EquityPaymentData2(
        val app_id: String,
        val created_time: String,
        val expend: Expend,
        val id: String,
        val `object`: String,
        val order_no: String,
        val party_order_id: String,
        val pay_amt: String,
        val pay_channel: String,
        val prod_mode: String,
        val query_url: String,
        val status: String
    )

    data class EquityPaymentData3(
        val code: String,
        val data: EquityPaymentChildData3,
        val msg: String
    )

    data class EquityPaymentChildData3(
        val body: String
    )

    data class Expend(
        val pay_info: String
    )
}
