/*
 * Describes a request for a paged, filtered list of user profiles, plus the data classes its
 * response is read into. Each filter and paging value is stored as a nullable String. Its setter
 * returns the same instance, so calls can be chained in any order before the object is passed to
 * the HTTP library. getApi supplies the endpoint path. SecretListData holds the rows; each Row
 * carries a PhotoWall list and one SocialPublishInfo.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SecretListApi : IRequestApi {


    /**
     * Every field here stays null until its setter runs, and each setter assigns the value and
     * returns this. For example, setPageNum("1").setPageSize("20") fills two fields on one
     * instance.
     */
    var ageRange: String? = null
    fun setAgeRange(ageRange: String?): SecretListApi {
        this.ageRange = ageRange
        return this
    }

    var relationship: String? = null


    fun setRelationship(relationship: String?): SecretListApi {
        this.relationship = relationship
        return this
    }

    var education: String? = null
    fun setEducation(education: String?): SecretListApi {
        this.education = education
        return this
    }

    var distanceRange: String? = null
    fun setDistanceRange(distanceRange: String?): SecretListApi {
        this.distanceRange = distanceRange
        return this
    }

    var certificationStatus: String? = null
    fun setCertificationStatus(certificationStatus: String?): SecretListApi {
        this.certificationStatus = certificationStatus
        return this
    }

    var realStatus: String? = null

    fun setRealStatus(realStatus: String?): SecretListApi {
        this.realStatus = realStatus
        return this
    }

    /**
     * Unlike most fields in this class, nickname is private and has only a setter, so callers can
     * write it but cannot read it back from this object.
     */
    private var nickname: String? = null
    fun setNickname(nickname: String?): SecretListApi {
        this.nickname = nickname
        return this
    }

    var pageNum: String? = null

    fun setPageNum(pageNum: String?): SecretListApi {
        this.pageNum = pageNum
        return this
    }

    var pageSize: String? = null
    fun setPageSize(pageSize: String?): SecretListApi {
        this.pageSize = pageSize
        return this
    }

    /**
     * Like nickname, purposeId is private and write-only from outside the class.
     */
    private var purposeId: String? = null
    fun setPurposeId(purposeId: String?): SecretListApi {
        this.purposeId = purposeId
        return this
    }

    var loginTime: String? = null
    fun setLoginTime(loginTime: String?): SecretListApi {
        this.loginTime = loginTime
        return this
    }


    /**
     * The path is fixed and does not change with any of the filter fields set above.
     */
    override fun getApi(): String {
        return "/appSocialize/userInfo/secretList"
    }


    /**
     * rows is a MutableList, so callers can add or remove entries after parsing; total is a
     * separate Int that the code never checks against rows.
     */
    data class SecretListData(
        val code: String,
        val msg: String,
        val rows: MutableList<Row>,
        val total: Int
    )

    /**
     * accostStatus, hasFollow, enterPostion, signFlag, avStatus, vip and isSelected are var, so
     * they can be updated in place after parsing. isSelected defaults to false.
     */
    data class Row(
        var accostStatus: String,
        val age: String,
        var hasFollow: String,
        val cause: String,
        val certificationStatus: String,
        val constellation: String,
        val education: String,
        val headImg: String,
        val height: Int,
        val id: String,
        val loginStatus: String,
        val nickName: String,
        val photoWallList: List<PhotoWall>,
        val realStatus: String,
        val sign: String,
        val socialPublishInfo: SocialPublishInfo,
        val videoChatNum: String,
        val privateChatNum: String,
        val voiceChatNum: String,
        val zodiak: String,
        val imAccount: String,
        val invitationCode: String,
        val basicInformationStr: String,
        var enterPostion: Int,
        var signFlag: String,
        var avStatus: String,
        var vip: String,
        var isSelected: Boolean = false,
        val voiceSign: String,
        val voiceTime: String,
        val loginTime: String
    )

    /**
     * postion is the only var here; auditCause, auditFileId and updateTime are typed Any.
     */
    data class PhotoWall(
        val auditCause: Any,
        val auditFileId: Any,
        val auditStatus: String,
        val auditTime: String,
        val createTime: String,
        val id: String,
        val type: String,
        val updateTime: Any,
        val url: String,
        val userId: String,
        var postion: Int,
    )

    /**
     * Most fields are typed Any and must be cast before use; only commentNum, likeNum, shareNum
     * and shopId are Int.
     */
    data class SocialPublishInfo(
        val age: Any,
        val auditReason: Any,
        val auditStatus: Any,
        val auditTime: Any,
        val blockCommentStatus: Any,
        val browseNum: Any,
        val checkType: Any,
        val commentNum: Int,
        val content: String,
        val coverImage: String,
        val createTime: Any,
        val delFlag: Any,
        val hasFollow: Any,
        val hasLike: Any,
        val headImg: Any,
        val id: String,
        val imAccount: Any,
        val keywords: Any,
        val likeNum: Int,
        val nickName: Any,
        val publishFileList: Any,
        val sex: Any,
        val shareNum: Int,
        val shelfReason: Any,
        val shelfStatus: Any,
        val shelfTime: Any,
        val shopId: Int,
        val shopName: Any,
        val shopUrl: Any,
        val socializeHashtagList: Any,
        val tagIds: String,
        val type: String,
        val updateTime: Any,
        val userId: String
    )


}
