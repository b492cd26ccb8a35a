/*
 * Request for the VIP rights path, with one optional type set through a chained setter; the
 * reply's data is a single string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VipRightsApi : IRequestApi {

    var type: String? = null

    override fun getApi(): String {
        return "/appSocialize/userCard/vipRights"
    }

    fun setType(type: String?): VipRightsApi {
        this.type = type
        return this
    }

    data class VipRightsData(
        val code: String,
        val msg: String,
        val data: String
    )

}
