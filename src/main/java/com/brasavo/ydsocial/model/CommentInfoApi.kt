/*
 * Describes a request to the comment endpoint. The article id, pid, target id and content are
 * private and can only be set through the setters, and getApi gives the fixed path.
 * CommentInfoData holds a reply's msg and code.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class CommentInfoApi : IRequestApi {

    override fun getApi(): String = "/appSocialize/commentInfo"

    private var publishArticleId: String? = null
    /**
     * The setter returns the same object typed as IRequestApi, so further setter calls on the
     * result need a cast.
     */
    fun setPublishArticleId(publishArticleId: String?): IRequestApi {
        this.publishArticleId = publishArticleId
        return this
    }

    private var pid: String? = null
    fun setPid(pid: String?): IRequestApi {
        this.pid = pid
        return this
    }

    private var targetId: String? = null
    fun setTargetId(targetId: String?): IRequestApi {
        this.targetId = targetId
        return this
    }

    private var content: String? = null
    fun setContent(content: String?): IRequestApi {
        this.content = content
        return this
    }

    data class CommentInfoData(
        val msg: String,
        val code: String
    )


}
