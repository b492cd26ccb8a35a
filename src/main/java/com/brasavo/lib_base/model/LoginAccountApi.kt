/*
 * Describes the account-and-password login request and the shape of its reply. The outer class
 * holds the username and password and, as an IRequestApi, supplies the endpoint path. The nested
 * data classes model the response body: LoginAccountData wraps the token, the user profile, the
 * account balances and the social quotas.
 */
package com.brasavo.lib_base.model

import com.hjq.http.config.IRequestApi

//账号密码登录api
data class LoginAccountApi(val username: String?, val password: String?) : IRequestApi {
    /**
     * The path is relative, with no host or query string.
     */
    override fun getApi(): String {
        return "/auth/web/loginAccount"
    }
    /**
     * Reply payload where every field is nullable, so userInfo, userAccount and socialConf can
     * each be null and must be checked before use.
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
     * id is the only non-nullable field in this class.
     */
    data class UserInfoData(
        val id: Long,
        val nickName: String?,
        val username: String?,
        val headImg: String?,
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
        val invitatorId: String?
    )
    /**
     * Balances are Double, but groupCount is a String and must be parsed before any numeric use.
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
     * Unlike the other classes, every count here is a non-nullable Int.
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
}
