/*
 * Defines one HTTP request and the shape of its reply: the outer class gives the endpoint path
 * through IRequestApi, and the nested classes mirror the reply JSON, from an envelope with code
 * and msg, to a list of entries, to each entry's coupons.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * The type value is the class's only property, and so the only state an instance holds besides its
 * fixed path.
 */
data class PriceVipApi(val type: String) : IRequestApi {
    override fun getApi(): String = "/appSocialize/userCard/getPrice"

    /**
     * The code and msg values are kept as strings.
     */
    data class PriceVipData(
        val code: String,
        val `data`: List<PriceVipChildData>,
        val msg: String
    )

    /**
     * Several fields are typed Any, so callers must check their runtime type before using them.
     */
    data class PriceVipChildData(
        val antimatterNum: Double,
        val couponInfoList: List<CouponInfo>,
        val createTime: String,
        val diamondNum: Double,
        val id: String,
        val jequirityNum: Any,
        val monthPrice: String,
        val name: String,
        val quarterPrice: Any,
        val type: String,
        val updateTime: Any,
        val yearPrice: Any,
        val couponCountAll: Any,
        val hasVip: String,
        val vipOverTime: String,
        val donateNum: String
    )

    /**
     * The discount field is the only nullable field in this class, so it is the only one that may
     * hold null.
     */
    data class CouponInfo(
        val couponBeginTime: Any,
        val couponEndTime: Any,
        val createId: Any,
        val createTime: String,
        val darkMatterNum: Double,
        val delFlag: String,
        val discount: Double?,
        val enable: String,
        val expireType: Any,
        val flag: String,
        val id: Int,
        val name: String,
        val newUser: Int,
        val platformType: String,
        val premiseAmount: Int,
        val receiveNumber: Int,
        val reduceAmount: Double,
        val remarks: Any,
        val showFlag: Int,
        val sort: Int,
        val stock: Any,
        val suitType: Any,
        val type: String,
        val updateTime: String,
        val useNumber: Int,
        val validBeginTime: Any,
        val validDays: Any,
        val validEndTime: Any,
        val version: Int,
        val vipConfigId: Int,
        val vipNumber: Int
    )
}
