package com.brasavo.ydsocial.event

/**
 * 我的团队 - 昨日收益状态更新事件
 *
 * @property sort 排序方式标识
 * @property hasIncome 是否有收益
 */
data class MineTeamYesterdayIncomeEvent(val sort: String, val hasIncome: String)
