package io.agora.scene.ktv.service

import java.io.Serializable

/**
 * What RoomLivingActivity.launch hands to the room: the room record (name, number, channel), the
 * local seat's picture (callers pass it as both ownerName and ownerIc), the taken seats and their
 * count, and the tokens of the join reply.
 */
data class JoinRoomOutputModel(
    val roomName: String?,
    val ownerRoomId: String?,
    val channelId: String?,
    val ownerName: String?,
    val ownerIc: String?,
    val seats: List<RoomSeatModel>?,
    val ownerPosition: Int,
    val requestId: String?,
    val mToken: String?,
    val signalToken: String?,
    val joinOption: String?
) : Serializable
