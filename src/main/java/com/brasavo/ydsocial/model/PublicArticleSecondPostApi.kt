/*
 * Publishes an article to the same path as PublicArticleSecondApi, but takes the file list as
 * typed entries through setters that return the request as IRequestApi.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class PublicArticleSecondPostApi : IRequestApi {

    /**
     * Both fields stay null until their setters are called.
     */
    private var content //评论内容
            : String? = null
    private var publishArticleFileList: List<PublicArticleSecondPostData>? = null

    fun setContent(content: String?): IRequestApi {
        this.content = content
        return this
    }

    fun setPublishArticleFileList(publishArticleFileList: List<PublicArticleSecondPostData>?): IRequestApi {
        this.publishArticleFileList = publishArticleFileList
        return this
    }

    data class PublicArticleSecondPostData(
        private var url: String,
        var type: String,
        private var fileParam: String,
        private var lastTime: String
    )

    /**
     * Here code is a String, while PublicArticleSecondApi's reply reads it as a Long.
     */
    data class PublicArticleSecondData(
        val msg: String?,
        val code: String?
    )


    override fun getApi(): String {
        return "/appSocialize/publicArticle"
    }
}
