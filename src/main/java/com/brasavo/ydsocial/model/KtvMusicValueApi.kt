/*
 * Request for a music value looked up by key: setKey returns the same object for chaining, and the
 * reply's data field is a KtvRoomLivingChildData object, not a string.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KtvMusicValueApi: IRequestApi {

    private var key:String? = null

    fun setKey(key: String?): KtvMusicValueApi {
        this.key = key
        return this
    }

    override fun getApi(): String = "/appKtv/ktvRoomRecord/getMusicValue"
    data class KtvMusicValueData(
        val code: String,
        val `data`: KtvRoomLivingChildData,
        val msg: String
    )
}
