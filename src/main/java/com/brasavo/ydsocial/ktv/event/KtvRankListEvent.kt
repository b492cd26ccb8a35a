package com.brasavo.ydsocial.ktv.event

/**
 * The song search text typed on KtvRankListActivity, for the chart pages to filter by.
 */
data class KtvRankListEvent(
    val name: String
)
