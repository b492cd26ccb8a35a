/*
 * Request to unfollow a user: getApi gives the endpoint path, setToUserId stores the user and
 * returns this for chaining, and the nested class models the reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 描述: 取消关注用户
 */
class VideoDelFollowApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userFollower/delFollow"
    }

    private var toUserId: String? = null

    fun setToUserId(toUserId: String?): VideoDelFollowApi {
        this.toUserId = toUserId
        return this
    }

    data class VideoDelFollowData(
        val code: String,
        val `data`: String,
        val msg: String
    )

}
