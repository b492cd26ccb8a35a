/*
 * Describes a request to the fixed path "/appSocialize/communicate/getDetail" through the http
 * library's IRequestApi interface. A caller builds it, sets the type and the target IM account
 * with chained setters, and hands it on. The nested data classes give the shape of the reply: an
 * envelope with code, msg and a detail object about the target user, with its prices, counts and
 * statuses.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class CommunicateGetDetailApi : IRequestApi {

    /**
     * Both values start as null and stay null unless their setter is called; the setters also
     * accept null.
     */
    private var type: String? = null
    private var targetImAccount: String? = null

    /**
     * Always returns the same relative path, whatever values have been set.
     */
    override fun getApi(): String {
        return "/appSocialize/communicate/getDetail"
    }

    /**
     * Returns this so calls can chain, e.g.
     * CommunicateGetDetailApi().setType(t).setTargetImAccount(a).
     */
    fun setType(type: String?): CommunicateGetDetailApi {
        this.type = type
        return this
    }

    fun setTargetImAccount(targetImAccount: String?): CommunicateGetDetailApi {
        this.targetImAccount = targetImAccount
        return this
    }

    /**
     * Reply envelope; code, data and msg are declared non-null, so data is always present as a
     * CommunicateGetDetailChildData.
     */
    data class CommunicateGetDetailData(val code: String, val data: CommunicateGetDetailChildData, val msg: String)

    /**
     * userDealType is the only var, so it alone can be changed after the object is built. Similar
     * values use different types, e.g. voiceCount is a Double, freeChatCount an Int and rubyCount
     * a String.
     */
    data class CommunicateGetDetailChildData(
        val basicInformationStr: String,
        val systemIntimateValue: String,
        val targetHeadImg: String,
        val isInvitation: String,
        val targetAge: String,
        val intimateValue: Int,
        val voiceSign: String,
        val videoCount: Double,
        var userDealType: String,
        val targetDealType: String,
        val freePrivateChatCount: Int,
        val voiceCount: Double,
        val rechargePercent: Double,
        val privateChatCount: Double,
        val freeAdvCount: Int,
        val showExpenseSetting: String,
        val voiceTime: Int,
        val invitationCode: String,
        val targetSendRubyCount: String,
        val expenseType: String,
        val targetRubyCount: String,
        val targetShowStatus: String,
        val baseCostUserImAccount: String,
        val targetUserId: String,
        val chatPrice: Double,
        val targetBanStatus: String,
        val rubyCount: String,
        val freeChatCount: Int,
        val givePercent: Double,
        val videoPrice: Double,
        val voicePrice: Double,
        val targetCause: String,
        val targetSex: String,
        val targetCertificateStatus: String,
        val sendRubyCount: String,
        val targetLocationName: String,
        val targetNickName: String,
        val interactionValueWoman: Int,
        val interactionValueMan: Int,
        val targetMsgDisturb: String,
        val avStatus: String,
        val freeChatAccostCount: String,
        val privateFormerChatCount: Double,
        val voiceFormerCount: Double,
        val videoFormerCount: Double,
        val targetDiscount: Double,
        val targetVip: String,
        val chatFormerPrice: Double,
        val voiceFormerPrice: Double,
        val videoFormerPrice: Double,
        val freeAudio: String,
        val freeVideo: String,
        val switchAudioVideoFree: Double,
        val targetPlatform: String
    )

}
