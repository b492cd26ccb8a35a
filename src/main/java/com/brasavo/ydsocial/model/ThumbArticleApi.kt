/*
 * Request naming the article-thumb endpoint, with the article id fixed at construction; its reply,
 * CommentInfoData, has nullable msg and code but a non-null data string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class ThumbArticleApi(val publishArticleId: String) : IRequestApi {

    override fun getApi(): String {
        return "/appSocialize/thumbs/thumbArticle"
    }

    data class CommentInfoData(
        val msg: String?,
        val code: String?,
        val data: String
    )
}
