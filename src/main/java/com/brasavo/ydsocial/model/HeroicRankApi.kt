/*
 * Describes the ranking request: getApi supplies the path, and the nested data classes model the
 * reply, a date range with a ranked user list plus the caller's own entry.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class HeroicRankApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/communicate/rank"
    }

    data class HeroicListData(
        var dateStart: String,
        var rankList: List<HeroicListChildData>,
        var dateEnd: String,
        val myRank: HeroicListMyChildData
    )

    data class HeroicListChildData(
        val headImg: String?,
        val nickName: String?,
        val sex: String?,
        val num: String?,
        val rank: Int?,
        val userId: String?
    )

    /**
     * Unlike list entries, this entry's rank is a non-null String and userId a Long.
     */
    data class HeroicListMyChildData(
        val userId: Long,
        val nickName: String,
        val headImg: String,
        val sex: String,
        val rank: String,
        val num: String?
    )
}
