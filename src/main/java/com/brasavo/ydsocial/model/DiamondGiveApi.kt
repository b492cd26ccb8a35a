/*
 * Asks for the withdrawal amount and service fee for one diamond count, which may be null;
 * DiamondGiveData holds the reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 * @package com.brasavo.ydsocial.model
 * DiamondGiveApi 查询爱心豆提现金额与服务费
 */
data class DiamondGiveApi(
    val diamondCount: String?
) : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/diamondWithdrawInfo/getGive"
    }

    /**
     * 爱心豆提现金额与服务费
     */
    data class DiamondGiveData(
        // 免手续费提现数
        var serivceFree: String,
        // 实际得到的钱
        var accountPrice: String,
        // 手续费
        var serivcePrice: String
    )
}
