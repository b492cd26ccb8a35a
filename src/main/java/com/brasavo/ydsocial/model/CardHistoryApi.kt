/*
 * Describes a paged card-history request and its reply, which is a total count plus a list of card
 * records.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * Page number and size are kept as strings rather than numbers.
 */
data class CardHistoryApi(
        val pageNum: String,
        val pageSize: String
): IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userCard/cardHistory"
    }

    data class CardHistoryData(
        var total: Long, var code: String, var msg: String, var rows: List<CardHistoryChildData>
    )

    /**
     * Times and counts arrive as strings and only id is non-null, so readers must parse and
     * null-check every other field.
     */
    data class CardHistoryChildData(
        val id: String,
        val userId: String?,
        val name: String?,
        val type: String?,
        val freeType: String?,
        val orderId: String?,
        val payAccount: String?,
        val payType: String?,
        val payStatus: String?,
        val createTime: String?,
        val updateTime: String?,
        val overTime: String?,
        val groupNumLong: String?,
        val singleGroupTotalLong: String?,
        val startTime: String?
    )
}
