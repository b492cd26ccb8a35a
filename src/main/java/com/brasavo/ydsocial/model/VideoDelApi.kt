/*
 * Request to delete a video: getApi gives the endpoint path, and setId stores the video id and
 * returns this so calls chain.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 描述: 删除视频
 */
class VideoDelApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/video/del"
    }

    private var id: String? = null

    fun setId(id: String?): VideoDelApi {
        this.id = id
        return this
    }

    data class VideoDelData(
        val code: String,
        val `data`: String,
        val msg: String
    )

}
