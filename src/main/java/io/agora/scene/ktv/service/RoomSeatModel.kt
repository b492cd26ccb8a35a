package io.agora.scene.ktv.service

import java.io.Serializable

/**
 * One taken seat of a KTV room, as the join and create replies give it. Flags are the server's
 * strings ("1" is set). rtcUid is the seat's RTC uid as text; userId is the app user on the seat.
 */
data class RoomSeatModel(
    val isMaster: String?,
    val headUrl: String?,
    val rtcUid: String?,
    val name: String?,
    val seatIndex: Int,
    val chorusSongCode: String?,
    var isAudioMuted: String?,
    var isVideoMuted: String?,
    val userId: Long,
    val id: String?,
    val ktvRoomRecordId: String?
) : Serializable
