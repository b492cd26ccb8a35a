/*
 * Describes a request for the bind-user-info endpoint, used with the com.hjq.http request library,
 * plus nested data classes that group the values of a bind result. Callers build a request by
 * chaining the set methods, each storing one nullable value and returning the same instance.
 * BindUserInfoAData is the outermost shape and holds the other three data classes as nullable
 * fields.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class BindUserInfoApi : IRequestApi {
    /**
     * Returns a fixed path starting with a slash, the same for every instance whatever fields have
     * been set.
     */
    override fun getApi(): String {
        return "/auth/web/bindUserInfo"
    }

    /**
     * No code in this class reads these fields. Each stays null until its setter runs, and passing
     * null to a setter clears it again.
     */
    private var loginType: String? = null
    private var username: String? = null
    private var accessToken: String? = null
    private var wxOpenId: String? = null
    private var code: String? = null

    /**
     * Returning this lets calls chain, e.g. BindUserInfoApi().setLoginType(t).setCode(c). Setters
     * may run in any order, and a repeated call overwrites the earlier value.
     */
    fun setLoginType(loginType: String?): BindUserInfoApi {
        this.loginType = loginType
        return this
    }

    fun setUsername(username: String?): BindUserInfoApi {
        this.username = username
        return this
    }

    fun setAccessToken(accessToken: String?): BindUserInfoApi {
        this.accessToken = accessToken
        return this
    }

    fun setWxOpenId(wxOpenId: String?): BindUserInfoApi {
        this.wxOpenId = wxOpenId
        return this
    }

    fun setCode(code: String?): BindUserInfoApi {
        this.code = code
        return this
    }

    /**
     * Every field is nullable, so a missing count is null rather than zero. groupCount is a String
     * while the other counts are Double.
     */
    data class userAccountData(
        val groupCount: String?,
        val diamondCount: Double?,
        val freezeDiamondCount: Double?,
        val redIewelCount: Double?,
        val goldBeanCount: Double?,
        val jequirityCount: Double?,
        val money: Double?,
        val empiricalValue: Double?,
    )

    /**
     * Unlike the other data classes, all seven fields are non-null Int.
     */
    data class socialConfData(
        val privateLetterSum: Int,
        val privateLetterCount: Int,
        val voiceCallSum: Int,
        val voiceCallCount: Int,
        val videoCallSum: Int,
        val videoCallCount: Int,
        val slideNum: Int,
    )

    /**
     * Only id, nameplate and avatarFrame are non-null; every other field is nullable.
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
     * All nine fields are nullable, including the nested userInfo, userAccount and socialConf, so
     * each needs a null check before its members are read.
     */
    data class BindUserInfoAData(
        val access_token: String?,
        val certificated: Boolean?,
        val expenseConf: String?,
        val userInfo: UserInfoData?,
        val registed: Boolean?,
        val user_key: String?,
        val expires_in: String?,
        val userAccount: userAccountData?,
        val socialConf: socialConfData?,
    )

}
