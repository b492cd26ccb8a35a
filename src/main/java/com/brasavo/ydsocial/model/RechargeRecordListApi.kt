/*
 * Builds a request for a page of recharge records. Callers chain the setters to fill in paging,
 * type and time-range values, and getApi gives the request path. The nested data classes describe
 * the reply: a code and message wrapping a total count and a list of records.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 获取充值列表数据
 */
class RechargeRecordListApi: IRequestApi {

    /**
     * Every field starts as null and is held as a string, even the paging numbers.
     */
    private var current: String? = null
    private var size: String? = null
    private var type: String? = null
    private var startTime: String? = null
    private var endTime: String? = null

    /**
     * Each setter stores its value and returns this, so calls can be chained in any order.
     */
    fun setCurrent(current: String?): RechargeRecordListApi {
        this.current = current
        return this
    }

    fun setSize(size: String?): RechargeRecordListApi {
        this.size = size
        return this
    }

    fun setType(type: String?): RechargeRecordListApi {
        this.type = type
        return this
    }

    fun setStartTime(startTime: String?): RechargeRecordListApi {
        this.startTime = startTime
        return this
    }

    fun setEndTime(endTime: String?): RechargeRecordListApi {
        this.endTime = endTime
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userNonageRefund/rechargeRecord"
    }

    data class RechargeRecordListData(
        var code: String,
        var msg: String,
        var data: RechargeRecordListChildData
    )

    data class RechargeRecordListChildData(
        var total: Int,
        var records: List<RechargeRecordListChild2Data>,
    )

    /**
     * Only isSelected is mutable here; it defaults to false, and the other record fields stay
     * fixed once built.
     */
    data class RechargeRecordListChild2Data(
        val id: String,
        val createTime: String,
        val payAccount: Double,
        var isSelected: Boolean = false
    )
}
