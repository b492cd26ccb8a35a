/*
 * Describes a gift exchange request: setData stores a list of gift id and count pairs, getApi
 * gives the path, and MineGiftExchangeData holds the code and msg reply.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MineGiftExchangeApi : IRequestApi {

    private var data: List< MineGiftExchangeApi.EditMineGiftExchangeData >?= null


    override fun getApi(): String {
        return "/appSocialize/giftRelated/giftExchange"
    }

    /**
     * Returns this for chaining; passing null clears any list set before.
     */
    fun setData(data: List< MineGiftExchangeApi.EditMineGiftExchangeData >?): MineGiftExchangeApi {
        this.data = data
        return this
    }


    /**
     * Gift id and count are both kept as strings.
     */
    data class EditMineGiftExchangeData(
        private var giftId: String,
        private var giftNum: String
    )
    data class MineGiftExchangeData(
        var msg: String,
        var code: String
    )
}
