/*
 * Describes a request for a slide count that takes no parameters; in the reply, SlideNumData holds
 * the number as an Int.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SlideNumApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userInfo/getSlideNum"
    }

    data class SlideNumData(
        val code: String,
        val data: Int,
        val msg: String
    )
}
