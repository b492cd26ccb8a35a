/*
 * Describes a paged request for gift-related records. The class's fields carry the request values
 * and getApi supplies the endpoint path. The nested classes model the reply: a total, code and msg
 * alongside rows, where each row holds gift, sender, receiver and price fields plus a list of gift
 * entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

data class MineGiftRelatedApi (
    val type: String,
    val pageNum: String?,
    val pageSize: String?
) : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/giftRelated/list"
    }
    /**
     * The reply envelope, whose rows hold the page of records returned.
     */
    data class MineGiftRelatedData(
        var total:Int,
        var code:String,
        var msg:String,
        var rows:MutableList<MineGiftRelatedChildData>
    )
    data class MineGiftRelatedChildData(
        val giftName: String ,
        val price: String ,
        val giftUrl: String,
        val giftId: String,
        val giftCount:String ,
        val createTime :String,
        val userId :String,
        val nickName :String,
        val receiveUserId  :String,
        val receiveNickName  :String,
        val serviceId  :String,
        val rubyAccountCount  :String,
        val rubyCount  : String,
        val servicePrice  :String,
        val giftInfo  :String,

        val giftInfoArray :List<MineGiftRelatedChild2Data>)
    /**
     * Each entry repeats id, price, name and URL per gift, with giftNum as a string.
     */
    data class MineGiftRelatedChild2Data(
        val giftId: String, val price: String, val giftName : String, val giftNum :String ,val giftUrl : String
    )
}
