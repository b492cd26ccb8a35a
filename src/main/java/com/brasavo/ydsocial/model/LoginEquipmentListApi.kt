/*
 * Gives the IRequestApi contract the server path for fetching login-equipment records. It also
 * declares the response shape: an envelope with code and msg, plus a mutable list of entries, each
 * describing one login's device, location, time, type and source.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class LoginEquipmentListApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/loginEquipment/getList"
    }

    data class LoginEquipmentListData(
        val code: String,
        val msg: String,
        val data: MutableList<LoginEquipmentListChildData>
    )

    data class LoginEquipmentListChildData(
        val cid: String,
        val code: String,
        val delFlag: String,
        val equipmentName: String,
        val id: String,
        val locationName: String,
        val loginTime: String,
        val loginType: String,
        val source: String,
        val userId: String
    )
}
