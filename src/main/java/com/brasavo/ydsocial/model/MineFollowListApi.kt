/*
 * Describes a paged request to a fixed path and the shape of its response. Callers chain
 * setPageNum and setPageSize, and both return the same instance. Any value left unset stays null.
 * MineFollowListData holds rows of Row, and each row may carry PublishFile and SocializeHashtag
 * lists.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MineFollowListApi: IRequestApi {

    /**
     * Kept as a nullable string, so no number or range check happens here.
     */
    var pageNum: String ?= null

    var pageSize: String ?= null

    /**
     * Returns this for chaining, e.g. MineFollowListApi().setPageNum("1").setPageSize("10").
     */
    fun setPageNum(pageNum: String?):MineFollowListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): MineFollowListApi {
        this.pageSize = pageSize
        return this
    }
    /**
     * The path is constant and does not depend on pageNum or pageSize.
     */
    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/getMyFollowList"
    }

    /**
     * total is carried apart from rows, so rows.size alone does not give it.
     */
    data class MineFollowListData(
        val code: String,
        val msg: String,
        val rows: MutableList<Row>,
        val total: Int
    )

    /**
     * The var fields can be changed in place on a row that is already held. publishFileList and
     * socializeHashtagList are nullable, so a missing list must be handled.
     */
    data class Row(
        val age: String?,
        val browseNum: Any,
        var commentNum: String,
        val content: String,
        val coverImage: String?,
        var hasFollow: String?,
        var hasLike: String,
        val nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val id: String,
        val imAccount: String,
        val keywords: Any,
        var likeNum: Int,
        var likeNumM: Int,
        var likeNumQ: Int,
        var likeNumC: Int,
        var likeNumS: Int,
        val shopId: String,
        val publishFileList: MutableList<PublishFile>?,
        val sex: Any,
        val shareNum: Any,
        val shopName: String,
        val shopUrl: String,
        val socializeHashtagList: MutableList<SocializeHashtag>?,
        val tagIds: String,
        val userId: String,
        val type: String,
        val advertType: String,
        val createTime: String,
        var accostStatus: String,
        var imgWeb : Boolean
    )

    /**
     * Fields typed Any take whatever value the parser supplies and need a cast before use.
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
     * Only hashtag, createTime, id and useNum have fixed types; the rest are Any.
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
