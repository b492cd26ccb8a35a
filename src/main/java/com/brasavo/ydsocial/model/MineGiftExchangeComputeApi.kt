/*
 * Describes a request to the gift exchange compute endpoint: the response data class holds prices
 * and counts as strings, and the request body is a list of gift id and count pairs.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MineGiftExchangeComputeApi : IRequestApi{
    data class MineGiftExchangeComputeData(
        var giftSevicePrice:String,
        var rubyAccountCount:String,
        var rubyCount:String,
        var giftNum:String,
    )

    data class EditMineGiftExchangeComputeData(
        private val giftId : String,
        private val giftNum : String
    )

    private lateinit var data : List<EditMineGiftExchangeComputeData>

    /**
     * Replaces any earlier list and returns the same object typed as IRequestApi, so it can be
     * passed straight on as the request; data has no value until this runs.
     */
    fun setData(data : List<EditMineGiftExchangeComputeData>) : IRequestApi{
        this.data = data
        return this
    }

    override fun getApi(): String {
        return   "/appSocialize/giftRelated/giftExchangeCompute"
    }
}
