/*
 * Describes a like request for a red envelope selected by id; the expected response holds a plain
 * string in data alongside code and msg.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RedEnvelopeLikeApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): RedEnvelopeLikeApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/redEnvelope/redEnvelopeLike"
    }

    data class RedEnvelopeLikeApiData(
        val code: String,
        val data: String,
        val msg: String
    )
}
