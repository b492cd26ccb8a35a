/*
 * Describes a request for a user's profile. A caller sets the user id through the chained setter,
 * and the HTTP library takes the endpoint path from getApi. The reply is meant to be read as
 * MineUserInfoData, which wraps a MineUserInfoChildData.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MineUserInfoApi:IRequestApi {

    /**
     * Stays null until setUserId is called, since no default id is supplied.
     */
    private var userId:String? = null

    /**
     * Returns this so the id can be set while the request is being built in one chained
     * expression.
     */
    fun setUserId(userId:String?):MineUserInfoApi{
        this.userId = userId
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/socialPublishInfo/getUserInfo"
    }

    /**
     * Envelope holding code, msg and the profile payload in data, all three declared non-null.
     */
    data class MineUserInfoData(val code: String, val msg: String, val data:MineUserInfoChildData)
    /**
     * Nearly every field is a non-null String, counts included. Only nonage, endTime, timeRubbing,
     * muteStatus and vipDiscounting may be null, and timeRubbing is the only Long.
     */
    data class MineUserInfoChildData(
        val id: String,
        val nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val planValue: String,
        val vipFlag: String,
        val isVip: String,
        val certificationStatus: String,
        val realStatus: String,
        val myLikeNumStr: String,
        val accessNumStr: String,
        val likeMyNumStr: String,
        val likeMyLookFlagNumStr: String,
        val vipPrice: String,
        val vipName: String,
        val overTime: String,
        val cause: String,
        val fansNum: String,
        val followNum: String,
        val hasFollow: String,
        val likeNum: String,
        val imAccount: String,
        val shopId: String,
        val shopNum: String,
        val invitationCode: String,
        val livenessPerson: String,
        val drainageStatus: String,
        val nonage: String?,
        val isShow: String,
        val sex: String,
        val glamourGrade: String,
        val heroicGrade: String,
        val strengthGrade: String,
        val endTime: String?,
        val timeRubbing: Long?,
        val muteStatus: String?,
        val vipDiscounting: String?
    )
}
