/*
 * Describes a paged request for cashout records: the two string constructor values give the page
 * number and page size, getApi supplies the endpoint path, and the nested classes model the
 * response body.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 我的提现信息
 */
data class MyCashoutApi(val pageNum: String,
                        val pageSize: String): IRequestApi {
    override fun getApi() = "/appSocialize/cashout/myCashout"

    /**
     * rows holds the entries as MyCashoutChildData, and total is a separate count.
     */
    data class MyCashoutData(var msg: String, var code: String, var rows: MutableList<MyCashoutChildData>, var total: Int)

    /**
     * Fields typed Any have no fixed type, so callers must check or cast them before use.
     */
    data class MyCashoutChildData(val id: String, val type: String, val auditStatus: String, val cashNum: Double,
                                  val realCashNum: Double, val accountName: String, val createTime: String,
                                  val exchangeNum: String, val alipayNo: String, val auditTime: Any,
                                  val diamondVal: Any, val memberId: Any, val orderId: Any, val orderNo: Any,
                                  val payType: Any, val remark: String, val serviceFree: Any,
                                  val updateTime: Any, val userId: Any)
}
