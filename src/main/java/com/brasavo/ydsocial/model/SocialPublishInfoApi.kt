/*
 * Describes a scan request for one published item, whose id is set through the chainable setId;
 * the reply's data field is a plain String.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SocialPublishInfoApi :IRequestApi {

    private var id :String? = null

    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/scan"
    }

    fun setId(id :String?) : SocialPublishInfoApi {
        this.id = id
        return this
    }

    data class SocialPublishInfoData(
        val code: String,
        val msg: String,
        val `data`:String,
    )
}
