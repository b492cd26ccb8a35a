/*
 * Describes the request for the user's diamond and red-diamond holdings: the class supplies only a
 * fixed endpoint path, and the nested data class holds the returned values, nearly all as strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

//查询用户钻石红钻信息接口
class GetSelectPropertyApi : IRequestApi {
    /**
     * The class has no fields, so this path is the whole request; livenessPerson is the only
     * integer in the result.
     */
    override fun getApi(): String {
        return "/appSocialize/userInfo/selectProperty"
    }

    /**获取用户钻石红钻信息接口*/
    data class GetSelectPropertyData(
        //持有金豆
        var goldBeanCount: String,
        //人民币
        var money: String,
        //持有钻石
        var diamondCount: String,
        var diamondCountStr: String,
        var diamondValAll: String,
        var diamondValAllStr: String,
        //抗摩值
        var antimatterStr: String,
        //红钻价值（人民币）
        var redIewelCountAmount: String,
        var redIewelCount: String,
        var earningsRedIewelCount: String,
        var redIewelCountAmountStr: String,
        //是否有提现过
        var withdrawFlag: String,
        val livenessPerson: Int,
        val freezeDiamondCount: String,
        val freezeRedIewelCount: String
    )

}
