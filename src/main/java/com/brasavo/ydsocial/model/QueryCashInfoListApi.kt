/*
 * Names the queryCash path through the IRequestApi contract and nests two data classes, where one
 * QueryCashInfoListData holds a mutable list of QueryCashInfoListChildData entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class QueryCashInfoListApi : IRequestApi {
    override fun getApi(): String = "/appSocialize/userAccount/withdraw/queryCash"

    /**
     * The checked field is the only var in this class, so it can change after the object is built.
     */
    data class QueryCashInfoListChildData(
        val num: String,
        val cashoutNum: String,
        val serviceFreePercent: Double,
        val hasClosed: String,
        var checked: Boolean
    )

    /**
     * Only openId and alipayNo are nullable with a null default; every other field must be
     * supplied.
     */
    data class QueryCashInfoListData(
        val cashoutCount: Int,
        val money: Double,
        val serviceFreePercent: Double,
        val certificate: String,
        val maxCashoutCount: Double,
        val openId: String? = null,
        val alipayNo: String? = null,
        val status: String,
        val list: MutableList<QueryCashInfoListChildData>
    )
}
