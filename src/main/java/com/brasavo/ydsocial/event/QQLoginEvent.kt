package com.brasavo.ydsocial.event

/**
 * QQ登录事件
 *
 * @property access QQ授权凭证
 */
data class QQLoginEvent(val access : String)
