/*
 * Request to follow another user, identified by toUserId. The reply carries code, data and msg
 * strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VideoAddFollowApi : IRequestApi {
    private var toUserId: String? = null

    /**
     * Returns this, for inline setup.
     */
    fun setToUserId(toUserId: String?): VideoAddFollowApi {
        this.toUserId = toUserId;
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userFollower/addFollow"
    }

    data class VideoAddFollowData(
        val code: String,
        val data: String,
        val msg: String
    )

}
