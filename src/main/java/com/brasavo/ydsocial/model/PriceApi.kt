/*
 * Describes a price request sent to the fixed path returned by getApi. Data models the reply, and
 * its price list holds Price entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class PriceApi(val type:String):IRequestApi{
    override fun getApi(): String {
        return "/appSocialize/userCard/getPrice"
    }

    data class Data(
        val singleGroupTotal: String,
        val groupNum: String,
        val name: String,
        val privateChatNum: String,
        val videoExpire: String,
        val callExpire: String,
        val price: List<Price>,
    )

    /**
     * checked is var, so it can change after the reply is parsed.
     */
    data class Price(val freeType:String,val monthPrice:String,val name:String, var checked:Boolean)
}
