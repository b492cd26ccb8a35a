/*
 * Carries a comment on a red envelope post: the post id and the reply text. Both are set through
 * chaining setters, and getApi names the endpoint.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AddCommentApi : IRequestApi {

    /**
     * 红包发布id
     */
    private var redEnvelopeId: String? = null

    /**
     * 回复内容
     */
    private var content: String? = null

    fun setRedEnvelopeId(redEnvelopeId: String?): AddCommentApi {
        this.redEnvelopeId = redEnvelopeId
        return this
    }

    fun setContent(content: String?): AddCommentApi {
        this.content = content
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/redEnvelope/addComment"
    }
    /**
     * Response where data is a plain string.
     */
    data class AddCommentData(val code:String,val data:String,val msg:String)
}
