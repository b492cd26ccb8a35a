/*
 * Describes one request for a page of a user's published posts and the shape of its reply. The
 * three setters fill the request fields and return the same object, so calls can be chained before
 * the request is sent. The nested data classes mirror the reply: a page of rows with code, msg and
 * total, where each row carries its own files and hashtags.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserPublishInfoPageApi : IRequestApi {

    /**
     * The path has no host part, so the full endpoint address is completed outside this class.
     */
    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/getUserPublishInfoPage"
    }

    /**
     * All three stay null until their setters run, and are kept as strings rather than numbers.
     */
    private var pageNum: String? = null
    private var pageSize: String? = null
    private var userId: String? = null

    /**
     * Each setter returns this, e.g. setPageNum("1").setPageSize("10").setUserId(id).
     */
    fun setPageNum(pageNum: String?): UserPublishInfoPageApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): UserPublishInfoPageApi {
        this.pageSize = pageSize
        return this
    }

    fun setUserId(userId: String?): UserPublishInfoPageApi {
        this.userId = userId
        return this
    }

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

    /**
     * Comment, follow, like and user fields are var so a loaded row can change in place; both
     * lists may be null.
     */
    data class Row(
        val age: Any,
        val browseNum: Any,
        var commentNum: String?,
        val content: String,
        val coverImage: String?,
        var hasFollow: String?,
        var userId: String?,
        var hasLike: String,
        val headImg: String,
        val id: String,
        val imAccount: String,
        val keywords: Any,
        var likeNum: Int,
        val nickName: String,
        val shopId: String,
        val publishFileList: List<PublishFile>?,
        val sex: Any,
        val shareNum: Any,
        val shopName: String,
        val shopUrl: String,
        val socializeHashtagList: List<SocializeHashtag>?,
        val tagIds: String,
        val type: String,
        val advertType: String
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

    data class UserPublishInfoPageData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )
}
