/*
 * Holds the request for the "/game/gameRoomInfo/userkick" endpoint. Callers fill id and uid
 * through chained setters, which each return this. GameRoomInfoUserkickData holds the reply, whose
 * data is a plain string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameRoomInfoUserkickApi : IRequestApi {

    // 房间id
    private var id: String? = null

    fun setId(id: String?): GameRoomInfoUserkickApi {
        this.id = id
        return this
    }

    // 踢出的用户id
    private var uid: String? = null

    fun setUid(uid: String?): GameRoomInfoUserkickApi {
        this.uid = uid
        return this
    }

    override fun getApi(): String {
        return "/game/gameRoomInfo/userkick"
    }
    /** 服务器数据 */
    data class GameRoomInfoUserkickData(
        val code: String,
        val data: String,
        val msg: String
    )
}
