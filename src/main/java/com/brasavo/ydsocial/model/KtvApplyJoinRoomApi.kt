/*
 * Builds a join-room request. setId stores the id and returns the same instance so calls can be
 * chained, and the nested classes model the response.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KtvApplyJoinRoomApi : IRequestApi
{

    // Stays null until setId is called, and setId also accepts null.
    private var id:String? = null

    fun setId(id:String?): KtvApplyJoinRoomApi {
        this.id = id
        return this
    }

    override fun getApi(): String {
        return "/appKtv/ktvRoomRecord/applyJoinRoom"
    }

    data class KtvApplyJoinRoomData(
        val code: String,
        val data: List<KtvInteractionRecordDetailChildData>,
        val msg: String
    )

    data class KtvInteractionRecordDetailChildData(
        val id: Int,
        val score: String,
        val giftNum: String,
        val ruby: String,
        val percent: String,
        val img: String
    )

}
