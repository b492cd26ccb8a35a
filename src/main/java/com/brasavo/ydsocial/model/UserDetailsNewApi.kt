/*
 * Describes one request to the user-details endpoint and the shape of its reply. The request holds
 * only a fixed path and an optional user id; the nested data classes mirror the reply, from the
 * code/msg envelope down to profile, extended data, home region, habits, medals and photo wall.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserDetailsNewApi : IRequestApi {
    override fun getApi() = "/appSocialize/userInfo/v2/userDetails"

    /**
     * Starts null, so a request built without setUserId carries no id.
     */
    private var userId: String? = null

    /**
     * Returns the same instance so the call chains after construction; passing null clears an
     * earlier id.
     */
    fun setUserId(userId: String?): UserDetailsNewApi {
        this.userId = userId
        return this
    }

    data class UserDetailsNewData(val code: String, val `data`: UserDetailsChildNewData, val msg: String)
    /**
     * Fields typed Any, such as unsealing, hold whatever the parser produces, so check their type
     * before use.
     */
    data class UserDetailsChildNewData(val cause: String, val charmingPlace: List<String>, val comePlatformPurposeList: List<String>, val id: String, val interestTagList: List<InterestTag>, val likeTypeList: List<String>, val medalUrls: MedalUrls, val signList: List<String>, val unsealing: Any, val userBaseVo: UserBaseVo, val userDataUpgradeVo: UserDataUpgradeVo, val userDataVo: UserDataVo, val userHomeVo: UserHomeVo, val userLivingHabit: UserLivingHabit)
    data class InterestTag(val `data`: String, val name: String)
    /**
     * voiceSign is nullable here, so handle users without one.
     */
    data class UserBaseVo(val accostStatus: String, val age: String, val distance: String, val hasFollow: String, val headImg: String, val imAccount: String, val invitationCode: String, val locationName: String, val loginStatus: String, val nickName: String, val photoWallList: List<PhotoWall>, val positioningStatus: String, val vip: Int, val voiceSign: String?)
    data class UserDataUpgradeVo(val communication: String, val familyPlanning: String, val liveSituation: String?, val loveManner: String, val myCar: String?, val myHouse: String?, val relationship: String)
    data class UserDataVo(val annualIncome: String?, val annualIncomeNum: String, val birthday: String, val career: String, val constellation: String, val education: String, val height: String, val weight: String, val zodiak: String)
    data class UserHomeVo(val city: String, val province: String)
    data class MedalUrls(val id: String, val userId: String, val gamePhotoId: String, val photoName: String, val medalUrl: String, val photoNum: String)
    /**
     * id is an Int but userId a Long.
     */
    data class UserLivingHabit(val createTime: String, val drink: String, val fitnessCase: String, val foodPreference: String, val id: Int, val livingHabitFlag: String, val petHobby: String, val sleepingHabit: String, val smoking: String, val socialLiveness: String, val updateTime: String, val userId: Long)
    /**
     * Only type and url are typed; every other field is Any.
     */
    data class PhotoWall(val auditCause: Any, val auditFileId: Any, val auditStatus: Any, val auditTime: Any, val createTime: Any, val id: Any, val type: String, val updateTime: Any, val url: String, val userId: Any)
}
