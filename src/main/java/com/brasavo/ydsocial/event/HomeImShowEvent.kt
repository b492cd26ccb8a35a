package com.brasavo.ydsocial.event

/**
 * 首页 - 最近联系人显示事件
 *
 * @property value "1" 显示第一组, 其他显示第二组
 */
data class HomeImShowEvent(val value: String)
