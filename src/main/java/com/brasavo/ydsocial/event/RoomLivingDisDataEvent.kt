package com.brasavo.ydsocial.event

/**
 * 房间 - 徽章数据事件
 *
 * @property badge 徽章标识
 */
data class RoomLivingDisDataEvent(var badge: String)
