/*
 * Sends keywords to the auto-content endpoint through a chainable setter; the reply wraps its
 * result as one data string beside code and message.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 关键字自动内容
 */
class AutoContentApi: IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/keywordsConfig/getAutoContent"
    }

    var keywords: String? = null

    fun setKeywords(keywords: String?): AutoContentApi {
        this.keywords = keywords
        return this
    }

    data class AutoContentData(
        val code: String,
        val msg: String,
        val data: String
    )
}
