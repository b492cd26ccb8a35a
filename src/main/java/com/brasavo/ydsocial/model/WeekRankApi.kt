/*
 * Describes the weekly leaderboard request, with an optional sex filter, and the response shapes
 * it decodes to: a date span, the ranked entries and the caller's own entry.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

// 英雄榜周排行
data class WeekRankApi(
    val sexType: String?
) : IRequestApi {
    /**
     * Relative path only, resolved by the HTTP library's configured host.
     */
    override fun getApi(): String {
        return "/appSocialize/heroic/weekRank"
    }

    /**
     * The list and the caller's entry are separate fields.
     */
    data class WeekRankData(
        val dateEnd: String,
        val dateStart: String,
        val rankList: MutableList<WeekRankChildData>,
        val myRank: WeekRankMyChildData
    )

    /**
     * Rank and num arrive as strings, and num may be null.
     */
    data class WeekRankChildData(
        val userId: Long,
        val nickName: String,
        val headImg: String,  //头像信息
        val nameplate: String,  //铭牌
        val avatarFrame: String,  //头像框
        val sex: String,  //用户性别
        val rank: String,  //排名
        val num: String?
    )

    /**
     * Its fields match WeekRankChildData, but it is a separate type.
     */
    data class WeekRankMyChildData(
        val userId: Long,
        val nickName: String,
        val headImg: String,  //头像信息
        val nameplate: String,  //铭牌
        val avatarFrame: String,  //头像框
        val sex: String,  //用户性别
        val rank: String,  //排名
        val num: String?
    )


}
