/*
 * Serializable bean of mutable properties with defaults: headUrl starts empty, status and id start
 * at zero, and the rest stay null until set. Being Serializable lets it be put in an Intent or a
 * Bundle.
 */
package io.agora.scene.base.api.model

import java.io.Serializable

/**
 * The local user of a KTV room: profile of the seat it holds, its RTC uid (id, and userNo as
 * text), the room token and the id of its seat (ktvRoomSeatsId).
 */
class User : Serializable {
    var headUrl: String = ""
    var name: String? = null
    var status: Int = 0
    var userNo: String? = null
    var token: String? = null
    var id: Long = 0
    var ktvRoomSeatsId: String? = null
}
