/*
 * Describes a paged request to the invoicing-records list endpoint, with data classes shaped like
 * its reply: a total, a code, a message and the rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class InVoiceRecordApi : IRequestApi {
    override fun getApi(): String = "/appSocialize/invoicingRecords/list"

    private var pageNum: String? = null
    private var pageSize: String? = null

    /**
     * Returns this so setters chain, as in setPageNum("1").setPageSize("10"); either value stays
     * null until set.
     */
    fun setPageNum(pageNum: String?): InVoiceRecordApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): InVoiceRecordApi {
        this.pageSize = pageSize
        return this
    }

    data class InVoiceRecordData(
        var total: Int,
        var code: String,
        var msg: String,
        var rows: MutableList<InVoiceRecordChildData>
    )

    /**
     * Amount and time fields are plain Strings, so they need parsing before any arithmetic or date
     * comparison.
     */
    data class InVoiceRecordChildData(
        val id: String,
        val userId: String,
        val orderId: String,
        val amountInvoice: String,
        val applicationTimeline: String,
        val type: String,
        val companyName: String,
        val tax: String,
        val name: String,
        val email: String,
        val status: String,
        val updateTime: String
    )
}
