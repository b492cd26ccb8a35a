/*
 * Describes the gift-list request: a category filter set through a chained setter, the endpoint
 * path, and wrapper and item classes for the returned list.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

//查询礼物类型
class GiftGiveApi : IRequestApi {
    //礼物类型
    private var categoryId: String? = null
    /**
     * Returns this so calls can be chained; null matches the default.
     */
    fun setCategoryId(categoryId: String?): GiftGiveApi {
        this.categoryId = categoryId
        return this
    }
    override fun getApi(): String {
        return "/appSocialize/gift/list"
    }

    data class GiftGiveData(
        var code: String,
        var msg: String,
        var data: MutableList<GiftGiveChildData>
    )

    /**
     * Only checked is a mutable Boolean, so it can change per item.
     */
    data class GiftGiveChildData(
        val id: String,
        val giftName: String,
        val price: String,
        val giftUrl: String,
        val effect: String,
        val delFlag: String,
        val createTime: String,
        val updateTime: String,
        val sales: String,
        var checked: Boolean
    )

}
