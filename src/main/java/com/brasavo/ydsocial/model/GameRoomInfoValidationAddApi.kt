/*
 * Describes a request to /game/gameRoomInfo/validationAdd: callers chain setId and setCode on one
 * instance, getApi supplies the path, and the nested data classes model the reply and its room
 * record.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 游戏-游戏房间库-入场校验和添加
 */
class GameRoomInfoValidationAddApi: IRequestApi {
    private var id:String? = null
    private var code:String? = null


    /**
     * Returns the same instance so setCode can be chained; a null id leaves the field null.
     */
    fun setId(id: String?): GameRoomInfoValidationAddApi {
        this.id = id
        return this
    }

    fun setCode(code: String?): GameRoomInfoValidationAddApi {
        this.code = code
        return this
    }


    override fun getApi(): String {
        return "/game/gameRoomInfo/validationAdd"
    }

    data class GameRoomInfoValidationAddData (
        val code: String,
        val data: GameRoomInfoValidationAddChildData,
        val msg: String
    )
    /**
     * Fields typed Any have no fixed type, so callers must check the runtime type before using
     * them.
     */
    data class GameRoomInfoValidationAddChildData (
        val createTime: String,
        val gameId: String,
        val headImg: Any,
        val id: String,
        val nickName: Any,
        val roomChannel: String,
        val roomId: String,
        val roomName: String,
        val seatStatus: Any,
        val sex: Any,
        val signalChannelId: String,
        val status: String,
        val type: String,
        val updateTime: Any,
        val userId: String
    )

}
