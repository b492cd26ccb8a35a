/*
 * Describes the request for the reward of a five-star review screenshot. It sends only its path,
 * and the reward comes back as a string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 五星好评截图 - 奖励数量
 */
class ScreenshotAwardApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userAppraise/getAppraiseAward"
    }

    data class ScreenshotAwardData(
        val code: String?,
        val msg: String?,
        val data: ScreenshotAwardChildData?
    )

    /**
     * appraiseAward is the number of ores an approved screenshot earns.
     */
    data class ScreenshotAwardChildData(
        val appraiseAward: String?
    )
}
