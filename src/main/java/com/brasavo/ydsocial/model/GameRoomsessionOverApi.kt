/*
 * Describes the request that ends a game session, carrying a room id and one rank per user, and
 * its nested reply, whose innermost data holds a code and an expiry.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameRoomsessionOverApi : IRequestApi {

    private var id: String? = null
    private var gameResults: List<GameResultsData>? = null

    fun setId(id: String?): GameRoomsessionOverApi {
        this.id = id
        return this
    }

    /**
     * Returns IRequestApi rather than this class, so in a chain setId must come first and this
     * call last.
     */
    fun setGameResults(gameResults: List<GameResultsData>?): IRequestApi {
        this.gameResults = gameResults
        return this
    }

    override fun getApi(): String {
        return "/game/gameSessions/sessionOver"
    }

    data class GameResultsData(private var uid: String, private var rank: String)

    data class GameRoomsessionOverData(
        val code: String,
        val `data`: GameRoomCloseRoomChildData,
        val msg: String
    )

    /**
     * ret_msg and sdk_error_code are typed Any, so no particular value type is required for them.
     */
    data class GameRoomCloseRoomChildData(
        val `data`: GameGetCodeChild1Data,
        val ret_code: Int,
        val ret_msg: Any,
        val sdk_error_code: Any
    )

    data class GameGetCodeChild1Data(
        val code: String,
        val expire_date: Long
    )
}
