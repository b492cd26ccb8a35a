/*
 * Defines a paged request for the published-article list and the nested shapes its response is
 * read into: a wrapper of rows, each row holding its files.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * Both paging values are nullable strings; the endpoint comes only from getApi.
 */
data class PublicArticleApi(val pageNum: String?, val pageSize: String?) : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/publicArticle/listForAndroid"
    }

    /**
     * Response wrapper; rows is non-null, unlike msg, code and total.
     */
    data class PublicArticleData(
        val msg: String?,
        val code: String?,
        val total: Long?,
        val rows: List<PublicArticleChildData>
    )

    /**
     * One article; counts and flags like thumbsNum are strings, and only voiceUrl and lastTime are
     * nullable.
     */
    data class PublicArticleChildData(
        val id: String,
        val userId: String,
        val content: String,
        val delFlag: String,
        val auditStatus: String,
        val auditTime: String,
        val auditCause: String,
        val createTime: String,
        val updateTime: String,
        val commentInfoList: String,
        val commentInfoNum: String,
        val thumbsNum: String,
        val isThumbs: String,
        val nickName: String,
        val headImg: String,
        val age: String,
        val sex: String,
        val imAccount: String,
        val publishArticleFileList: List<PublicArticleChildNextData>,
        val voiceUrl: String?,
        val lastTime: Int?
    )

    /**
     * A file attached to an article, pointing back through publishArticleId.
     */
    data class PublicArticleChildNextData(
        val id: Long,
        val url: String,
        val type: String,
        val publishArticleId: Long,
        val createTime: String?,
        val fileParam: String?,
        val lastTime: Int?
    )
}
