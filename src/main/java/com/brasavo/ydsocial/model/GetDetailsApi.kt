/*
 * Requests one page of diamond withdrawal details; page number and size are sent as strings,
 * getApi supplies the endpoint path, and the reply maps to GetDetailsData.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 钻石提现详情列表
 */
data class GetDetailsApi(
    val pageNum: String,
    val pageSize: String
) : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/diamondWithdrawInfo/getdetails"
    }

    /**
     * Reply envelope: rows holds the entries of the returned page, and total is a separate Int
     * count.
     */
    data class GetDetailsData(
        var msg: String,
        var code: String,
        var rows: MutableList<GetDetailsChildData>,
        var total: Int
    )

    data class GetDetailsChildData(
        val id: Long,
        val cause: String,
        val diamondCount: String,
        val accountPrice: String,
        val createTime: String,
        val payStatus: String,
        val sourceName: String,
        val videoViolation: String
    )

}
