package com.brasavo.ydsocial.event

/**
 * IM 重新登录完成 - 事件
 *
 * @property data 附带数据
 */
data class LoginMessageEvent(val data: String)
