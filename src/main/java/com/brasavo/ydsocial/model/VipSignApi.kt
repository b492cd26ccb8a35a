/*
 * Names the request path for the user card sign call and nests the data classes its reply maps
 * into: VipSignData holds msg, code and a VipSignChildData, which carries a list of VipDateSign
 * entries and a list of VipGenre entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VipSignApi: IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/userCard/sign"
    }
    /**
     * All three fields are nullable, so any of them may come back null after mapping.
     */
    data class VipSignData(
        var msg: String?,
        var code: String?,
        var data: VipSignChildData?,
    )

    data class VipSignChildData(
        val date: List<VipDateSign>,
        val day: Int,
        val price: Int,
        val pictureUrl: String,
        val vipGenre: List<VipGenre>,
    )
    data class VipDateSign(
        val number: String,
        val status: Any,
        val time: String,
        val type: String,
    )
    /**
     * Fields typed Any, here and in VipDateSign.status, accept any JSON value type.
     */
    data class VipGenre(
        val createTime: String,
        val date: Int,
        val discounting: Any,
        val id: Int,
        val manPrice: Double,
        val manPriceString: Any,
        val number: Int,
        val sex: Any,
        val sum: Int,
        val type: String,
        val vipConfigId: Int,
        val womanPrice: Double,
        val womanPriceString: Any
    )
}
