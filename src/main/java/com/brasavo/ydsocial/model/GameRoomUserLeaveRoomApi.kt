/*
 * Describes the request for a user leaving a game room and its reply, whose data is a plain
 * string; setUid and setId each return this, so they chain in either order.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameRoomUserLeaveRoomApi : IRequestApi {

    private var uid: String? = null
    private var id: String? = null

    fun setUid(uid: String?): GameRoomUserLeaveRoomApi {
        this.uid = uid
        return this
    }
    fun setId(id: String?): GameRoomUserLeaveRoomApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/game/gameRoomInfo/userLeave"
    }

    data class GameRoomUserLeaveRoomData(
        val code: String,
        val `data`: String,
        val msg: String
    )
}
