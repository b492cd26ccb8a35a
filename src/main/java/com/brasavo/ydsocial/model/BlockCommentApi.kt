/*
 * Carries one id to the blockComment endpoint. setId stores the id and returns this for chaining,
 * and BlockCommentData holds the code, msg and string data reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class BlockCommentApi: IRequestApi {
    private var id: String? = null
    fun setId(id: String?): BlockCommentApi {
        this.id = id
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/blockComment"
    }


    data class BlockCommentData(
        val code: String,
        val msg: String,
        val data: String
    )
}
