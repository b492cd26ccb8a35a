package com.brasavo.ydsocial.event

/**
 * 首页 - 定位城市名称事件
 *
 * @property name 城市名称
 */
data class HomeNameEvent(val name: String)
