/*
 * Request to the getCommentCountAll endpoint for a published entry, keyed by id. The code, data
 * and msg fields in the reply are all strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VideoCommentCountAllApi : IRequestApi {
    private var id: String? = null

    fun setId(id: String?): VideoCommentCountAllApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/getCommentCountAll"
    }

    data class VideoCommentCountAllData(
        val code: String,
        val data: String,
        val msg: String
    )
}
