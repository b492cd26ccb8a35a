/*
 * Describes a request to the intimacy settings queryInfo endpoint for one user, and the classes a
 * reply is parsed into: an envelope with code and msg that wraps a list of setting rows and the
 * user's two head strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class IntimacySettingApi : IRequestApi {
    var userId: String? = null

    override fun getApi(): String {
        return "/appSocialize/intimacySetting/queryInfo"
    }

    /**
     * Returns this request, so the setter can be chained inline where the request is built.
     */
    fun setUserId(userId: String?): IntimacySettingApi {
        this.userId = userId
        return this
    }

    data class IntimacySettingData(
        val code: String,
        val data: IntimacySetting1Data,
        val msg: String
    )
    data class IntimacySetting1Data(
        val data: MutableList<IntimacySettingChildData>,
        val user: User
    )
    data class IntimacySettingChildData(
        val authorityIdList: List<String>,
        val authorityIds: String,
        val authorityTagsList: Any,
        val createTime: Any,
        val enable: String,
        val id: String,
        val maxIntimacy: String,
        val names: String,
        val operationId: Any,
        val tagsId: Any,
        val updateTime: Any
    )
    data class User(
        val tagHead: String,
        val userHead: String
    )

}
