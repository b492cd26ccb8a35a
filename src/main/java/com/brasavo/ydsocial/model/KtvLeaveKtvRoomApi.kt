/*
 * Request to leave a room by id: setId stores the id and returns the same object for chaining, and
 * the reply holds code, data and msg strings.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KtvLeaveKtvRoomApi: IRequestApi {
    private var id:String? = null


    fun setId(id: String?) : KtvLeaveKtvRoomApi{
        this.id = id
        return this
    }

    override fun getApi(): String = "/appKtv/ktvRoomRecord/leaveKtvRoom"

    data class KtvLeaveKtvRoomApiData(
        val code: String,
        val `data`: String,
        val msg: String
    )
}
