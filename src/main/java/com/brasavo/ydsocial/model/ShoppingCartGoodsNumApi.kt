/*
 * Describes a request with no parameters whose reply carries its data as a String beside code and
 * message fields.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ShoppingCartGoodsNumApi : IRequestApi {
    override fun getApi(): String {
        return "/appMall/shoppingCart/goodsNum"
    }

    data class ShoppingCartGoodsNumData(
        val code: String,
        val data: String,
        val msg: String
    )
}
