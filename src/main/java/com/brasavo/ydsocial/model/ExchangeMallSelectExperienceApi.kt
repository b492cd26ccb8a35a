/*
 * Defines a request for the HTTP client through getApi's endpoint path, with nested data classes
 * modelling the returned envelope and its payload.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ExchangeMallSelectExperienceApi : IRequestApi {

    override fun getApi(): String {
        return "/game/splinter/getGolden"
    }

    // --------------------返回值信息---------------------------

    data class ExchangeMallSelectExperienceData(
        val code: String,
        val data: ExchangeMallSelectExperienceChildData,
        val msg: String,
    )

    /**
     * Both values are typed as String, not as numbers.
     */
    data class ExchangeMallSelectExperienceChildData(
        val goldenBean: String,
        val empiricalValue: String,
    )

}
