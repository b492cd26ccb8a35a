/*
 * Describes one request to the user-info endpoint and the shape of its reply. UserInfoGetApi gives
 * the HTTP library its path through IRequestApi and carries the user id to ask about. The nested
 * data classes model the returned profile, with its gift, photo wall and medal lists. Callers set
 * the id before sending.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class UserInfoGetApi : IRequestApi {

    /**
     * Returns a fixed relative path, the same on every call.
     */
    override fun getApi(): String {
        return "/appSocialize/userInfo/getUserInfo"
    }
    /**
     * Starts null and is changed only by setUserId.
     */
    private var userId: String? = null

    data class UserInfoGetData(
        val age: String,
        val annualIncome: String,
        val background: String,
        val career: String,
        val cause: String,
        val certificationStatus: String,
        val giftList: List<Gift>,
        val headImg: String,
        val height: Int,
        val heroicGrade: Int,
        val heroicValue: Int,
        val id: String,
        val likeType: String,
        val loginIp: String,
        val loginStatus: String,
        val maritalStatus: String,
        val nickName: String,
        val photoWallList: List<PhotoWall>,
        val medalUrls: List<MedalUrlsWall>,
        val rubyCount: String,
        val sex: String,
        val sign: String,
        val userType: String,
        val weight: Int,
        val imAccount: String
    )

    data class MedalUrlsWall(
        val id: String,
        val userId: String,
        val gamePhotoId: String,
        val photoName: String,
        val medalUrl: String,
        val createTime: String
    )

    data class Gift(
        val id: String,
        val giftName: String,
        val giftUrl: String,
        val giftCount: String
    )

    /**
     * Ids here are Long, while the profile and medal ids are String, and updateTime is typed Any,
     * so it takes any value shape.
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
     * Returns this so the call can be chained, and passing null clears any id set before.
     */
    fun setUserId(userId: String?): IRequestApi {
        this.userId = userId;
        return this;
    }
}
