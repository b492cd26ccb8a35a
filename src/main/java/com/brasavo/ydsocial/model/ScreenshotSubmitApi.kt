/*
 * Describes the submission of a review screenshot for approval. The screenshot's address is its
 * one request field.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 五星好评截图 - 提交审核
 */
class ScreenshotSubmitApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/userAppraise/submit"
    }

    /** 截图地址 */
    private var url: String? = null

    /**
     * Returns this so the setter can be chained onto construction.
     */
    fun setUrl(url: String?): ScreenshotSubmitApi {
        this.url = url
        return this
    }

    data class ScreenshotSubmitData(
        val code: String?,
        val msg: String?
    )
}
