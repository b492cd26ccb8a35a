/*
 * Describes one paged query to the mall's goods list endpoint, together with the shape of the
 * reply it expects. The three private fields hold the search key and paging values, and each
 * setter fills one of them. SpuListData wraps the reply, whose rows are Row items. Each Row can
 * carry CouponInfo entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class SpuListApi : IRequestApi {

    /**
     * The returned path is fixed, so all instances target the same endpoint whatever the field
     * values.
     */
    override fun getApi(): String {
        return "/appMall/goodsSpu/spuList"
    }

    private var key: String? = null
    /**
     * Page values are kept as text rather than numbers, so callers pass them as strings, for
     * example "1" and "20"; any field left unset stays null.
     */
    private var pageNum: String? = null

    private var pageSize: String? = null

    /**
     * Each setter returns the same instance typed as IRequestApi, so chaining a second setter
     * needs a cast back to SpuListApi. Setters only overwrite their own field, so the order of
     * calls does not matter.
     */
    fun setKey(key: String?): IRequestApi = apply {
        this.key = key
    }

    fun setPageSize(pageSize: String?): IRequestApi = apply {
        this.pageSize = pageSize
    }

    fun setPageNum(pageNum: String?): IRequestApi = apply {
        this.pageNum = pageNum
    }

    /**
     * rows is a mutable list, so a caller can add later pages to it in place.
     */
    data class SpuListData(
        val code: String,
        val msg: String,
        val rows: MutableList<Row>,
        val total: Int
    )

    /**
     * Fields typed Any accept whatever value the reply holds there. Only couponInfo and type are
     * declared nullable.
     */
    data class Row(
        val activityType: String,
        val categoryFirst: String,
        val categorySecond: String,
        val categoryShopFirst: Any,
        val categoryShopSecond: Any,
        val couponInfo: List<CouponInfo>?,
        val createTime: String,
        val delFlag: String,
        val description: String,
        val freightTemplatId: String,
        val id: String,
        val isRecommend: Any,
        val key: Any,
        val multiple: Double,
        val name: String,
        val picUrls: String,
        val pointsDeductAmount: Any,
        val pointsDeductScale: Any,
        val pointsDeductSwitch: String,
        val pointsGiveNum: Any,
        val pointsGiveSwitch: Any,
        val priceDown: Double,
        val discountPriceDown: Double,
        val priceUp: Double,
        val recommendSort: Int,
        val saleNum: Int,
        val salesPrice: Any,
        val sellPoint: String,
        val shelf: String,
        val shopId: Int,
        val shopName: String,
        val sort: Int,
        val sortType: Any,
        val specType: String,
        val spuCode: String,
        val spuList: Any,
        val spuType: String,
        val type: String?,
        val updateTime: String,
        val verifyDetail: String,
        val verifyStatus: String,
        val goodsType: String,
        val advertType: String
    )

    /**
     * discount is the only nullable field; the other money amounts are non-null Doubles.
     */
    data class CouponInfo(
        val couponMoney: Double,
        val couponType: String,
        val createId: Int,
        val createTime: String,
        val darkMatterNum: Double,
        val delFlag: String,
        val discount: Double?,
        val enable: String,
        val expireType: String,
        val getBeginTime: Any,
        val getEndTime: Any,
        val id: Int,
        val isReceive: Any,
        val name: String,
        val newUser: Any,
        val premiseAmount: Double,
        val receiveNumber: Any,
        val reduceAmount: Double,
        val remarks: Any,
        val shopId: Int,
        val sort: Int,
        val stock: Int,
        val suitType: String,
        val supportType: Any,
        val type: String,
        val updateTime: String,
        val useNumber: Any,
        val validBeginTime: String,
        val validDays: Int,
        val validEndTime: String,
        val version: Int
    )
}
