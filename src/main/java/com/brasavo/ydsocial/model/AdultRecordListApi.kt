/*
 * Describes the refund record request and its nested reply: AdultRecordListData wraps a time
 * string and an orderPage, which holds a total and a list of records, each with an id, a
 * createTime and a payAccount.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @desc   未成年退款记录列表
 */
class AdultRecordListApi : IRequestApi {

    /**
     * These are public vars, so they can be assigned directly as well as through the chaining
     * setters below.
     */
    var current: String? = null
    var size: String? = null
    fun setCurrent(aid: String?): AdultRecordListApi {
        current = aid
        return this
    }

    fun setSize(aid: String?): AdultRecordListApi {
        size = aid
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userNonageRefund/adultRecord"
    }

    data class AdultRecordListData(var code: String, var msg: String, var data: AdultRecordListChildData)

    data class AdultRecordListChildData(var time: String, var orderPage: AdultRecordListChild2Data)


    data class AdultRecordListChild2Data(
        var total: Int,
        var records: List<AdultRecordListChild3Data>
    )

    /**
     * isSelected is the only mutable field in a record and defaults to false.
     */
    data class AdultRecordListChild3Data(
        val id: String,
        val createTime: String,
        val payAccount: Double,
        var isSelected: Boolean = false
    )



}
