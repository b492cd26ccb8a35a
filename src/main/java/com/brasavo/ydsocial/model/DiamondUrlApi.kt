/*
 * Supplies the server path for the diamond withdrawal URL; DiamondUrlData holds the returned url.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

// 提现钻石共用地址
class DiamondUrlApi : IRequestApi {
    // 接口地址
    override fun getApi(): String {
        return "/appSocialize/diamondWithdrawInfo/getUrl"
    }

    data class DiamondUrlData(
        var url: String
    )

}
