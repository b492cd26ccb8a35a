/*
 * Builds a request to delete a bound bank entry by id and models the reply, whose data is a list
 * of bank entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class DelBankCodeApi : IRequestApi {

    /**
     * It is public, so it can be assigned directly as well as through the chaining setId.
     */
    var id: String? = null

    fun setId(id: String?): DelBankCodeApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/bindBank/delBindBank"
    }

    data class DelBankCodeData(
        var msg: String?,
        var code: String?,
        var data: List<DelBankCodeChildData>
    )

    data class DelBankCodeChildData(
        val id: String,
        val bankCode: String,
        val name: String,
        var checked: Boolean,
    )

}
