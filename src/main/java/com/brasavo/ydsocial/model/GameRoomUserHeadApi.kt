/*
 * Describes the request for a game room's users and its reply: a code, a message and one entry per
 * user with seat, status, AI and head image fields.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameRoomUserHeadApi : IRequestApi {

    private var id: String? = null
    fun setId(id: String?): GameRoomUserHeadApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/game/gameRoomInfo/getRoomUser"
    }

    data class GameRoomUserHeadData(
        val code: String,
        val `data`: List<GameRoomUserHeadChildData>,
        val msg: String
    )

    /**
     * Only checked is mutable, and it starts as false when built in Kotlin without that argument.
     */
    data class GameRoomUserHeadChildData(
        val ai_level: String,
        val headImg: String,
        val is_ai: String,
        val seat_index: String,
        val status: String,
        val uid: String,
        var checked:Boolean =false
    )
}
