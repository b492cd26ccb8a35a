/*
 * Request for the /appSocialize/giftRelated/GameGiftGive path naming a channel, a gift, a count
 * and target ids, each set through a setter returning this for chaining.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class GameGiftGiveApi: IRequestApi {
    private var chanId: String? = null
    fun setChanId(chanId: String?):GameGiftGiveApi{
        this.chanId = chanId
        return this
    }
    private var giftId: String? = null
    fun setGiftId(giftId: String?):GameGiftGiveApi{
        this.giftId = giftId
        return this
    }
    /**
     * The count is held as a String, not a number.
     */
    private var giftNum: String? = null
    fun setGiftNum(giftNum: String?):GameGiftGiveApi{
        this.giftNum = giftNum
        return this
    }
    /**
     * Several targets can go in one request; passing null leaves the list unset.
     */
    private var targetIds: List<String>? = null
    fun setTargetIds(targetIds: List<String>?):GameGiftGiveApi{
        this.targetIds = targetIds
        return this
    }

    override fun getApi(): String {
        return "/appSocialize/giftRelated/GameGiftGive"
    }

    data class GameGiftGiveData (
        val code:String,
        val data:String,
        val msg:String
    )

}
