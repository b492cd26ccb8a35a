package com.brasavo.ydsocial.event

/**
 * 一键登录 - 事件
 *
 * @property type 登录类型标识
 * @property show 是否显示
 */
data class OneClickLoginEvent(val type:String, val show:String)
