/*
 * Describes the request to "/game/gameRoomInfo/closeRoom", which carries gameSessionId and id
 * through setters that return the same instance for chaining. The reply is modeled as
 * GameRoomCloseRoomData, whose data nests ret_code and ret_msg results and an inner code with
 * expire_date.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameRoomCloseRoomApi: IRequestApi {
    private var gameSessionId : String? = null;


    fun setGameSessionId(gameSessionId: String?): GameRoomCloseRoomApi {
        this.gameSessionId = gameSessionId
        return this
    }

    private var id : String? = null;

    fun setId(id: String?): GameRoomCloseRoomApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/game/gameRoomInfo/closeRoom"
    }

    data class GameRoomCloseRoomData(
            val code: String,
            val `data`: GameRoomCloseRoomChildData,
            val msg: String
    )

    data class GameRoomCloseRoomChildData(
            val data: GameGetCodeChild1Data,
            val ret_code: Int,
            val ret_msg: Any,
            val sdk_error_code: Any
    )

    data class GameGetCodeChild1Data(
            val code: String,
            val expire_date: Long
    )



}
