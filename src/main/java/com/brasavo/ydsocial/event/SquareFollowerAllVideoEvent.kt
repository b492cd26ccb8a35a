package com.brasavo.ydsocial.event

/**
 * 关注变化 - 列表刷新事件
 *
 * @property data 附带数据
 */
data class SquareFollowerAllVideoEvent(val data: String)
