/*
 * Holds the request for the "/game/gameRoomInfo" endpoint. Callers chain the setters to fill the
 * room name, type, game id and IM account before sending. The nested data classes give the
 * response shape. GameRoomInfoChildData carries the room record, including its voice and
 * signalling channel numbers.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameRoomInfoApi : IRequestApi {

    // 房间名
    var roomName: String? = null
    /**
     * Each setter returns this, so several setters can be chained in one expression.
     */
    fun setRoomName(roomName: String?): GameRoomInfoApi {
        this.roomName = roomName
        return this
    }

    // 游戏类型
    var type: String? = null
    fun setType(type: String?): GameRoomInfoApi {
        this.type = type
        return this
    }

    // 游戏id
    var gameId: String? = null
    fun setGameId(gameId: String?): GameRoomInfoApi {
        this.gameId = gameId
        return this
    }

    var imAccount: String? = null
    fun setImAccount(imAccount: String?): GameRoomInfoApi {
        this.imAccount = imAccount
        return this
    }

    override fun getApi(): String {
        return "/game/gameRoomInfo"
    }

    /** 服务器数据 */
    data class GameRoomInfoData(
        val code: String,
        val data: GameRoomInfoChildData,
        val msg: String
    )

    data class GameRoomInfoChildData(
        val createTime: String,
        val gameId: String,
        val id: String,
        val roomId: String,
        val roomName: String,
        val status: String?,
        val type: String,
        val updateTime: Any,
        val userId: String,
        val roomChannel: String,//房间语音频道号
        val signalChannelId: String// 信令频道号
    )
}
