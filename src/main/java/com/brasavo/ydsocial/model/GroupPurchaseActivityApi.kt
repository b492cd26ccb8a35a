/*
 * Describes the group-purchase activity goods request. Its path is the only request data, and its
 * reply comes in two shapes: rows at the top level, or rows nested under data.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * 商城 - 拼团活动商品
 */
class GroupPurchaseActivityApi : IRequestApi {

    override fun getApi(): String {
        return "/appMall/groupPurchaseActivity/list"
    }

    /**
     * The goods come in rows; the older shop screen code reads them from data.rows
     * (GroupPurchaseActivityChildData).
     */
    data class GroupPurchaseActivityData(
        val code: String,
        val msg: String,
        val rows: MutableList<Row>?
    )

    /**
     * The wrapped shape: code and msg, with the rows one level down. Both data and rows may be
     * null.
     */
    data class GroupPurchaseActivityChildData(
        val code: String,
        val msg: String,
        val data: GroupPurchaseActivityChild?
    )

    data class GroupPurchaseActivityChild(
        val rows: MutableList<Row>?
    )

    /**
     * picUrls holds one URL or several joined by commas.
     */
    data class Row(
        val goodsId: String?,
        val skuId: String?,
        val picUrls: String,
        val newMinPrice: String?
    )
}
