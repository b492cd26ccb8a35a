/*
 * Builds a request for the splinter exchange endpoint, whose path comes from getApi. The caller
 * chains setters, and each setter stores one nullable parameter and returns the same instance.
 * Nested data classes model three alternative payment response shapes.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SplinterExchangePaymentApi : IRequestApi {

    override fun getApi(): String {
        return "/game/splinter/exchange"
    }

    private var gameSplinterId: String? = null
    private var money: String? = null
    private var payType: String? = null

    fun setGameSplinterId(gameSplinterId: String?): SplinterExchangePaymentApi {
        this.gameSplinterId = gameSplinterId
        return this
    }

    fun setGoldBeanCount(goldBeanCount: String?):  SplinterExchangePaymentApi {
        this.goldBeanCount = goldBeanCount
        return this
    }
    /**
     * Declared below its setter, but all initializers run during construction, before any setter
     * can be called, so this order has no effect.
     */
    private var goldBeanCount: String? = null

    fun setMoney(money: String?): SplinterExchangePaymentApi {
        this.money = money
        return this
    }

    fun setPayType(payType: String?): SplinterExchangePaymentApi {
        this.payType = payType
        return this
    }

    /**
     * Response holding server-signed app payment fields: prepay id, nonce, timestamp and
     * signature.
     */
    data class SplinterExchangePaymentData(
        val appid: String,
        val partnerId: String,
        val prepayId: String,
        val packageValue: String,
        val noncestr: String,
        val timestamp: String,
        val sign: String
    )

    /**
     * Order record response whose expend.pay_info carries the payment payload as a string.
     */
    data class SplinterExchangePaymentData2(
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
    data class Expend(
        val pay_info: String
    )

    /**
     * Envelope with code and msg strings whose data wraps one body string.
     */
    data class SplinterExchangePaymentData3(
        val code: String,
        val `data`: SplinterExchangePaymentChildData3,
        val msg: String
    )
    data class SplinterExchangePaymentChildData3(
        val body: String
    )
}
