/*
 * Request for the release-relationship endpoint, with the target id set by a chained setter that
 * returns this; the reply has non-null msg, code and data strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class TeamUnbindApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/releaseRelationship"
    }
    private var targetId: String? = null
    fun setTargetId(targetId: String?): TeamUnbindApi {
        this.targetId = targetId
        return this
    }
    data class TeamUnbindData(
        var msg: String,
        var code : String,
        var data : String
    )
}
