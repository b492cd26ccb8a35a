/*
 * Describes one request to a userInfo endpoint: getApi supplies the path, an optional type is set
 * by chaining setType, and the nested data classes give the response shape, a code and message
 * wrapping a record list plus one summary object.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MineBannerDetailsListAnotherApi  : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userInfo/getBannerDetailsListAnother";
    }

    /**
     * Public and mutable, so it can be set directly; it stays null until assigned.
     */
    var type: String? = null

    /**
     * Returns this, so it chains onto construction, as in
     * MineBannerDetailsListAnotherApi().setType(t).
     */
    fun setType(type: String?): MineBannerDetailsListAnotherApi {
        this.type = type;
        return this
    }

    data class MineBannerDetailsListAnotherData(
        val code: String,
        val msg: String,
        val data: MineBannerDetailsListAnother2Data
    )

    data class MineBannerDetailsListAnother2Data(
        val list: MutableList<MineBannerDetailsListAnotherChildData>,
        val whistleBlowingResultVO: MineBannerDetailsListAnotherChild1Data
    )

    data class MineBannerDetailsListAnotherChildData(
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

    data class MineBannerDetailsListAnotherChild1Data(
        val amount: String,
        val drugRelatedViolations: String,
        val getOutOfLine: String,
        val inducedConsumption: String,
        val nonage: String,
        val participateInGambling: String,
        val swindle: String,
        val time: String,
        val violationsRelatedToPornography: String
    )
}
