package com.brasavo.ydsocial.event

/**
 * 动态 - 发布后刷新事件
 *
 * @property data 附带数据
 */
data class MineVideoRefreshEvent(val data: String)
