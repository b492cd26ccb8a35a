/*
 * Describes the shop's recommended-category request. Its reply may carry the same category records
 * in either data or rows, and both are nullable.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 商城 - 推荐分类(VIP兑换、预售、特惠、官方推荐...)
 */
class GroupPurchaseApi : IRequestApi {

    override fun getApi(): String {
        return "/appMall/groupPurchase/list"
    }

    /**
     * The categories come in data; the older shop screen code reads them from rows.
     */
    data class GroupPurchaseData(
        val code: String,
        val msg: String,
        val data: MutableList<GroupPurchaseChildData>?,
        val rows: MutableList<GroupPurchaseChildData>?
    )

    /**
     * Every field is nullable.
     */
    data class GroupPurchaseChildData(
        val activityId: String?,
        val activityName: String?,
        val activityType: String?,
        val activityUrl: String?
    )
}
