/*
 * Describes a login request that sends a username, password and client id to the account login
 * endpoint, and models the reply expected back. The outer class supplies the endpoint path through
 * IRequestApi. In the reply, LoginData wraps LoginAccountData, which holds records for the user
 * profile, account balances and social limits.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class LoginAccountApi(
    val username: String?,
    val password: String?,
    val geTuitCid: String?
) : IRequestApi {
    /**
     * Returns a relative path rather than a full URL, so the host must come from the HTTP
     * library's wider request setup.
     */
    override fun getApi(): String {
        return "/auth/web/loginAccount"
    }

    /**
     * Unlike most fields in the nested records, code, msg and data are declared non-null, so
     * callers can read data without a null check.
     */
    data class LoginData(var code: String, var msg: String, var data: LoginAccountData)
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
     * id, nameplate, avatarFrame and platform are the only non-nullable fields here; every other
     * field is nullable.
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
        val platform: String
    )

    /**
     * All balances are nullable Doubles, so amounts may carry fractions; groupCount alone is a
     * String.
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
     * Private letters, voice calls and video calls each come as a Sum and Count pair of non-null
     * Ints, with slideNum alongside them.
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
