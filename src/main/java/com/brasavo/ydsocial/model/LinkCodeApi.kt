/*
 * Describes a request to the link-code endpoint: chained setters fill the optional type and id,
 * getApi gives the fixed path, and LinkCodeData models a code, data and msg reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class LinkCodeApi : IRequestApi  {

    private var type: String? = null
    private var id: String? = null

    fun setType(type: String?): LinkCodeApi {
        this.type = type
        return this
    }

    fun setId(id: String?): LinkCodeApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userShare/getLinkCode"
    }

    data class LinkCodeData(
        val code: String,
        val data: String,
        val msg: String
    )
}
