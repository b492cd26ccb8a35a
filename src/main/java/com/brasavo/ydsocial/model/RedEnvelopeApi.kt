/*
 * Builds a request for a page of red envelope rows. Type and paging values are set through chained
 * setters, and getApi gives the path. Unlike the recharge reply, RedEnvelopeData keeps rows and
 * total at its top level.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 获取红包数据
 */
class RedEnvelopeApi: IRequestApi {

    /**
     * All three fields stay null until set, and the page values are strings.
     */
    private var type: String? = null
    private var pageNum: String? = null
    private var pageSize: String? = null

    fun setType(type: String?): RedEnvelopeApi {
        this.type = type
        return this
    }

    fun setPageNum(pageNum: String?): RedEnvelopeApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): RedEnvelopeApi {
        this.pageSize = pageSize
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/redEnvelope/list"
    }

    data class RedEnvelopeData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )

    /**
     * Only status and advertType are var, so they can change after a row is built; shopName is
     * typed Any, so its shape is not fixed here.
     */
    data class Row(
        val userName: String,
        val coverImage: String,
        val nameplate: String,
        val avatarFrame: String,
        val id: String,
        val money: String,
        val moneyStr: String,
        val shopId: String,
        val shopName: Any,
        var status: String,
        val type: String,
        val userId: String,
        var advertType: String,
    )
}
