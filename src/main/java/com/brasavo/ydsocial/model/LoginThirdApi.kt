/*
 * Builds the request for the "/auth/web/loginThird" endpoint and declares the response shape it
 * returns. Chained setters fill four nullable request values on one object, and getApi supplies
 * the path through the IRequestApi interface. The nested data classes nest as LoginThirdData, then
 * BindUserInfoAData, then user info, account and social-config records.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/*
 * 登录接口模型
 */
class LoginThirdApi : IRequestApi {
    /**
     * Each request value starts as null and stays null unless its setter is called.
     */
    private var loginType: String? = null
    private var accessToken: String? = null
    private var wxOpenId: String? = null
    private var geTuitCid: String? = null

    /**
     * Every setter returns this, so calls can be chained in any order; calling a setter twice
     * keeps only the last value.
     */
    fun setLoginType(loginType: String?): LoginThirdApi {
        this.loginType = loginType
        return this
    }

    fun setAccessToken(accessToken: String?): LoginThirdApi {
        this.accessToken = accessToken
        return this
    }

    fun setWxOpenId(wxOpenId: String?): LoginThirdApi {
        this.wxOpenId = wxOpenId
        return this
    }

    fun setGeTuitCid(geTuitCid: String?): LoginThirdApi {
        this.geTuitCid = geTuitCid
        return this
    }

    /**
     * Returns a relative path, not a full URL.
     */
    override fun getApi(): String {
        // 接口地址
        return "/auth/web/loginThird"
    }

    // 返回的模型类
    data class LoginThirdData(
        var code: String,
        var msg: String,
        var data: BindUserInfoAData
    )

    /**
     * Every field here is nullable, so callers must null-check each one before use, including the
     * nested records.
     */
    data class BindUserInfoAData(
        val access_token: String?,
        val certificated: Boolean?,
        val expenseConf:String?,
        val userInfo: UserInfoData?,
        val registed: Boolean?,
        val user_key: String?,
        val expires_in: String?,
        val userAccount: userAccountData?,
        val socialConf: socialConfData?,
    )

    /**
     * Only id, nameplate and avatarFrame are declared non-nullable; every other field is nullable.
     */
    data class UserInfoData(
        val id: Long,
        val nickName: String?,
        val username: String?,
        val headImg: String?,
        val nameplate: String,
        val avatarFrame: String,
        val sex: String?,
        val birthday: String?,
        val age: Int?,
        val certificationStatus: String?,
        val certificationTime: String?,
        val realName: String?,
        val realUrl: String?,
        val bindAlipayAccount: String?,
        val easyChatFlag: String?,
        val userType: String?,
        val loginIp: String?,
        val heroicValue: String?,
        val identityCard: String?,
        val imAccount: String?,
        val imToken: String?,
        val loginStatus: String?,
        val planValue: Double?,
        val cause: String?,
        val invitationCode: String?,
        val aurl: String?,
        val aname: String?,
        val soundSwitch: String?,
        val invitatorId: String?,
        val drainageStatus: String?,
        val isRechargeOrVip: String?,
        val registerTime: String?,
        val nonage: String?,
        val platform: String?,
        )

    /**
     * groupCount is a String while every other amount is a nullable Double.
     */
    data class userAccountData(
        val groupCount: String?,
        val diamondCount: Double?,
        val freezeDiamondCount: Double?,
        val redIewelCount: Double?,
        val goldBeanCount: Double?,
        val jequirityCount: Double?,
        val money: Double?,
        val empiricalValue: Double?
    )

    /**
     * All seven values are non-nullable Ints, mostly paired as a Sum and a Count per feature.
     */
    data class socialConfData(
        val privateLetterSum: Int,
        val privateLetterCount: Int,
        val voiceCallSum: Int,
        val voiceCallCount: Int,
        val videoCallSum: Int,
        val videoCallCount: Int,
        val slideNum: Int
    )
}
