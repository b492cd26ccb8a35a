/*
 * Builds the request that publishes a post. The setters store content, type, tag ids, comment and
 * visibility flags, and the attached file list. getClient gives this request its own OkHttp client
 * with longer timeouts. The nested classes describe each attached file and the msg/code reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class PublishInfoApi : IRequestApi, IRequestClient {

    private var content: String? = null
    private var type: String? = null
    private var tagIds: String? = null
    private var closeComment: String? = null
    private var seeSelf: String? = null
    private var publishFileList: List<PublicArticleSecondPostData>? = null

    /**
     * newBuilder starts from the shared client's settings and changes only the three timeouts to
     * 60 seconds. A new client is built each time this is called.
     */
    override fun getClient(): OkHttpClient {
        return EasyConfig.getInstance().client.newBuilder().apply {
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(60L, TimeUnit.SECONDS)
            connectTimeout(60L, TimeUnit.SECONDS)
        }.build()
    }

    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/publishInfo"
    }

    /**
     * Each setter returns IRequestApi rather than PublishInfoApi. After setContent(...), a call
     * such as .setType(...) will not compile without a cast, so the setters must be called one by
     * one.
     */
    fun setContent(content: String?): IRequestApi {
        this.content = content
        return this
    }

    fun setType(type: String?): IRequestApi {
        this.type = type
        return this
    }

    fun setTagIds(tagIds: String?): IRequestApi {
        this.tagIds = tagIds
        return this
    }

    fun setCloseComment(closeComment: String?): IRequestApi {
        this.closeComment = closeComment
        return this
    }

    fun setSeeSelf(seeSelf: String?): IRequestApi {
        this.seeSelf = seeSelf
        return this
    }

    fun setPublishFileList(publishFileList: List<PublicArticleSecondPostData>?): IRequestApi {
        this.publishFileList = publishFileList
        return this
    }

    /**
     * Only fileType is public. The url and auditFileId values are set through the constructor and
     * cannot be read from outside.
     */
    data class PublicArticleSecondPostData(
        private var url: String,
        var fileType: String,
        private var auditFileId: String
    )

    @Suppress("PropertyName")
    data class PublishInfoData(
        val msg: String?,
        val code: String?
    )
}
