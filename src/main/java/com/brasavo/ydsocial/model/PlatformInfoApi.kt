/*
 * Describes a request for the platform-info endpoint through the EasyHttp library's request
 * interface, alongside a data class of BigDecimal revenue and diamond figures.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi
import java.math.BigDecimal

class PlatformInfoApi: IRequestApi {
    /**
     * Returns one fixed path, so every use of this request targets the same endpoint.
     */
    override fun getApi(): String {
        return "/appSocialize/userInfo/platformInfo"
    }


    /**
     * Every field is a non-null BigDecimal, so decimal amounts stay exact instead of taking
     * floating-point rounding.
     */
    data class PlatformInfoData(
        var todayRevenue: BigDecimal,
        var platformSubstractDiamonds: BigDecimal,
        var weekRevenue: BigDecimal,
        var threeMonthRevenue: BigDecimal,
        var oneMonthRevenue: BigDecimal,
        var sumRevenue: BigDecimal,
        var platformDiamondVal: BigDecimal,
        var platformDestroyDiamondVal: BigDecimal,
        var platformReleaseDiamonds: BigDecimal,
        var singleDiamondVal: BigDecimal,
        var platformDestoryDiamonds: BigDecimal)

}
