/*
 * Describes one request for a page of rooms, sent to a fixed path, and the nested classes its
 * reply is read into: a code and message wrapping a page whose records list rooms, each with its
 * seats. Each setter stores one filter or paging value and returns the same object, so a request
 * is built by chaining them.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KtvRoomListApi : IRequestApi {
    /**
     * This is the IRequestApi hook that supplies the relative path of the request.
     */
    override fun getApi(): String {
        return "/appKtv/ktvRoomRecord/roomList"
    }

    /**
     * This can be set only through setRoomName, and stays null until then.
     */
    private var roomName: String? = null
    var roomNum: String? = null
    var pageNum: String? = null
    var pageSize: String? = null


    fun setRoomName(roomName: String?): KtvRoomListApi {
        this.roomName = roomName
        return this
    }

    fun setRoomNum(roomNum: String?): KtvRoomListApi {
        this.roomNum = roomNum
        return this
    }

    fun setPageNum(pageNum: String?): KtvRoomListApi {
        this.pageNum = pageNum
        return this
    }

    fun setPageSize(pageSize: String?): KtvRoomListApi {
        this.pageSize = pageSize
        return this
    }

    data class KtvRoomListData(
        val code: String,
        val `data`: Data,
        val msg: String
    )

    /**
     * Holds one page of the reply, and records is mutable, so a caller can add or remove rooms in
     * place.
     */
    data class Data(
        val countId: Any,
        val current: Int,
        val maxLimit: Any,
        val optimizeCountSql: Boolean,
        val orders: List<Any>,
        val pages: Int,
        val records: MutableList<KtvRoomChildListData>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
    )

    data class KtvRoomChildListData(
        val createTime: String,
        val id: String,
        val ktvRoomSeats: List<KtvRoomSeat>,
        val roomChannel: String,
        val roomName: String,
        val roomNum: String,
        val roomPassword: String,
        val roomTime: String,
        val status: String,
        val targetId: Any,
        val type: String,
        val updateTime: Any,
        val userId: Long
    )

    /**
     * Holds one seat in a room, where rtcUid and userId are numbers while id and the flags are
     * strings.
     */
    data class KtvRoomSeat(
        val chorusSongCode: Any,
        val createTime: String,
        val headImg: String,
        val id: String,
        val isAudioMuted: String,
        val isLeave: String,
        val isMaster: String,
        val isOwner: String,
        val isVideoMuted: String,
        val ktvRoomRecordId: String,
        val nickName:String,
        val rtcUid: Long,
        val seatIndex: Int,
        val updateTime: Any,
        val userId: Long
    )
}
