/*
 * Describes a login request and the shape of its response. The request object carries a username
 * and code and names a fixed endpoint path. The nested data classes model the returned payload:
 * LoginData wraps a token, its expiry, some flags, and three nested groups covering the user
 * profile, account amounts and social counters.
 */
package com.brasavo.lib_base.model

import com.hjq.http.config.IRequestApi

data class LoginApi(
    val username: String?,
    val code: String?
) :IRequestApi {
    /**
     * Returns the same relative path for every instance, whatever username and code hold.
     */
    override fun getApi(): String {
        return "/auth/web/login"
    }

    /**
     * Every field, including each nested object, is nullable, so callers must null-check before
     * use; expires_in is a String, not a number.
     */
    data class LoginData(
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
     * Only id is non-null.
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
     * Amounts are Double, but groupCount is a String.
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
     * Unlike the other nested types, every counter here is a non-null Int.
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
