/*
 * Defines a request to the interaction-details endpoint that carries one room info id, plus the
 * classes the response maps into. The response is a code and message wrapper around a list of game
 * records, and each record lists its interacting users.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameRecordDetailApi : IRequestApi{
    override fun getApi(): String {
        return "/game/GameParticipants/interactDetails"
    }

    var roomInfoId:String? = null

    /**
     * Returns this, so the id can be set while chaining the request build.
     */
    fun setRoomInfoId(roomInfoId:String?):GameRecordDetailApi{
        this.roomInfoId = roomInfoId
        return this
    }

    data class GameRecordDetailData(
        val code: String,
        val msg: String,
        val data: MutableList<GameRecordDetailChildData>
    )

    /**
     * Every field is a String except roomInfoId, which is an Int here although the request holds
     * it as a String.
     */
    data class GameRecordDetailChildData(
        val id: String,
        val roomInfoId: Int,
        val startTime:String,
        val endTime:String,
        val gameId: String,
        val sort: String,
        val type: String,
        val roomId: String,
        val isWin: String,
        val rank: String,
        val reward: String,
        val giftNum: String,
        val gameInteractUserVOList: MutableList<GameInteractUserVO>
    )

    data class GameInteractUserVO(
        val userId: String,
        val headImg: String,
        val nickName: String,
        val isCipant: String
    )
}
