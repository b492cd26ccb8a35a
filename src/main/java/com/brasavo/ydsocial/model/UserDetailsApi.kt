/*
 * Describes a request for a user's profile details and models the reply it expects. A caller
 * builds the request with UserDetailsApi().setUserId(id), and getApi supplies the endpoint path.
 * UserDetailsData wraps the reply, and UserDetailsChildData holds the profile, which nests photos,
 * medals, living habits and chat info with its files.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 用户的详情
 */
class UserDetailsApi : IRequestApi {

    /**
     * Null until setUserId is called, and nothing in this class reads it.
     */
    private var userId: String? = null

    /**
     * Returns this so the call chains onto construction. A null argument is accepted and
     * overwrites any earlier id.
     */
    fun setUserId(userId: String?): UserDetailsApi {
        this.userId = userId
        return this
    }

    /**
     * The path is the same for every user, because the id is not built into it.
     */
    override fun getApi(): String {
        return "/appSocialize/userInfo/userDetails"
    }

    /**
     * Carries a status in code and msg, with the profile in data.
     */
    data class UserDetailsData(
        val code: String,
        val `data`: UserDetailsChildData,
        val msg: String
    )

    /**
     * Nearly every value, numeric ones such as age, height and distance included, is typed String,
     * so callers must convert them themselves. Only realStatus and constellation are nullable.
     * Fields declared var, such as hasFollow and accostStatus, can be reassigned after the object
     * is built.
     */
    data class UserDetailsChildData (
        val id: String,
        val invitationCode: String,
        val photoWallList: List<PhotoWall>,
        val loginStatus: String,
        val locationName: String,
        val distance: String,
        val nickName: String,
        val certificationStatus: String,
        val realStatus: String?,
        val basicsDataFlag: String,
        val height: String,
        val weight: String,
        val age: String,
        val zodiak: String,
        val constellation: String?,
        val moreDataFlag: String,
        val relationship: String,
        val career: String,
        val annualIncomeNum: String,
        val education: String,
        val familyPlanning: String,
        val communication: String,
        val loveManner: String,
        val livingHabitFlag: String,
        val userLivingHabit: UserLivingHabit,
        val gamePhotoDataFlag: String,
        val medalUrls: List<MedalUrlsWall>,
        val signFlag: String,
        val sign: String,
        val gradeDataFlag: String,
        val heroicValue: String,
        val glamourValue: String,
        val strengthValue: String,
        val rubyCount: String,
        val heroicGrade: String,
        val glamourGrade: String,
        val strengthGrade: String,
        val cause: String,
        val comePlatformPurposeFlag: String,
        val comePlatformPurpose: String,
        val charmingPlaceFlag: String,
        val charmingPlace: String,
        val likeTypeFlag: String,
        val likeType: String,
        val headImg: String,
        val interestTagFlag: String,
        val interestTag: String,
        val imAccount: String,
        var hasFollow: String, //是否关注
        var accostStatus: String, //是否搭讪

        var basicInformationStr: String,
        var userChatInfoVO: UserChatInfoVO, //聊天内容
        var longitude: String,
        var latitude: String,
        var positioningStatus: String,
        var myHometownFlag: String,
        val province: String,
        val city: String,
        val county: String,

        val avStatus: String,
        val vip: String,
    )

    /**
     * auditCause, auditFileId and updateTime are typed Any, so they accept any value type. checked
     * is the one mutable field.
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
        var checked: Boolean,
    )

    /**
     * One user's set of living-habit answers.
     */
    data class UserLivingHabit(
        val createTime: String,
        val drink: String,
        val foodPreference: String,
        val id: String,
        val livingHabitFlag: String,
        val petHobby: String,
        val sleepingHabit: String,
        val smoking: String,
        val socialLiveness: String,
        val updateTime: String,
        val userId: String
    )

    /**
     * fileVOList holds the files attached to this chat entry.
     */
    data class UserChatInfoVO(
        val id: String,
        val userId: String,
        val targetId: String,
        val targetNickName: String,
        val targetImAccount: String,
        val tags: String,
        val targetAliasName: String,
        val introduce: String,
        val fileVOList: List<FileVOList>
    )

    /**
     * A medal, with its image URL and photo count.
     */
    data class MedalUrlsWall(
        val id: String,
        val userId: String,
        val gamePhotoId: String,
        val photoName: String,
        val medalUrl: String,
        val createTime: String,
        val photoNum: String
    )

    /**
     * A single attached file, identified by fileType and url.
     */
    data class FileVOList(
        val id: String,
        val userId: String,
        val targetId: String,
        val fileType: String,
        val url: String
    )
}
