package com.brasavo.ydsocial.event

/**
 * 我的团队 - 排序更新事件
 *
 * @property sort 排序方式标识
 */
data class MineTeamEvent(val sort: String)
