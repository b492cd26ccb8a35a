/*
 * Request to like a social post: setId stores the post id and returns this for chaining, and the
 * nested class models the code, message and data reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 描述: 点赞社交发布信息
 */
class VideoLikeApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/like"
    }

    private var id: String? = null

    fun setId(id: String?): VideoLikeApi {
        this.id = id
        return this
    }

    data class VideoLikeData(
        val code: String,
        val msg: String,
        val data: String
    )

}
