/*
 * Describes the request for one article's details: the endpoint path, an id set through a
 * chainable setter, and nested data classes shaped like the expected response, where
 * ArticleDetailData wraps a msg and code around a single Row that holds lists of PublishFile and
 * SocializeHashtag entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ArticleDetailApi : IRequestApi {
    private var id: String? = null

    /**
     * Returns this so the id can be set inline while building the request; a null id is stored as
     * given.
     */
    fun setId(id: String?): ArticleDetailApi {
        this.id = id
        return this
    }

    /**
     * Fixed relative path, the same for every id.
     */
    override fun getApi() = "/appSocialize/socialPublishInfo/getArticleDetail"

    data class ArticleDetailData(
        var msg: String?,
        var code: String?,
        var data: Row?
    )

    /**
     * Fields typed Any take whatever value the response holds; only hasFollow, hasLike, likeNum
     * and accostStatus are var, so they alone can be changed after parsing.
     */
    data class Row(
        val age: Any,
        val browseNum: Any,
        val commentsNum: Any,
        val content: String,
        val coverImage: String?,
        var hasFollow: String?,
        var hasLike: String,
        val headImg: String,
        val id: String,
        val imAccount: String,
        var accostStatus: String,
        val keywords: Any,
        var likeNum: String,
        val nickName: String,
        val shopId: String,
        val publishFileList: List<PublishFile>,
        val sex: Any,
        val shareNum: Any,
        val shopName: String,
        val shopUrl: String,
        val socializeHashtagList: List<SocializeHashtag>,
        val tagIds: String,
        val userId: String,
        val createTime: String,
        val type:String
    )

    data class PublishFile(
        val auditFileId: Any,
        val auditReason: Any,
        val auditStatus: Any,
        val auditTime: Any,
        val checkType: Any,
        val createTime: String,
        val fileType: String,
        val id: Int,
        val priceDown: Double,
        val priceUp: Double,
        val productId: Int,
        val publishId: Int,
        val publishType: String,
        val shopId: Any,
        val spuName: String,
        val spuUrl: String,
        val updateTime: Any,
        val url: String,
        val userId: Any
    )

    data class SocializeHashtag(
        val categoryId: Any,
        val createTime: String,
        val delFlag: Any,
        val hasTop: Any,
        val hashtag: String,
        val id: Int,
        val imgUrl: Any,
        val updateTime: Any,
        val useNum: Int
    )
}
