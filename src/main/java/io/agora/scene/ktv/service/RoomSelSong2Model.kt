/*
 * Immutable record of seven string fields; equality, hashing and copy() compare all of them.
 */
package io.agora.scene.ktv.service

data class RoomSelSong2Model(
    val id: String,
    val userId: String,
    val songInfoCode: String,
    val name: String,
    val singer: String,
    val songInfoId: String,
    val rtcUid: String
)
