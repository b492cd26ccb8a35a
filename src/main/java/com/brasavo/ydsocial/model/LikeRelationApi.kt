/*
 * Pairs the like-relation request path, which carries likeId and type, with reply types that nest
 * an optional socialSlideNum under data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class LikeRelationApi(
    val likeId: String?, val type: String?
) : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/likeRelation"
    }

    data class LikeRelationData(
        val code: String,
        val data: LikeRelationChildData,
        val msg: String
    )

    data class LikeRelationChildData(
        val socialSlideNum: Int?
    )
}
