/*
 * Describes a paged request for exchange records: the page number and page size given to the
 * constructor are the request's values, getApi gives its path, and the nested classes model the
 * response envelope and each returned row.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class ExchangeRecordListApi(
    val pageNum: String?,
    val pageSize: String?
): IRequestApi {
    override fun getApi(): String {
        return "/game/exchangeRecord/getlist"
    }
    data class ExchangeRecordListData(
        val code: String,
        val msg: String,
        val rows: List<ExchangeRecordListChildData>,
        val total: Int
    )
     data class ExchangeRecordListChildData(
         val createTime: String,
         val gamePhotoName: Any,
         val gameSplinterId: String,
         val gameSplinterName: String,
         val golden: String,
         val id: String,
         val money: String,
         val splinterUrl: String,
         val updateTime: Any,
         val userId: String
     )
}
