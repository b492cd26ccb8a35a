/*
 * Describes a login request and the shape of its response. LoginApi implements EasyHttp's
 * IRequestApi: its constructor values make up the request, and getApi names the endpoint. The
 * nested classes model the reply. LoginData wraps a status code and message around
 * LoginAccountData, which in turn holds the token, user profile, account balances and social quota
 * settings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * geTuitCid is the only non-nullable constructor value, so callers must always supply a String for
 * it.
 */
data class LoginApi(
    val username: String?,
    val code: String?,
    val geTuitCid: String
) : IRequestApi {
    /**
     * The path is relative; the request framework joins it to its configured server address.
     */
    override fun getApi(): String {
        return "/auth/web/login"
    }

    /**
     * All three envelope fields are declared non-null.
     */
    data class LoginData(
        var code: String,
        var msg: String,
        var data: LoginAccountData
    )

    /**
     * Every field is nullable, so callers must handle a reply that lacks any of them, such as
     * access_token or userInfo.
     */
    data class LoginAccountData(
        val access_token: String?,
        val certificated: Boolean?,
        val expenseConf: String?,
        val userInfo: UserInfoData?,
        val registed: Boolean?,
        val user_key: String?,
        val expires_in: String?,
        val userAccount: userAccountData?,
        val socialConf: socialConfData?
    )

    /**
     * Only id, nameplate and avatarFrame are non-nullable; most flags and times are kept as
     * Strings.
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
        val platform: String?
    )

    /**
     * Every field may be null; balances are Doubles while groupCount is a String.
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
     * Unlike the other payload types, every field here is a non-nullable Int, in Sum/Count pairs
     * per channel plus slideNum.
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
