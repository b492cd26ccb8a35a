/*
 * Request object for applying for an invoice at "/appSocialize/invoicingRecords/applyInvoicing".
 * Chained setters store the invoice details, and the com.hjq.http client takes the path from
 * getApi. ApplyInVoiceData describes the code, msg and data reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ApplyInVoiceApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/invoicingRecords/applyInvoicing"
    }


    /**
     * A list, so one application can cover several orders; a null or empty list is stored as
     * given.
     */
    private var orderId: List<String>? = null
    private var invoicingType: String? = null
    private var type: String? = null
    private var companyName: String? = null
    private var tax: String? = null
    private var name: String? = null
    /**
     * The amount is kept as text, so formatting and validation are the caller's job.
     */
    private var amountInvoice: String? = null
    private var email: String? = null


    fun setOrderId(orderId: List<String>?): ApplyInVoiceApi {
        this.orderId = orderId
        return this
    }

    fun setInvoicingType(invoicingType: String?): ApplyInVoiceApi {
        this.invoicingType = invoicingType
        return this
    }

    fun setType(type: String?): ApplyInVoiceApi {
        this.type = type
        return this
    }

    fun setCompanyName(companyName: String?): ApplyInVoiceApi {
        this.companyName = companyName
        return this
    }

    fun setTax(tax: String?): ApplyInVoiceApi {
        this.tax = tax
        return this
    }

    fun setName(name: String?): ApplyInVoiceApi {
        this.name = name
        return this
    }
    fun setAmountInvoice(amountInvoice: String?): ApplyInVoiceApi {
        this.amountInvoice = amountInvoice
        return this
    }

    fun setEmail(email: String?): ApplyInVoiceApi {
        this.email = email
        return this
    }
    data class ApplyInVoiceData(
        val code: String,
        val msg: String,
        val data: String
    )


}
