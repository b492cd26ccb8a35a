/*
 * Sends shared content to the analyseLinkCode endpoint; the reply's child data gives an id, the
 * sharing user's id and a type.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class AnalyseLinkCodeApi : IRequestApi {

    private var content: String? = null

    override fun getApi(): String {
        return "/appSocialize/userShare/analyseLinkCode"
    }

    /**
     * Stores content as given, null included, and returns this.
     */
    fun setContent(content: String?): AnalyseLinkCodeApi {
        this.content = content
        return this
    }

    data class AnalyseLinkCodeData(
        val code: String,
        val data: AnalyseLinkCodeChildData,
        val msg: String
    )
    data class AnalyseLinkCodeChildData(
        val id: String,
        val shareUserId: String,
        val type: String
    )
}
