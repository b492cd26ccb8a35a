/*
 * Names the getCerDate endpoint; its response returns the result in data as one string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class CerDateApi : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/personalized/getCerDate"
    }

    data class CerDateData(
            val code: String,
            val data: String,
            val msg: String
    )
}
