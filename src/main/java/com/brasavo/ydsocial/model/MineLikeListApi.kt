/*
 * Describes a server request and the shape of its reply. The request has a fixed path and three
 * optional string parameters: user id, page size and page number. Chaining setters fill these
 * parameters. Nested data classes model the reply: an envelope with a code, a message, one page of
 * rows and a total count. Each row is a published entry with author details, counters, attached
 * files and hashtags.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MineLikeListApi : IRequestApi {
    /**
     * The path is constant, so the user id and paging values are not part of this string.
     */
    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/getUserLikeInfoPage"
    }

    /**
     * All three parameters start as null and are kept as strings, so no numeric or range check
     * happens here. For example, "0" or "-1" is stored unchanged.
     */
    private var userId: String? = null
    private var pageSize: String? = null
    private var pageNum: String? = null
    
    /**
     * Each setter stores its value and returns this same instance. Calls therefore chain in any
     * order, such as setUserId(id).setPageSize("10").setPageNum("1"), and a repeated call
     * overwrites the earlier value.
     */
    fun setUserId(userId: String?): MineLikeListApi {
        this.userId = userId
        return this
    }
    
    fun setPageSize(pageSize: String?): MineLikeListApi {
        this.pageSize = pageSize
        return this
    }
    
    fun setPageNum(pageNum: String?): MineLikeListApi {
        this.pageNum = pageNum
        return this
    }

    data class PublishFile(
        val auditFileId: String,
        val auditReason: String,
        val auditStatus: String,
        val auditTime: String,
        val checkType: String,
        val createTime: String,
        val fileType: String,
        val id: String,
        val priceDown: String,
        val priceUp: String,
        val productId: String,
        val publishId: String,
        val publishType: String,
        val shopId: String,
        val spuName: String,
        val spuUrl: String,
        val updateTime: String,
        val url: String,
        val userId: String
    )

    /**
     * The rows hold one page, while total is a separate count, so rows.size and total need not be
     * equal.
     */
    data class MineLikeListData(
        val code: String,
        val msg: String,
        val rows: MutableList<MineLikeListChildData>,
        val total: Int
    )

    /**
     * The like counters, hasLike and accostStatus are var, so they can be changed in place on an
     * item in the mutable rows list. Every other field needs copy() to change. Nothing here keeps
     * likeNum in step with likeNumM, likeNumQ, likeNumC and likeNumS.
     */
    data class MineLikeListChildData(
        val age: String,
        val auditReason: String,
        val auditStatus: String,
        val auditTime: String,
        val browseNum: String,
        val checkType: String,
        val content: String,
        val coverImage: String,
        val createTime: String,
        val delFlag: String,
        val hasFollow: String,
        val nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val id: String,
        val imAccount: String,
        val keywords: String,
        var likeNumM: Int,
        var likeNumQ: Int,
        var likeNumC: Int,
        var likeNumS: Int,
        var likeNum: Int,
        var hasLike: String,
        val commentsNum: Int,
        val opeId: String,
        val publishFileList: MutableList<PublishFile>,
        val sex: String,
        val shareNum: String,
        val shelfReason: String,
        val shelfStatus: String,
        val shelfTime: String,
        val shopName: String,
        val shopUrl: String,
        val socializeHashtagList: MutableList<SocializeHashtag>,
        val tagIds: String,
        val type: String,
        val updateTime: String,
        var accostStatus: String,
        val userId: String
    )

    /**
     * Every field is a non-null String except useNum, which is an Int.
     */
    data class SocializeHashtag(
        val categoryId: String,
        val createTime: String,
        val delFlag: String,
        val hashtag: String,
        val id: String,
        val imgUrl: String,
        val updateTime: String,
        val useNum: Int
    )
}
