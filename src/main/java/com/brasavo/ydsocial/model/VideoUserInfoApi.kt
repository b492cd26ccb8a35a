/*
 * Describes a user-info request for the video module: getApi supplies the fixed endpoint path, and
 * setUserId stores the user id the request carries. The nested data classes model two possible
 * response envelopes. VideoUserInfoData carries a short profile with social counts.
 * VideoUserInfoData1 carries a fuller profile with grades, gifts, photos and medals.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 视频模块获取用户信息
 */
class VideoUserInfoApi : IRequestApi {

    /**
     * The path is constant, so every instance targets the same endpoint whatever userId holds.
     */
    override fun getApi(): String {
        return "/appSocialize/video/getUserInfo"
    }

    /**
     * Stays null until setUserId is called, and nothing here rejects a null id.
     */
    private var userId: String? = null
    /**
     * Returns this so the call can be chained, as in VideoUserInfoApi().setUserId(id).
     */
    fun setUserId(userId: String?): VideoUserInfoApi {
        this.userId = userId
        return this
    }

    /**
     * Envelope pairing a status code and message with the short profile payload.
     */
    data class VideoUserInfoData(
        val code: String,
        val data: VideoUserInfoChildData,
        val msg: String
    )
    /**
     * Counts such as fansNum and likeNum are Strings, while invitatorNum is an Int; cause is Any,
     * so it accepts any value type.
     */
    data class VideoUserInfoChildData(
        val cause: Any,
        val fansNum: String,
        val followNum: String,
        val hasFollow: String,
        val headImg: String,
        val id: String,
        val likeNum: String,
        val nickName: String,
        val shopNum: String,
        val imAccount: String,
        val shopId: String,
        val livenessPerson: String,
        val invitatorNum: Int,
        val invitatorTagName: String,
        val invitationCode: String,
        val isVip: String,
        val vipUrl: String,
        val vipGrade: String,
    )

    /**
     * Same code, data and msg layout as VideoUserInfoData, but wrapping the fuller profile.
     */
    data class VideoUserInfoData1(
        val code: String,
        val data: VideoUserInfoChildData1,
        val msg: String
    )

    /**
     * Each grade has min and max bounds alongside its current value; maritalStatus is the only
     * field declared nullable.
     */
    data class VideoUserInfoChildData1(
        val age: String,
        val annualIncome: Any,
        val career: Any,
        val cause: String,
        val certificationStatus: String,
        val giftList: List<Gift>,
        val headImg: String,
        val height: String,
        val heroicGrade: Int,
        val id: String,
        val like: Any,
        val likeType: String,
        val loginIp: String,
        val loginStatus: String,
        val maritalStatus: String?,
        val nickName: String,
        val photoWallList: List<PhotoWall>,
        val medalUrls: List<MedalUrlsWall>,
        val rubyCount: String,
        val sex: String,
        val sign: String,
        val userType: String,
        val weight: String,
        val background: String,
        val imAccount: String,
        val invitatorNum: Int,
        val invitatorTagName: String,
        val livenessPerson: String,
        val isVip: String,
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
    )

    /**
     * Here id and userId are Long, whereas MedalUrlsWall holds its ids as Strings.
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

    data class Gift(
        val id: String,
        val giftName: String,
        val giftUrl: String,
        val giftCount: String
    )



    /**
     * Links a userId and gamePhotoId to a medal image URL.
     */
    data class MedalUrlsWall(
        val id: String,
        val userId: String,
        val gamePhotoId: String,
        val photoName: String,
        val medalUrl: String,
        val createTime: String,
    )

}
