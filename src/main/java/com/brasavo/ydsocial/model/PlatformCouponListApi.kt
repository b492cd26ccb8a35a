/*
 * Names the platform coupon list endpoint and models its reply: status code and message, coupon
 * rows and a total.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class  PlatformCouponListApi : IRequestApi {

    override fun getApi(): String {
        return "/appMall/couponInfoPlatform/platformCouponList"
    }

    data class PlatformCouponListData(

        val code: String,
        val msg: String,
        val rows: MutableList<PlatformCouponListChildData>,
        val total: Int
    )

    /**
     * Amounts are Doubles; drawDown alone is var, so it can change after parsing.
     */
    data class PlatformCouponListChildData(
        val couponId:String,
        val darkMatterNum:Double,
        val discount:Double,
        var drawDown:String,
        val goodsList:Any,
        val name:String,
        val newUser: Int,
        val premiseAmount:Double,
        val reduceAmount:Double,
        val type:String,
    )
}
