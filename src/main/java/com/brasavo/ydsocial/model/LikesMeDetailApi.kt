/*
 * Gives a parameterless request path for another user's info and its reply shape, whose two counts
 * arrive as strings, not numbers.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class LikesMeDetailApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/likeRelation/getOtherInfo"
    }

    data class LikesMeDetailData(
        val code: String,
        val msg: String,
        val data: LikesMeDetailChildData
    )

    data class LikesMeDetailChildData(
        val localPositionNum: String,
        val samehobbyNum: String
    )
}
