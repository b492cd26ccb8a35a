/*
 * Points a request at the platform statistics endpoint through getApi. The nested data classes
 * mirror the reply: PlatformStatisticsData holds code, msg and a PlatformStatisticsChildData
 * carrying the statistics.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *description:平台统计及最新数据
 */
class PlatformStatisticsApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userNotice/platformStatistics"
    }

    /**
     * Response body: code, msg and the statistics in [data].
     */
    data class PlatformStatisticsData(
        val code: String,
        val `data`: PlatformStatisticsChildData,
        val msg: String
    )

    /**
     * Only content (nullable String) and unReadCount (Int) have concrete types; every other field
     * is Any, so a caller must cast before use.
     */
    data class PlatformStatisticsChildData(
        val attachFile: Any,
        val content: String?,
        val createTime: Any,
        val delFlag: Any,
        val id: Any,
        val pic: Any,
        val readStatus: Any,
        val title: Any,
        val unReadCount: Int,
        val updateTime: Any,
        val url: Any
    )

}
