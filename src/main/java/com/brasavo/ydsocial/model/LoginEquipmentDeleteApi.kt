/*
 * Describes a request to the login-equipment delFlag endpoint for one id, set through a chained
 * setter; the reply holds code, msg and string data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class LoginEquipmentDeleteApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): LoginEquipmentDeleteApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/loginEquipment/delFlag"
    }

    data class LoginEquipmentDeleteData(
        val code: String,
        val msg: String,
        val data: String,

    )
}
