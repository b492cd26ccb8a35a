/*
 * Request for the game photo receive endpoint. Callers chain the setters, each of which returns
 * this object, to fill the cash, photo id and splinter list, and get back only a code and message.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class ReceiveCashRewardsApi: IRequestApi {

    data class ReceiveCashRewardsData(val code:String,val msg:String)
    override fun getApi(): String {
        return "/game/userphoto/receive";
    }


    private var cash: String? = null
    private var gamePhotoId: String? = null
    private var userSplinters: List<String>? = null

    fun setCash(cash: String?): ReceiveCashRewardsApi {
        this.cash = cash
        return this
    }

    fun setGamePhotoId(gamePhotoId: String?): ReceiveCashRewardsApi {
        this.gamePhotoId = gamePhotoId
        return this
    }

    fun setUserSplinters(userSplinters: List<String>?): ReceiveCashRewardsApi {
        this.userSplinters = userSplinters
        return this
    }



}
