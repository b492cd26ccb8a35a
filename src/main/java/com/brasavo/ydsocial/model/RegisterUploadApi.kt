/*
 * Builds a registration-update request for the com.hjq.http library, pointing at one relative
 * endpoint path. The request carries up to ten values, each set through a chainable setter. The
 * nested data classes describe the reply: a RegisterData envelope whose payload pairs a SocialConf
 * with a UserInfo profile.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RegisterUploadApi: IRequestApi {
    /**
     * Relative path only; the library joins it with the server address configured for requests.
     */
    override fun getApi() = "/appSocialize/userInfo/register/update"
    var userId: Long? = null

    var username: String? = null

    var headImg: String? = null

    var nickName: String? = null

    var gender: String? = null

    var birthday: String? = null

    var inviteCode: String? = null

    /**
     * The three identity fields are private, so outside code can only write them through their
     * setters and cannot read them back.
     */
    private var realName: String? = null

    private var identityCardNumber: String? = null

    private var realHeadUrl: String? = null

    /**
     * Each setter stores its argument and returns this instance, so calls chain, e.g.
     * RegisterUploadApi().setUserId(5).setNickName("a").
     */
    fun setUserId(userId: Long?): RegisterUploadApi {
        this.userId = userId
        return this
    }

    fun setUsername(username: String?): RegisterUploadApi {
        this.username = username
        return this
    }

    fun setHeadImg(headImg: String?): RegisterUploadApi {
        this.headImg = headImg
        return this
    }

    fun setNickName(nickName: String?): RegisterUploadApi {
        this.nickName = nickName
        return this
    }

    fun setGender(gender: String?): RegisterUploadApi {
        this.gender = gender
        return this
    }

    fun setBirthday(birthday: String?): RegisterUploadApi {
        this.birthday = birthday
        return this
    }

    fun setInviteCode(inviteCode: String?): RegisterUploadApi {
        this.inviteCode = inviteCode
        return this
    }

    fun setRealName(realName: String?): RegisterUploadApi {
        this.realName = realName
        return this
    }

    fun setIdentityCardNumber(identityCardNumber: String?): RegisterUploadApi {
        this.identityCardNumber = identityCardNumber
        return this
    }

    fun setRealHeadUrl(realHeadUrl: String?): RegisterUploadApi {
        this.realHeadUrl = realHeadUrl
        return this
    }


    /**
     * Count and sum fields are plain Ints copied from the reply, with no checks on their values.
     */
    data class SocialConf(
        val groupCount: Int,
        val privateLetterCount: Int,
        val privateLetterSum: Int,
        val videoCallCount: Int,
        val videoCallSum: Int,
        val voiceCallCount: Int,
        val voiceCallSum: Int
    )


    data class Data(
        val socialConf: SocialConf,
        val userInfo: UserInfo
    )

    /**
     * Fields typed Any take whatever JSON value arrives, while String? fields may be absent from
     * the reply.
     */
    data class UserInfo(
        val age: Int,
        val bindAlipayAccount: Any,
        val cause: Any,
        val certificationStatus: String?,
        val certificationTime: Any,
        val easyChatFlag: String,
        val nickName: String,
        val headImg: String,
        val nameplate: String,
        val avatarFrame: String,
        val heroicValue: Int,
        val id: Long,
        val identityCard: String?,
        val imAccount: String,
        val imToken: String,
        val invitationCode: String,
        val loginIp: Any,
        val loginStatus: String,
        val planValue: Int,
        val realName: String,
        val realUrl: Any,
        val registerFlag: String,
        val sex: String,
        val aurl: String?,
        val aname: String?,
        val userType: String,
        val username: String,
        val soundSwitch: String?,
        val isRechargeOrVip: String?,
        val registerTime: String?,
        val nonage: String?,
        val platform: String?
    )

    /**
     * Top-level reply: code is a String, the payload sits under the backticked data name, and msg
     * carries the server message.
     */
    data class RegisterData(
        val code: String,
        val `data`: Data,
        val msg: String
    )
}
