/*
 * Defines a request through getApi's endpoint path; the nested classes model an envelope whose
 * data field is a list of entry records.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ExchangeMallSelectExperienceIntervalApi : IRequestApi {

    override fun getApi(): String {
        return "/game/empirical/list"
    }

    // --------------------返回值信息---------------------------

    data class ExchangeMallSelectExperienceIntervalData(
        val code: String,
        val data: List<ExchangeMallSelectExperienceIntervalChildData>,
        val msg: String,
    )

    /**
     * Every field is a String, so the min and max values need parsing before any numeric use.
     */
    data class ExchangeMallSelectExperienceIntervalChildData(
        val createTime: String,
        val delFlag: String,
        val id: String,
        val maxEmpiricals: String,
        val minEmpiricals: String,
        val updateTime: String,
    )

}
