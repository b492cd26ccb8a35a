/*
 * Describes a request for a paged, filterable list of user records and the shape of its reply,
 * using the EasyHttp request interface. A caller builds one MainListApi by chaining its setters,
 * and the library gets the endpoint path from getApi. The reply is typed as MainData, which holds
 * a page of Row entries. Each Row nests its gifts, photo wall, medals and one SocialPublish post.
 * Nothing is checked or computed here: every filter is passed through as given.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * One instance holds one query, and each setter changes it in place, so reusing an instance for a
 * second query carries over any filter that is not set again.
 */
class MainListApi : IRequestApi {
    /**
     * All filters and paging values are nullable strings that start as null. A filter that is
     * never set stays null, and numbers such as pageNum must already be text.
     */
    var type: String? = null
    var ageRange: String? = null
    var relationship: String? = null
    var education: String? = null
    var distanceRange: String? = null
    var certificationStatus: String? = null
    var realStatus: String? = null
    var nickname: String? = null
    var pageNum: String? = null
    var pageSize: String? = null
    var purposeId: String? = null
    var loginTime: String? = null

    /**
     * Each setter stores its argument, null included, and returns this, so calls can be chained.
     */
    fun setType(type: String?): MainListApi {
        this.type = type
        return this
    }


    fun setAgeRange(ageRange: String?): MainListApi {
        this.ageRange = ageRange
        return this
    }

    fun setRelationship(relationship: String?): MainListApi {
        this.relationship = relationship
        return this
    }

    fun setEducation(education: String?): MainListApi {
        this.education = education
        return this
    }

    fun setDistanceRange(distanceRange: String?): MainListApi {
        this.distanceRange = distanceRange
        return this
    }

    fun setCertificationStatus(certificationStatus: String?): MainListApi {
        this.certificationStatus = certificationStatus
        return this
    }

    fun setRealStatus(realStatus: String?): MainListApi {
        this.realStatus = realStatus
        return this
    }

    fun setNickname(nickname: String?): MainListApi {
        this.nickname = nickname
        return this
    }

    /**
     * Paging goes with pageSize below: for example, pageNum "2" with pageSize "20" asks for the
     * second block of twenty, which MainData.total can be compared against.
     */
    fun setPageNum(pageNum: String?): MainListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): MainListApi {
        this.pageSize = pageSize
        return this
    }

    fun setPurposeId(purposeId: String?): MainListApi {
        this.purposeId = purposeId
        return this
    }

    fun setLoginTime(loginTime: String?): MainListApi {
        this.loginTime = loginTime
        return this
    }

    /**
     * This is a fixed relative path; the host comes from the HTTP library's own configuration.
     */
    override fun getApi(): String {
        return "/appSocialize/userInfo/getList"
    }

    /**
     * This is the reply envelope: code and msg report the outcome, rows holds the current page,
     * and total holds a count beside it. rows is a MutableList, so it can be changed in place
     * after parsing.
     */
    data class MainData(
            val code: String,
            val msg: String,
            val rows: MutableList<Row>,
            val total: Int
    )

    /**
     * Each Row is one user entry in the list. Fields typed Any accept any JSON value.
     * maritalStatus is the only nullable String. hasFollow, accostStatus, checked and loginTime
     * are var, so they can be updated on the object after parsing. checked defaults to false when
     * a Row is built in Kotlin without that argument.
     */
    data class Row(
            val age: String,
            val annualIncome: Any,
            val career: Any,
            val cause: String,
            val certificationStatus: String,
            val realStatus: String,
            val giftList: List<Gift>,
            val nickName: String,
            val headImg: String,
            val nameplate: String,
            val avatarFrame: String,
            val height: String,
            val heroicGrade: Int,
            val id: String,
            val like: Any,
            val likeType: String,
            val loginIp: String,
            val loginStatus: String,
            val maritalStatus: String?,
            val photoWallList: List<PhotoWall>,
            val medalUrls: List<MedalUrlsWall>,
            val rubyCount: String,
            val sex: String,
            val sign: String,
            val signFlag: String,
            val userType: String,
            val weight: String,
            val background: String,
            val imAccount: String,
            val invitatorNum: Int,
            val invitatorTagName: String,
            val livenessPerson: String,
            val vip: String,
            val vipUrl: String,
            val labelList: List<String>,
            val maxGlamourGrade: Int,
            val maxStrengthGrade: Int,
            val maxHeroicGrade: Int,
            val minGlamourGrade: Int,
            val minStrengthGrade: Int,
            val minHeroicGrade: Int,
            val glamourGrade: Int,
            val strengthGrade: Int,
            val heroicValue: Int,
            val positioningStatus: String,
            val locationName: String,
            var hasFollow: String,
            var accostStatus: String,
            val zodiak: String,
            val constellation: String,
            val education: String,
            val advertType: String,
            val socialPublishInfo: SocialPublish,
            val invitationCode: String,
            val basicInformationStr: String,
            val avStatus: String,
            var checked: Boolean = false,
            var loginTime: String
    )

    /**
     * This is one gift entry in Row.giftList; giftCount is held as a string.
     */
    data class Gift(
            val id: String,
            val giftName: String,
            val giftUrl: String,
            val giftCount: String
    )

    /**
     * This is one photo-wall item with its audit fields. id and userId are Long here, while Row.id
     * is a String.
     */
    data class PhotoWall(
            val auditCause: String,
            val auditStatus: String,
            val auditTime: String,
            val createTime: String,
            val id: Long,
            val type: String,
            val updateTime: Any,
            val url: String,
            val userId: Long
    )

    /**
     * This is one medal entry in Row.medalUrls; all of its fields are strings.
     */
    data class MedalUrlsWall(
            val id: String,
            val userId: String,
            val gamePhotoId: String,
            val photoName: String,
            val medalUrl: String,
            val createTime: String
    )

    /**
     * This is the single post attached to a Row. Only the like and comment counters, content,
     * coverImage, seeSelf, type, id and userId have concrete types. All other fields are Any, so
     * any JSON value is accepted for them.
     */
    data class SocialPublish(
            val accostStatus: Any,
            val age: Any,
            val auditReason: Any,
            val auditStatus: Any,
            val auditTime: Any,
            val blockCommentStatus: Any,
            val browseNum: Any,
            val checkType: Any,
            val closeComment: Any,
            val commentNum: Int,
            val content: String,
            val coverImage: String,
            val createTime: Any,
            val delFlag: Any,
            val hasFollow: Any,
            val hasLike: Any,
            val nickName: Any,
            val headImg: Any,
            val id: Int,
            val imAccount: Any,
            val keywords: Any,
            val likeNum: Int,
            val likeNumC: Int,
            val likeNumM: Int,
            val likeNumQ: Int,
            val likeNumS: Int,
            val publishFileList: Any,
            val seeSelf: String,
            val sex: Any,
            val shareNum: Int,
            val shelfReason: Any,
            val shelfStatus: Any,
            val shelfTime: Any,
            val shopId: Any,
            val shopName: Any,
            val shopUrl: Any,
            val socializeHashtagList: Any,
            val tagIds: Any,
            val type: String,
            val updateTime: Any,
            val userId: Long
    )
}
