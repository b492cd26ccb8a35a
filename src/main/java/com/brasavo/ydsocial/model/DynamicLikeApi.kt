/*
 * Describes a dynamic-like request: chained setters fill id and likeType, getApi gives the
 * endpoint path, and DynamicLikeData models the code, msg and data reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class DynamicLikeApi : IRequestApi {

    var id: String? = null

    var likeType: String? = null

    /**
     * Returns this so both setters chain in one expression.
     */
    fun setId(id: String?): DynamicLikeApi {
        this.id = id
        return this
    }
    fun setLikeType(likeType: String?): DynamicLikeApi {
        this.likeType = likeType
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/dynamicLike"
    }


    data class DynamicLikeData(
        val code: String,
        val msg: String,
        val data: String
    )
}
