package com.brasavo.ydsocial.event

/**
 * 消息 - 角标变化事件(删除消息后)
 *
 * @property badge 角标标识
 */
data class BadgeChange2Event(val badge: String)
