/*
 * Describes a paged query of diamond withdrawal records. The constructor carries the page number,
 * page size and a flag, all as strings. The reply maps to DiamondWithData, whose rows list holds
 * DiamondWithChildData entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi
import java.math.BigDecimal

data class DiamondWithdrawApi(
    val pageNum: String,
    val pageSize: String,
    val flag: String
) : IRequestApi {
    // 接口地址
    override fun getApi(): String {
        return "/appSocialize/diamondWithdrawInfo/getDiamondWithdraw"
    }

    data class DiamondWithData(
        var msg: String,
        var code: String,
        var rows: MutableList<DiamondWithChildData>,
        var total: Int
    )

    /**
     * Counts and prices use BigDecimal rather than floating types, so these amounts stay exact
     * once parsed.
     */
    data class DiamondWithChildData(
        val id: Long,
        val nickName: String,
        val username: String,
        val donationCode: String,
        val diamondCount: BigDecimal,
        val accountPrice: BigDecimal,
        val createTime: String,
        val getStatus: String
    )

}
