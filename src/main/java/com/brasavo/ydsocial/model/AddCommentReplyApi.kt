/*
 * Builds a comment or reply on a published post. publishId and content give the post and the text.
 * parentId and targetId name the comment and the person being replied to, and the field notes say
 * these may be empty.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AddCommentReplyApi : IRequestApi {

    /**
     * 动态id
     */
    private var publishId: String? = null

    /**
     * 评论id（被评论人可以为空）
     */
    private var parentId: String? = null

    /**
     * 评论内容
     */
    private var content: String? = null

    /**
     * 被评论人id （可以为空）
     */
    private var targetId: String? = null

    fun setPublishId(publishId: String?): AddCommentReplyApi {
        this.publishId = publishId
        return this
    }

    fun setParentId(parentId: String?): AddCommentReplyApi {
        this.parentId = parentId
        return this
    }

    fun setContent(content: String?): AddCommentReplyApi {
        this.content = content
        return this
    }

    fun setTargetId(targetId: String?): AddCommentReplyApi {
        this.targetId = targetId
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/publishComment/addComment"
    }
    /**
     * Unlike the other responses here, data is typed Any, so callers must cast it before use.
     */
    data class AddCommentReplyData(val code:String,val data: Any,val msg:String)
}
