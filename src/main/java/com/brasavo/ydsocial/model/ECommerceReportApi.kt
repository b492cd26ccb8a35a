/*
 * Describes a paged request to the shopComplaint myComplaints endpoint. Chained setters fill
 * pageNum and pageSize, and getApi gives the path. The reply is modelled as ECommerceReportData,
 * which holds rows of ECommerceReportChildData, and each row lists its order items as
 * OrderItemVOS1.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ECommerceReportApi : IRequestApi {

    /**
     * Private and held as a string rather than a number; stays null until setPageNum is called.
     */
    private var pageNum: String? = null

    private var pageSize: String? = null

    /**
     * Both setters return this, so page number and size can be set in one chain.
     */
    fun setPageNum(pageNum: String?): ECommerceReportApi {
        this.pageNum = pageNum
        return this
    }
    fun setPageSize(pageSize: String?): ECommerceReportApi {
        this.pageSize = pageSize
        return this
    }

    override fun getApi(): String {
        return "/appMall/shopComplaint/myComplaints"
    }

    data class ECommerceReportData(
        val code: String,
        val msg: String,
        val rows: MutableList<ECommerceReportChildData>,
        val total: Int
    )

    data class ECommerceReportChildData(
        val auditTime: String,
        val cause: String,
        val createTime: String,
        val id: Int,
        val orderId: Int,
        val proof: String,
        val searchStatus: String,
        val shopId: Int,
        val typeId: Int,
        val updateTime: String,
        val userId: String,
        val shopName: String,
        val auditStatus: String,
        val reason: String,
        val auditBackReason: String,
        val proofs: List<String>,
        val orderItemVOS1: List<OrderItemVOS1>
    )

    data class OrderItemVOS1(
        val orderItemId: Int,
        val paymentPrice: Double,
        val picUrl: String,
        val quantity: Int,
        val salesPrice: Double,
        val spuId: Int,
        val spuName: String
    )

}
