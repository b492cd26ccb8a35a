/*
 * Describes the paged system-notice list request, holding only its two nullable paging strings and
 * returning a fixed endpoint path.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

//系统通知列表
data class SystemNoticeApi(val pageNum: String?, val pageSize: String?) : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/systemNotice/getList"
    }


    /**
     * Reply wrapper: total is an Int kept apart from rows, so nothing here ties it to the list
     * size.
     */
    data class SystemNoticeData(
        var total: Int,
        var code: String,
        var msg: String,
        var rows: MutableList<SystemNoticeChildData>
    )

    data class SystemNoticeChildData(
        val id: String,
        val title: String,
        val content: String,
        val attachFile: String,
        val createTime: String,
        val updateTime: String,
        val delFlag: String,
        val pic: String,
        val url: String
    )
}
