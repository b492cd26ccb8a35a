/*
 * Describes a request to a fixed KTV room seat detail path, holding two optional identifiers set
 * through chained setters, and models the response as an envelope wrapping a list of records with
 * users and gift entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KtvRecordDetailApi : IRequestApi {
    override fun getApi(): String {
        return "/appSocialize/KtvRoomSeat/detail"
    }

    private var id: String? = null
    private var targetId: String? = null

    /**
     * Returns this so setters chain, as in KtvRecordDetailApi().setId(a).setTargetId(b); passing
     * null leaves the field null.
     */
    fun setId(id: String?): KtvRecordDetailApi {
        this.id = id
        return this
    }

    fun setTargetId(targetId: String?): KtvRecordDetailApi {
        this.targetId = targetId
        return this
    }

    /**
     * Envelope: code and msg accompany the list of detail records.
     */
    data class KtvRecordDetailData(
        val code: String,
        val msg: String,
        val data: MutableList<KtvRecordDetailChildData>
    )

    data class KtvRecordDetailChildData(
        val id: String,
        val score: String,
        val nickName: String,
        val rewardRuby: String,
        val percent: String,
        val type: String,
        val roomName: String,
        val qrCode: String,
        val users: List<User>,
        val gitfList: List<Gitf>
    )

    data class User(
        val id: String,
        val headImg: String,
        val isMaster: String
    )

    data class Gitf(val giftNum: String, val giftUrl: String)
}
