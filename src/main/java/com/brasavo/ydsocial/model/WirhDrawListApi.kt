/*
 * Describes a request keyed by a single id, with getApi giving the endpoint path; because it is a
 * data class, two requests with the same id compare equal. The reply wraps a list of gift records
 * in data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class WirhDrawListApi(val id: String) : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/search/wirhdrawList"
    }

    data class WirhDrawListData(
        val code: String?,
        val msg: String,
        val data: List<WirhDrawListChildData>
    )

    data class WirhDrawListChildData(
        val id: Long,
        val userId: Long,
        val receiveUserId: Long,
        val giftId: Long,
        val giftCount: Long,
        val createTime: String,
        val giftUrl: String,
        val giftName: String
    )
}
