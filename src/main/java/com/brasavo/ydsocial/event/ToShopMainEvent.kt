package com.brasavo.ydsocial.event

/**
 * 跳转到商户主页 - 事件
 *
 * @property isShowIcon 是否显示图标
 */
data class ToShopMainEvent(val isShowIcon: Boolean)
