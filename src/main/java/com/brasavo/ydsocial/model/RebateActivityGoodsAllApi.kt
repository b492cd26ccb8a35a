/*
 * Models one request to the mall's rebate-activity goods list and the nested shape of its reply.
 * The request class supplies only the endpoint path. The reply wraps a list of entries, each
 * pairing one SKU and one SPU with its coupons. Fields typed Any have no fixed type here, so code
 * reading them must check or cast first.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class RebateActivityGoodsAllApi:IRequestApi {
    /**
     * Returns only the relative path, with no query parameters; the request library joins it with
     * its configured server host.
     */
    override fun getApi(): String {
        return "/appMall/rebateActivityGoods/getList"
    }

    /**
     * Outer reply envelope: code and msg are Strings, so any status check must compare against
     * string values. data is a non-nullable list.
     */
    data class RebateActivityGoodsAllData(
        val code: String,
        val `data`: List<RebateActivityGoodsAllChildData>,
        val msg: String
    )

    /**
     * One list entry. spuId is a String here but an Int in GoodsSku, so matching the two needs a
     * conversion. couponInfoId is a single String, while couponInfos holds full coupon objects.
     */
    data class RebateActivityGoodsAllChildData(
        val couponInfoId: String,
        val couponInfoIds: Any,
        val couponInfos: List<CouponInfo>,
        val goodsSku: GoodsSku,
        val goodsSpu: GoodsSpu,
        val id: Int,
        val num: Int,
        val oldSpuId: Int,
        val shopId: Int,
        val skuId: Int,
        val spuId: String
    )

    /**
     * premiseAmount and reduceAmount are Doubles. Flags such as enable and delFlag are String
     * codes rather than Booleans. All times stay unparsed Strings.
     */
    data class CouponInfo(
        val couponMoney: Any,
        val couponType: Any,
        val createId: Int,
        val createTime: String,
        val darkMatterNum: Double,
        val delFlag: String,
        val discount: Any,
        val enable: String,
        val expireType: String,
        val getBeginTime: String,
        val getEndTime: String,
        val id: Int,
        val isReceive: Any,
        val name: String,
        val newUser: String,
        val premiseAmount: Double,
        val receiveNumber: Int,
        val reduceAmount: Double,
        val remarks: Any,
        val shopId: Int,
        val sort: Int,
        val stock: Int,
        val suitType: String,
        val supportType: String,
        val type: String,
        val updateTime: String,
        val useNumber: Int,
        val validBeginTime: String,
        val validDays: Any,
        val validEndTime: String,
        val version: Int
    )

    /**
     * Only salesPrice is numeric; costPrice and marketPrice are typed Any.
     */
    data class GoodsSku(
        val costPrice: Any,
        val createTime: String,
        val enable: String,
        val firstRebate: Any,
        val id: Int,
        val marketPrice: Any,
        val num: Any,
        val picUrls: Any,
        val pointsGiveNum: Int,
        val pointsGiveSwitch: String,
        val salesPrice: Double,
        val shopId: Int,
        val skuCode: Any,
        val spuId: Int,
        val stock: Int,
        val updateTime: String,
        val version: Int,
        val volume: Double,
        val weight: Double
    )

    /**
     * picUrls is a single String here, unlike the Any-typed picUrls in GoodsSku.
     */
    data class GoodsSpu(
        val activityType: String,
        val categoryFirst: String,
        val categorySecond: String,
        val categoryShopFirst: Any,
        val categoryShopSecond: Any,
        val couponInfo: Any,
        val createTime: String,
        val delFlag: String,
        val description: String,
        val freightTemplatId: String,
        val id: Int,
        val isRecommend: String,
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
        val spuCode: Any,
        val spuList: Any,
        val spuType: String,
        val type: Any,
        val updateTime: String,
        val verifyDetail: Any,
        val verifyStatus: String
    )
}
