/*
 * Request for the total amount over a set of invoicing orders: setId and setInvoicingType fill the
 * two private parameters and return this for chaining.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AllInVoiceAmountApi : IRequestApi{

    /** 开票订单id */
    private var id: List<String>? = null
    /** 开票类型 */
    private var invoicingType: String? = null

    override fun getApi(): String {
        return "/appSocialize/invoicingRecords/allInvoiceAmount"
    }

    fun setId(id: List<String>?): AllInVoiceAmountApi {
        this.id = id
        return this
    }

    fun setInvoicingType(invoicingType: String?): AllInVoiceAmountApi {
        this.invoicingType = invoicingType
        return this
    }

    /**
     * The amount comes back as a String in data, not as a number.
     */
    data class AllInVoiceAmountData(
        val code: String,
        val msg: String,
        val data: String
    )
}
