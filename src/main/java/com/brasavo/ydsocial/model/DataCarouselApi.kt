/*
 * Fetches carousel notices from the system notice endpoint. The reply wraps a list of items, and
 * each item carries only a content string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class DataCarouselApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/systemNotice/dataCarousel"
    }

    data class dataCarouselData(
        val code: String,
        val msg: String,
        val data: List<dataCarouselChildData>
    )

    data class dataCarouselChildData(
        val content: String,
    )
}
