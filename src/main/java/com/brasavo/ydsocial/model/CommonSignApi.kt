/*
 * Describes a request for the current user's sign-in information. It takes no parameters; getApi
 * only supplies the path. The nested data classes mirror the response layers: an envelope whose
 * data holds per-day entries, a sign configuration and sign totals.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 获取用户当前的签到信息
 */
class CommonSignApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/ordinaryUserSignRecord/getUserSign"
    }

    /**
     * All three envelope fields are nullable vars, while the nested classes use non-null vals.
     */
    data class CommonSignData(
        var msg: String?,
        var code: String?,
        var data: CommonSignChildData?
    )

    data class CommonSignChildData(
        val ordinarySignVOS: List<OrdinarySignVOS>,
        val rubySignSum: Int,
        val signConfig: SignConfig,
        val signDays: Int
    )

    data class OrdinarySignVOS(
        val isSign: String,
        val date: String,
        val dayReward: String,
        val isExtraRewards: String
    )

    data class SignConfig(
        val continuousDay: Int,
        val createTime: String,
        val dayReward: Int,
        val id: String,
        val isContinuousSign: String,
        val maxReward: Int,
        val minReward: Int,
        val signRule: String,
        val updateTime: String
    )

}
