/*
 * Describes one request to the registration profile update endpoint, with a nested model for its
 * reply. A caller builds the request by chaining setters, which fill the private fields, and
 * getApi supplies the endpoint path. RegisterData wraps a code, a message and a Data payload,
 * which pairs the user's social limits (SocialConf) with the user's profile (UserInfo).
 */
package com.brasavo.lib_base.model

import com.hjq.http.config.IRequestApi

class RegisterUploadApi: IRequestApi {

    /**
     * Every field starts as null and stays null unless its setter is called.
     */
    private var username: String?=null
    private var headImg: String?=null
    private var nickName: String?=null
    private var gender: String?=null
    private var birthday: String?=null
    //非必须
    private var inviteCode: String?=null
    private var realName: String?=null
    private var identityCardNumber: String?=null
    private var realHeadUrl: String?=null
    private var userId:Long?=null

    /**
     * Returns only a relative path, with no host part.
     */
    override fun getApi(): String {
        return "/appSocialize/userInfo/register/update"
    }

    /**
     * Each setter stores its argument, even null, and returns this, so calls chain, e.g.
     * RegisterUploadApi().setUserId(1L).setNickName("a").
     */
    fun setUserId(userId:Long?):RegisterUploadApi{
        this.userId= userId
        return this
    }

    fun setUsername(username: String?):RegisterUploadApi{
        this.username=username
        return this
    }

    fun setHeadImg(headImg: String?):RegisterUploadApi{
        this.headImg=headImg
        return this
    }

    fun setNickName(nickName:String?):RegisterUploadApi{
        this.nickName=nickName
        return this
    }

    fun setGender(gender:String?):RegisterUploadApi{
        this.gender=gender
        return this
    }

    fun setBirthday(birthday:String?):RegisterUploadApi{
        this.birthday=birthday
        return this
    }

    fun setInviteCode(inviteCode:String?):RegisterUploadApi{
        this.inviteCode=inviteCode
        return this
    }

    fun setRealName(realName: String?):RegisterUploadApi{
        this.realName=realName
        return this
    }

    /**
     * Stores the identity number as a String, so any leading zeros are kept.
     */
    fun setIdentityCardNumber(identityCardNumber: String?):RegisterUploadApi{
        this.identityCardNumber=identityCardNumber
        return this
    }

    fun setRealHeadUrl(realHeadUrl: String?):RegisterUploadApi{
        this.realHeadUrl=realHeadUrl
        return this
    }

    /**
     * The top-level reply shape: code and msg are Strings, and data holds the payload.
     */
    data class RegisterData(
        val code: String,
        val `data`: Data,
        val msg: String
    )

    data class Data(
        val socialConf: SocialConf,
        val userInfo: UserInfo
    )

    /**
     * Every limit here is a non-null Int.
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

   /**
    * Fields typed Any take whatever JSON value arrives; only aurl, aname and soundSwitch are
    * declared nullable.
    */
   data class UserInfo(
        val age: Int,
        val bindAlipayAccount: Any,
        val cause: Any,
        val certificationStatus: Any,
        val certificationTime: Any,

        val easyChatFlag: String,
        val headImg: String,
        val heroicValue: Int,
        val id: Long,
        val identityCard: Any,
        val imAccount: String,
        val imToken: String,
        val invitationCode: String,
        val loginIp: Any,
        val loginStatus: String,
        val nickName: String,
        val planValue: Int,
        val realName: Any,
        val realUrl: Any,
        val registerFlag: String,
        val sex: String,
        val aurl:String?,//头像挂件-动态图片
        val aname:String?,//头像挂件-名称
        val userType: String,
        val username: String,
        val soundSwitch:String?
    )
}
