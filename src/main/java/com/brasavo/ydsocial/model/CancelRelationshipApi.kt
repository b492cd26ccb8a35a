/*
 * Request for cancelling a relationship, holding the target id and describing a reply made of
 * code, msg and data strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class CancelRelationshipApi: IRequestApi {
    private var targetId: String? = null
    /**
     * Returns this so the setter can be chained when building the request.
     */
    fun setTargetId(targetId: String?): CancelRelationshipApi {
        this.targetId = targetId
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/intimateInfo/cancelRelationship"
    }

    data class CancelRelationshipData(
        val code: String,
        val msg: String,
        val data: String
    )
}
