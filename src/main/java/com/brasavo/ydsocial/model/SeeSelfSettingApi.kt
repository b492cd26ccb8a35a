/*
 * Describes one request: an endpoint path, an optional id and the shape of the reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SeeSelfSettingApi: IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/seeSelfSetting"
    }

    private var id: String? = null
    /**
     * Returns this same request through apply, so calls can be chained.
     */
    fun setId(id: String?) = apply { this.id = id }

    data class SeeSelfSettingData(
        val code: String,
        val msg: String,
        val data: String
    )
}
