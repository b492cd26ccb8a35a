/*
 * Names the endpoint that returns diamond and love-bean balances, with DiamondData as its reply
 * shape; the request has no fields of its own, so it sends no parameters.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @package com.brasavo.ydsocial.model
 * DiamondApi
 */
class DiamondApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/diamondWithdrawInfo/getDiamond"
    }

    /**
     * Counts, fees and expiry time are all non-null strings, not numbers.
     */
    data class DiamondData(
        // 彩钻余额
        var diamondCount: String,
        // 爱心豆数量
        var giveDiamondCount: String,
        // 爱心豆过期时间
        var effectTime: String,
        // 爱心豆手续费
        var servicePrice: String,
        // 赠送彩钻余额文案
        var giveDiamondCountStr: String,
        // 爱心豆手续费文案
        var servicePriceStr: String,
        // 彩钻余额文案
        var diamondCountStr: String
    )

}
