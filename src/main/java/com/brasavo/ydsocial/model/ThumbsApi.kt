/*
 * Request to the thumbs endpoint carrying publishArticleId; ThumbsData models the reply's msg and
 * code.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class ThumbsApi(val publishArticleId:Long) : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/thumbs/"
    }

    data class ThumbsData(val msg:String?,val code:Long?)
}
