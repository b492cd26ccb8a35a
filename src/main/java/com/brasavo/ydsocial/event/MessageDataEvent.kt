package com.brasavo.ydsocial.event

/**
 * 消息 - 已读事件
 *
 * @property type 消息类型: "1" 系统, "2" 客服, "3" 动态, "4" 喜欢我
 */
data class MessageDataEvent(val type: String)
