/*
 * A paged request for ruby withdrawal records. pageNum and pageSize are passed as strings, and as
 * data-class constructor fields they also decide equality between two requests.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class RubyWithdrawInfoApi(
    val pageNum: String,
    val pageSize: String,
): IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/rubyWithdrawInfo/getRubyWithdrawInfo"
    }

    /**
     * Every field is var, and rows is a MutableList, so both the wrapper and its records can be
     * changed after creation.
     */
    data class RubyWithdrawInfoData(
        var total: Int,
        var code: String,
        var msg: String,
        var rows: MutableList<CashWithdrawInfoChildData>
    )
    data class CashWithdrawInfoChildData (
        val id: Long,
        val rubyCount: String,
        val rubyAccountCount: String,
        val createTime: String,
        val cause: String,
        val payStatus: String,
        val sourceName: String,
    )
}
