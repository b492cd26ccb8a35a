/*
 * Describes a paged request for the game room list. getApi gives the endpoint path, and the page
 * number and size are set through chained setters that each return this same instance. The nested
 * data classes mirror the reply: a code and message wrapper around paging data, whose records list
 * holds one Record per room.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameRoomListApi: IRequestApi {
    override fun getApi(): String {
        return "/game/gameRoomInfo/roomList"
    }

    /**
     * Both paging values are nullable strings and stay null until their setters are called.
     */
    private var pageNum: String? = null
    private var pageSize: String? = null

    fun setPageNum(pageNum: String?): GameRoomListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): GameRoomListApi{
        this.pageSize = pageSize
        return this
    }

    data class GameRoomListData(
        val code: String,
        val `data`: GameRoomListChildData,
        val msg: String
    )

    /**
     * Wraps records with the paging counters current, pages, size and total.
     */
    data class GameRoomListChildData(
        val countId: Any,
        val current: Int,
        val maxLimit: Any,
        val optimizeCountSql: Boolean,
        val orders: List<Any>,
        val pages: Int,
        val records: MutableList<Record>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
    )

    data class Record(
        val createTime: String,
        val gameId: String,
        val headImg: String?,
        val id: String,
        val nickName: Any,
        val roomId: String,
        val roomName: String,
        val seatStatus: String,
        val sex: Any,
        val status: String,
        val type: String,
        val updateTime: Any,
        val userId: String
    )

}
