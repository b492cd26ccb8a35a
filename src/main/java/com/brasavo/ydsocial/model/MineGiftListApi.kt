/*
 * Describes a request for the backpack list, with a wrapper holding code, message and the items,
 * where each item carries gift details as strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class MineGiftListApi : IRequestApi{
    data class MineGiftListData(
        var code:String,
        var msg:String,
        var data : List<MineGiftListChildData>
    )

    /**
     * Only checked is a var; every other field is a val and cannot change after construction.
     */
    data class MineGiftListChildData(
        val id:String,
        val userId:String,
        val giftId:String,
        val giftCount:String,
        val createTime:String,
        val updateTime:String,
        val giftUrl:String,
        val giftName:String,
        val price:String,
        var checked:Boolean
    )

    override fun getApi(): String {
        return "/appSocialize/backpack/list"
    }
}
