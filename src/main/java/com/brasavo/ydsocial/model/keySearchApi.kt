/*
 * Holds the parameters for a keyword search request and the shapes its responses can take. Callers
 * fill the request through chained setters, and getApi supplies the endpoint path. The nested data
 * classes model three result pages that share one envelope of code, msg, rows and total: post rows
 * with their files and hashtags, group rows, and user rows.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class keySearchApi : IRequestApi {
    /**
     * Each parameter starts as null and stays null until its setter is called; page number and
     * size are kept as strings, not integers.
     */
    private var type: String? = null
    private var keywords: String? = null
    private var tagId: String? = null
    private var pageNum: String? = null
    private var pageSize: String? = null

    /**
     * Each setter stores its argument, null included, and returns this, so calls can be chained in
     * any order, and a later call overwrites an earlier one.
     */
    fun setKeywords(keywords: String?): keySearchApi {
        this.keywords = keywords
        return this
    }

    fun setTagId(tagId: String?): keySearchApi {
        this.tagId = tagId
        return this
    }

    fun setType(type: String?): keySearchApi {
        this.type = type
        return this
    }

    fun setPageNum(pageNum: String?): keySearchApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): keySearchApi {
        this.pageSize = pageSize
        return this
    }

    /**
     * The path is fixed; none of the fields above change it.
     */
    override fun getApi(): String {
        return "/appSocialize/search/keySearch"
    }

    /**
     * Envelope for a page of post results; total is a separate field and is not computed here from
     * rows.
     */
    data class PublishInfoPageData(
        val code: String,
        val msg: String,
        val rows: List<Row>,
        val total: Int
    )

    /**
     * Fields typed Any accept whatever value the response holds, so readers must check the type
     * before use. hasFollow, hasLike and likeNum are var, so a parsed row's follow, like and
     * like-count values can be updated in place.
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
        val userId: String,
        val type: String,
        val advertType:String
    )

    /**
     * One file attached to a post; priceDown and priceUp are Doubles while id, productId and
     * publishId are Ints.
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

    /**
     * Same envelope as PublishInfoPageData, but its rows are group entries.
     */
    data class PublishInfoPageData1(
        val code: String,
        val msg: String,
        val rows: List<GroupInfoListChildData>,
        val total: Int
    )

    /**
     * Every field is a String, counts and times included; only joinStatus is var, so it alone can
     * be changed after parsing.
     */
    data class GroupInfoListChildData(
        val id: String,
        val groupName: String,
        val groupHeadImg: String,
        val groupSet: String,
        val groupType: String,
        val groupOwner: String,
        val inviteMsg: String,
        val magree: String,
        val currentPersonCount: String,
        val maxPerson: String,
        val grade: String,
        val announce: String,
        val groupActiNum: String,
        val groupActiTime: String,
        val groupDesc: String,
        val delStatus: String,
        val delTime: String,
        val dealBanStatus: String,
        val dealBanTime: String,
        val dealMuteStatus: String,
        val dealMuteTime: String,
        val createTime: String,
        val updateTime: String,
        val memberList: String,
        val rank: String,
        var joinStatus: String,
    )

    /**
     * Same envelope again, with rows of user entries.
     */
    data class PublishInfoPageData2(
        val code: String,
        val msg: String,
        val rows: List<Row2>,
        val total: Int
    )

    data class Row2(
        val certificationStatus: String,
        val earningsRedIewelCount: Double,
        val earningsRedSendCount: Double,
        val glamourGrade: Int,
        val headImg: String,
        val heroicGrade: Int,
        val id: String,
        val imAccount: String,
        val labelName: String,
        val loginStatus: String,
        val nickName: String,
        val redIewelCount: Double,
        val redSendCount: Double,
        val sex: String,
        val strengthGrade: Int,
        val userType: Any,
        val username: String,
        val vipGrade: String,
        val vipName: String,
        val vipUrl: String,
        val hasVip: String,
        val cause: String,
        val advertType:String
    )
}
