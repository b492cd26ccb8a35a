/*
 * Describes the request that publishes a video. It holds the post text, tags and attached files.
 * Two setters return PublishVideoApi so they can be chained, while the file-list setter returns
 * IRequestApi. The nested classes give the file entry shape and the reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class PublishVideoApi: IRequestApi {

    private var content: String? = null
    private var type: String? = null
    private var tagIds: String? = null
    private var videoImg: String? = null
    private var videoUrl: String? = null
    private var publishArticleFileList: List<PublicArticleSecondPostData>? = null

    /**
     * Returns PublishVideoApi so that setTagIds can follow in the same chain.
     */
    fun setContent(content: String?): PublishVideoApi {
        this.content = content
        return this
    }

    fun setTagIds(tagIds: String?): PublishVideoApi {
        this.tagIds = tagIds
        return this
    }
    /**
     * Returns only IRequestApi, so this call has to come last in a setter chain.
     */
    fun setPublishArticleFileList(
        publishArticleFileList: List<PublicArticleSecondPostData>?
    ): IRequestApi {
        this.publishArticleFileList = publishArticleFileList
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/video/publishVideo"
    }

    /**
     * Same fields as PublishInfoApi.PublicArticleSecondPostData, but it is a separate type, so
     * lists of one cannot be passed to the other.
     */
    data class PublicArticleSecondPostData(
        private var url: String,
        var fileType: String,
        private var auditFileId: String
    )

    @Suppress("PropertyName")
    data class PublishVideoData(
        val code: String, val data: Any, val msg: String
    )
}
