package com.brasavo.ydsocial.event

/**
 * 单聊 - 事件
 *
 * @property imAccount 用户IM账号
 * @property positionValue 位置值
 */
data class TOP2PEvent(val imAccount :String, val positionValue:Int)
