/*
 * Request object for deleting one comment reply, identified by id, at the publish-comment
 * endpoint.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @Desc 删除评论回复
 */
class DelCommentReplyApi: IRequestApi{
    private var id: String? = null
    /**
     * Returns this, so the setter can be chained.
     */
    fun setId(param: String?): DelCommentReplyApi{
        this.id = param
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/publishComment/delCommment"
    }

    data class DelCommentReplyData(val code: String,
        val data: String, val msg: String)
}
