/*
 * Describes a request to the banner details list path, with an optional type, and the reply
 * wrapper whose data holds one record per deal.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MineBannerDetailsApi : IRequestApi {
    private var type: String? = null

    /**
     * Returns this same instance so the setter can be chained while building the request; passing
     * null leaves type unset.
     */
    fun setType(type: String?): MineBannerDetailsApi {
        this.type = type
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userInfo/getBannerDetailsList"
    }

    data class MineBannerDetailsData(
        val code: String,
        val msg: String,
        val data: List<MineBannerDetailsChildData>
    )

    data class MineBannerDetailsChildData(
        val id: String,
        val userId: String,
        val targetId: String,
        val dealType: String,
        val dealTime: String,
        val cause: String?,
        val createTime: String,
        val invitationCode: String,
        val invitationCodeSplice: String,
        val result: String
    )
}
