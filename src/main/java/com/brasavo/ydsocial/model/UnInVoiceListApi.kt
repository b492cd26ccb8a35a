/*
 * Paged request for uninvoiced records: each setter stores pageNum or pageSize and returns this
 * object for chaining, and the reply parses into UnInVoiceListData rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UnInVoiceListApi : IRequestApi {
    private var pageNum: String? = null
    private var pageSize: String? = null
    fun setPageNum(pageNum: String?): UnInVoiceListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): UnInVoiceListApi {
        this.pageSize = pageSize
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/invoicingRecords/listUnInvoiced"
    }

    data class UnInVoiceListData(
        var total: Int,
        var code: String,
        var msg: String,
        var rows: MutableList<UnInVoiceListChildData>
    )

    /**
     * isSelected is the only var, defaulting to false, so a row's selection can change after
     * parsing.
     */
    data class UnInVoiceListChildData(
        val id: String,
        val createTime: String,
        val name: String,
        val payAccount: Double,
        var isSelected:Boolean = false   //是否是选中
    )
}
