/*
 * Describes the request that sends a game invite message, with invite type, game type, room id and
 * one target user or a list of them; the reply carries a string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameSendMessageApi : IRequestApi {

    /**
     * These four properties are public, so they can be assigned directly; only id needs its
     * setter.
     */
    var inviteType: String? = null
    var gameType: String? = null
    var targetUserId: String? = null
    var targetUserIds: List<String>? = null
    private var id: String? = null

    fun setInviteType(inviteType: String?): GameSendMessageApi {
        this.inviteType = inviteType
        return this
    }

    fun setGameType(gameType: String?): GameSendMessageApi {
        this.gameType = gameType
        return this
    }

    fun setTargetUserId(targetUserId: String?): GameSendMessageApi {
        this.targetUserId = targetUserId
        return this
    }

    fun setId(id: String?): GameSendMessageApi {
        this.id = id
        return this
    }

    /**
     * Returns IRequestApi, not this class, so it has to end a setter chain.
     */
    fun setTargetUserIds(targetUserIds: List<String>?): IRequestApi {
        this.targetUserIds = targetUserIds
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/userInfo/gameSendMessage"
    }

    data class GameSendMessageData(
        val code: String,
        val `data`: String,
        val msg: String
    )
}
