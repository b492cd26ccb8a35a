/*
 * Publishes an article from content and a file list given as one String, and reads the reply into
 * PublicArticleSecondData.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class PublicArticleSecondApi (
    val content: String,
    val publishArticleFileList: String
        ) : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/publicArticle"
    }

    data class PublicArticleSecondData(
        val msg: String?,
        val code: Long?
    )
}
