/*
 * Describes one request for the com.hjq.http client, carrying an id and an encryptData value set
 * before sending, with RedWarsData as the flat reply shape.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RedWarsApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/redEnvelope/redWars"
    }

    private var id: String? = null
    private var encryptData: String? = null

    /**
     * Each setter returns this, so both can be chained on one instance.
     */
    fun setId(id:String?): RedWarsApi {
        this.id = id
        return this
    }

    fun setEncryptData(encryptData: String?): RedWarsApi {
        this.encryptData = encryptData
        return this
    }

    data class RedWarsData(val headImg: String, val money: String, val nickName: String,
                           val result: String, val type: String)
}
