/*
 * Builds a request that creates a KTV room record: callers fill four nullable fields through
 * chained setters, and getApi gives the endpoint path the IRequestApi contract asks for. The
 * nested data classes model the reply, a code and message around a room with its seats, tokens and
 * uid.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KtvRoomRecordCreateApi() : IRequestApi {
    /**
     * Starts null, as do the other three fields, and nothing here validates them.
     */
    var type: String? = null
    var roomName: String? = null
    var roomPassword: String? = null
    var imAccount: String? = null

    /**
     * Returns the same instance so setters chain, and a repeated call overwrites the earlier
     * value.
     */
    fun setType(type: String?): KtvRoomRecordCreateApi {
        this.type = type
        return this
    }

    fun setRoomName(roomName: String?): KtvRoomRecordCreateApi {
        this.roomName = roomName
        return this
    }

    fun setRoomPassword(roomPassword: String?): KtvRoomRecordCreateApi {
        this.roomPassword = roomPassword
        return this
    }

    fun setImAccount(imAccount: String?): KtvRoomRecordCreateApi {
        this.imAccount = imAccount
        return this
    }

    override fun getApi(): String {
        return "/appKtv/ktvRoomRecord/create"
    }

    data class KtvRoomRecordCreateData(
        val code: String,
        val data: KtvRoomRecordCreateChildData,
        val msg: String
    )

    data class KtvRoomRecordCreateChildData(
        val room: Room,
        val token: String,
        val rtmToken: String,
        val uid: Long,
    )

    /**
     * updateTime is typed Any, so its concrete type depends on how the reply is parsed.
     */
    data class Room(
        val createTime: String,
        val id: Long,
        val roomChannel: String,
        val roomName: String,
        val roomNum: String,
        val roomPassword: String,
        val roomTime: String?,
        val status: Int?,
        val targetId: String?,
        val type: String,
        val updateTime: Any,
        val userId: String,
        val ktvRoomSeats: List<KtvRoomSeatsRoom>,
        val signalChannelId:String,
    )

    /**
     * Flags such as isMaster and isLeave are strings, not booleans.
     */
    data class KtvRoomSeatsRoom(
        val id: String,
        val ktvRoomRecordId: String,
        val userId: Long,
        val headImg: String,
        val nickName: String,
        val seatIndex: Int,
        val chorusSongCode: String,
        val isAudioMuted: String,
        val isVideoMuted: String,
        val isMaster: String,
        val isOwner: String,
        val isLeave: String,
        val rtcUid: Long,
    )
}
