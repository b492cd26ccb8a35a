/*
 * Describes one paged request for whistle info: getApi gives the endpoint path, the nested data
 * classes model the reply, and page number and size are stored as fields set through chained
 * setters.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SocialReportApi : IRequestApi {
    override fun getApi(): String {
        // Only the path, with no host.
        return "/appSocialize/userInfo/getWhistleInfo"
    }

    /**
     * Reply envelope: code and msg report status, rows hold the returned entries, and total is a
     * separate count.
     */
    data class SocialReportData(
        val code: String,
        val msg: String,
        val rows: MutableList<SocialReportChildData>,
        val total: Int
    )

    data class SocialReportChildData(
        val auditTime: String,
        val createTime: String,
        val id: Long,
        val img: String,
        val overTime: String,
        val resultType: String,
        val search: String,
        val startTime: String,
        val targetId: Long,
        val typeId: Int,
        val updateTime: String,
        val userId: String,
        val targetType: String,
        val type: String,
        val targetNickName: String,
        var auditStatus: String,
        val reason: String,
        val result: String,
        val imgs: List<String>
    )

    private var pageNum: String? = null
    /**
     * Returns this so setPageSize can be chained; both fields start as null.
     */
    fun setPageNum(pageNum: String?): SocialReportApi {
        this.pageNum = pageNum
        return this
    }

    private var pageSize: String? = null
    fun setPageSize(pageSize: String?): SocialReportApi {
        this.pageSize = pageSize
        return this
    }
}
