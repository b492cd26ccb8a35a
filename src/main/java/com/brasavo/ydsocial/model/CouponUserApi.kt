/*
 * Builds a coupon-user request whose coupon id and type are filled by chained setters that each
 * return the same instance. It also names the endpoint and models the code, message and data
 * string of the reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class CouponUserApi : IRequestApi {

    private var couponId: String? = null
    private var couponType: String? = null

    fun setCouponId(couponId: String?): CouponUserApi {
        this.couponId = couponId
        return this
    }

    fun setCouponType(couponType: String?): CouponUserApi {
        this.couponType = couponType
        return this
    }

    override fun getApi(): String {
        return "/appMall/couponUser"
    }

    data class CouponUserData(
        val code: String,
        val msg: String,
        val data: String
    )
}
