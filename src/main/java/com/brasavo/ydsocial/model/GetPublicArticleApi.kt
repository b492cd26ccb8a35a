/*
 * Describes a request for one published article's details by id: setId stores the id on the
 * request object, getApi supplies the endpoint path, and the nested data classes model the
 * response envelope, the article with its comment and thumbs counts, and its attached files.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 获取动态详情
 */
class GetPublicArticleApi : IRequestApi {

    private var id: String? = null
    /**
     * Returns this same instance so the call can be chained where an IRequestApi is expected; id
     * stays null until this is called.
     */
    fun setId(id : String): IRequestApi {
        this.id = id;
        return this;
    }

    override fun getApi(): String {
        return "/appSocialize/publicArticle/getById"
    }

    data class GetPublicArticleDataCode(
        val msg: String?,
        val code: String?,
        val data: GetPublicArticleData
    )

    data class GetPublicArticleData(
        val age: Int,
        val auditCause: Any,
        val auditStatus: String,
        val auditTime: Any,
        val commentInfoList: Any,
        val commentInfoNum: Int,
        val content: String,
        val createTime: String,
        val delFlag: String,
        val headImg: Any,
        val id: String,
        val imAccount: Any,
        val isThumbs: String,
        val nickName: Any,
        val publishArticleFileList: List<PublishArticleFile>,
        val sex: Any,
        val thumbsNum: String,
        val updateTime: Any,
        val userId: String
    )

    data class PublishArticleFile(
        val createTime: Any,
        val fileParam: Any,
        val id: Long,
        val lastTime: Int,
        val publishArticleId: Int,
        val type: String,
        val url: String
    )
}
