/*
 * Describes one paged request for video posts and the shape of its reply. Callers chain the four
 * setters to fill private string fields, and getApi supplies the endpoint path. The nested data
 * classes model the reply: a page object holds a list of Row posts, and each post carries its
 * PublishFile list and its SocializeHashtag list.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VideoPageApi : IRequestApi {
    /**
     * All four values start as null and stay null until their setter is called; each setter also
     * accepts null.
     */
    private var pageNum: String? = null
    private var pageSize: String? = null
    private var id: String? = null
    private var userId: String? = null

    /**
     * Returns the same relative path for every instance, whatever the fields hold.
     */
    override fun getApi() = "/appSocialize/socialPublishInfo/getVideoPage"

    /*** 页数*/
    fun setPageNum(pageNum: String?): VideoPageApi {
        this.pageNum = pageNum
        return this
    }

    /*** 条目*/
    fun setPageSize(pageSize: String?): VideoPageApi {
        this.pageSize = pageSize
        return this
    }

    /*** 被查看人 id*/
    fun setId(id: String?): VideoPageApi {
        this.id = id
        return this
    }

    /*** 查看人*/
    fun setUserId(userId: String?): VideoPageApi {
        this.userId = userId
        return this
    }

    /**
     * Rows holds the entries of this one reply; code and msg are kept as strings.
     */
    data class PublishInfoPageData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )

    /**
     * Only commentNum, hasFollow, hasLike and likeNum are var, so only these can change on an
     * existing row; fields typed Any take any value.
     */
    data class Row(
        val age: Any,
        val browseNum: Any,
        var commentNum: String?,
        val content: String,
        val coverImage: String?,
        var hasFollow: String?,
        var hasLike: String,
        val headImg: String,

        val id: String,
        val imAccount: String,
        val keywords: Any,
        var likeNum: Int,
        val nickName: String,
        val shopId: String,
        val publishFileList: List<PublishFile>,
        val sex: Any,
        val shareNum: Int?,
        val shopName: String,
        val shopUrl: String,
        val socializeHashtagList: List<SocializeHashtag>,
        val tagIds: String,
        val userId: String,
        val type: String
    )

    /**
     * Links to its post through publishId and carries a product's price range as priceDown and
     * priceUp.
     */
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
        val productId: String,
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
     * One hashtag attached to a post, with its usage count in useNum.
     */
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
