/*
 * Describes a request to join a room: getApi gives the endpoint path, chained setters fill the
 * room id and password, and nested data classes mirror the reply, from the code/data/msg envelope
 * down to each seat.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KtvJoinKtvRoomApi : IRequestApi {
    override fun getApi(): String {
        return "/appKtv/ktvRoomRecord/joinKtvRoom"
    }

    /**
     * Stays null unless setId is called.
     */
    private var id: String? = null

    private var roomPassword: String? = null

    /**
     * Returns this, so setId and setRoomPassword chain in either order.
     */
    fun setId(id: String?): KtvJoinKtvRoomApi {
        this.id = id;
        return this
    }

    fun setRoomPassword(roomPassword: String?): KtvJoinKtvRoomApi {
        this.roomPassword = roomPassword
        return this;
    }

    /**
     * Envelope of the reply; data carries the room record and two tokens.
     */
    data class KtvJoinKtvRoomData(
       val code:String,
       val data: KtvJoinKtvRoomChildData,
       val msg:String
    )


    data class KtvJoinKtvRoomChildData(
        val roomRecord: RoomRecord,
        val token: String,
        val rtmToken: String,
        val uid: Long
    )

    /**
     * Any-typed fields take whatever value the parser produces.
     */
    data class RoomRecord(
        val amount: Any,
        val createTime: String,
        val endTime: Any,
        val id: String,
        val ktvRoomSeats: List<KtvRoomSeat>,
        val roomChannel: String,
        val roomName: String,
        val roomNum: String,
        val roomPassword: String,
        val roomTime: Any,
        val signalChannelId: String,
        val status: String,
        val targetId: Any,
        val type: String,
        val updateTime: Any,
        val userId: String
    )

    /**
     * Flags like isMaster are Strings, not Booleans, so callers compare text.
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
        val nickName: String,
        val rtcUid: Long,
        val seatIndex: Int,
        val updateTime: Any,
        val userId: Long
    )


}
