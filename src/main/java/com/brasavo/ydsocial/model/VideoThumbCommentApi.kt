/*
 * Describes a like request for a published comment. The comment id and like type are filled
 * through chained setters, and the response carries the new like count and a status.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VideoThumbCommentApi : IRequestApi {

    /**
     * These are private, so the two setters are the only way to fill these values.
     */
    private var publishCommentId: String? = null
    private var likeType: String? = null

    fun setPublishCommentId(publishCommentId: String?): VideoThumbCommentApi {
        this.publishCommentId = publishCommentId
        return this
    }

    fun setLikeType(likeType: String?): VideoThumbCommentApi {
        this.likeType = likeType
        return this
    }

    override fun getApi(): String = "/appSocialize/publishComment/thumbComment"

    data class VideoThumbCommentData(
        val code: String,
        val data: VideoThumbCommentChildData,
        val msg: String
    )

    data class VideoThumbCommentChildData(
        val likeNum: String,
        val status: String
    )

}
