/*
 * Describes a request that fetches one login-equipment record by id through the getOne endpoint;
 * LoginEquipmentDetailData wraps the reply's code and msg around a nested record.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class LoginEquipmentDetailApi : IRequestApi {

    private var id: String? = null

    fun setId(id: String?): LoginEquipmentDetailApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/loginEquipment/getOne"
    }

    data class LoginEquipmentDetailData(
        val code: String,
        val msg: String,
        val data: LoginEquipmentDetailChildData
    )

    /**
     * Declares UUID and uuid as two separate properties, because Kotlin names are case-sensitive;
     * every property is a non-null String.
     */
    data class LoginEquipmentDetailChildData(
        val UUID: String,
        val cid: String,
        val code: String,
        val delFlag: String,
        val equipmentName: String,
        val id: String,
        val locationName: String,
        val loginTime: String,
        val loginType: String,
        val source: String,
        val userId: String,
        val uuid: String,
    )
}
