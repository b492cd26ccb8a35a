package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * Request for a paged list of articles, with pageNum and pageSize passed as nullable strings
 * rather than numbers.
 */
data class GetMinePublicArticleApi(val pageNum: String?, val pageSize: String?) :
    IRequestApi {
    /**
     * Returns only a relative path, so the HTTP client's configured host decides which server
     * receives the request.
     */
    override fun getApi(): String {

        return "/appSocialize/publicArticle/myListForAndroid"
    }


    /**
     * Response wrapper: total is reported separately from rows, and each row is a group of
     * articles rather than a single article.
     */
    data class GetMinePublicArticleData(
        val msg: String?,
        val code: String?,
        val total: Long?,
        val rows: List<GetMinePublicArticleChildFirstData>,


        )

    /**
     * One group of articles under a shared time label and timestamp; data holds the articles
     * themselves.
     */
    data class GetMinePublicArticleChildFirstData(
        val data: List<GetMinePublicArticleChildData>,
        val time: String,
        val timestamp: Long,
    )

    /**
     * A single article; counts such as thumbsNum and commentInfoNum arrive as strings, and
     * commentInfoList is a String, not a list.
     */
    data class GetMinePublicArticleChildData(
        val id: String,
        val userId: String,
        val content: String,
        val delFlag: String,
        val auditStatus: String,
        val auditTime: String,
        val auditCause: String,
        val createTime: String,
        val updateTime: String,
        val commentInfoNum: String,
        val commentInfoList: String,
        val thumbsNum: String,
        val isThumbs: String?,
        val publishArticleFileList: List<PublicArticleChildNextData>,
        val voiceUrl: String?,
        val lastTime: Int?
    )

    /**
     * A file attached to an article; publishArticleId is a Long here, while the parent article's
     * id is a String.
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
