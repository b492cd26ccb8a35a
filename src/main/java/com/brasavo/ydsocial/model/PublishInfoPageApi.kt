/*
 * Describes a paged request for published social posts together with the shapes of its reply. A
 * caller sets the page number and size through the chaining setters and hands the object to the
 * HTTP library, which takes the endpoint path from getApi. The nested data classes model a reply
 * carrying a code, a message, a total and rows of post records, each of which can list attached
 * files and hashtags.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class PublishInfoPageApi: IRequestApi{

    var pageNum:String?=null
    var pageSize:String?=null

    /**
     * Returns this so calls chain, e.g. PublishInfoPageApi().setPageNum("1").setPageSize("10");
     * both values stay strings and may be null.
     */
    fun setPageNum(pageNum: String?): PublishInfoPageApi {
        this.pageNum = pageNum
        return this
    }
    fun setPageSize(pageSize: String?): PublishInfoPageApi {
        this.pageSize = pageSize
        return this
    }

    /**
     * Only the relative path is returned; no host is part of it.
     */
    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/getPublishInfoPage"
    }




    /**
     * rows holds the records of this reply, while total is a separate integer count.
     */
    data class PublishInfoPageData(
    val code: String,
    val msg: String,
    val rows: MutableList<Row>,
    val total: Int
)
/**
 * Fields typed Any leave their JSON type open, and publishFileList and socializeHashtagList may be
 * null, so readers must check them first.
 */
data class Row(
    var age: String?,
    var browseNum: Any,
    var commentsNum: Any,
    var content: String,
    var coverImage: String?,
    var hasFollow: String?,
    var hasLike: String,
    var nickName: String,
    var headImg: String,
    val nameplate: String,
    val avatarFrame: String,
    var id: String,
    var imAccount: String,
    var keywords: Any,
    var likeNum: Int,
    var shopId: String,
    var publishFileList: MutableList<PublishFile>?,
    var sex: Any,
    var shareNum: Any,
    var shopName: String,
    var shopUrl: String,
    var socializeHashtagList: MutableList<SocializeHashtag>?,
    var tagIds: String,
    var userId: String,
    var type: String,
    var advertType: String,
    var likeNumM: Int,
    var likeNumQ: Int,
    var likeNumC: Int,
    var likeNumS: Int,
    var commentNum: String,
    val createTime: String,
    var accostStatus: String,

    var imgWeb: Boolean
)
    /**
     * One file attached to a post, with a price range and several audit fields.
     */
    data class  PublishFile(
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
     * One hashtag linked to a post, with its use count.
     */
    data class  SocializeHashtag(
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
