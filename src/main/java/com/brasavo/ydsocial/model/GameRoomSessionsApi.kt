/*
 * Describes a request that adds a game session to a room. getApi gives the endpoint path, and five
 * nullable fields are filled through setters that return this same instance for chaining. The
 * reply is a code and message wrapper whose data carries the new session id and a sort value.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameRoomSessionsApi: IRequestApi {
    override fun getApi(): String {
        return "/game/gameRoomInfo/addSession"
    }

    private var roomInfoId: String?= null
    private var gameId: String?= null
    /**
     * Holds the list reference passed in, so later changes to that list show here too.
     */
    private var userIds: List<String>?= null
    private var type: String?= null
    private var roomId:String ?= null

    fun setRoomInfoId(roomInfoId: String?): GameRoomSessionsApi{
        this.roomInfoId = roomInfoId
        return this
    }


    fun setGameId(gameId: String?): GameRoomSessionsApi{
        this.gameId = gameId
        return this
    }

    fun setUserIds(userIds: List<String>?): GameRoomSessionsApi {
        this.userIds = userIds
        return this
    }

    fun setType(type: String?): GameRoomSessionsApi{
        this.type = type
        return this
    }

    fun setRoomId(roomId: String?): GameRoomSessionsApi {
        this.roomId = roomId
        return this
    }


    data class GameRoomSessionsData(
        val code: String,
        val `data`: GameRoomSessionsChildData,
        val msg: String
    )

    data class GameRoomSessionsChildData(
        val gameSessionId: String,
        val sort: String
    )

}
