/*
 * Request description for the score card: getApi gives the path, the public id and targetId fields
 * are the parameters, and the response parses into the nested KtvScoreDetailData, whose fields are
 * all nullable so keys the server leaves out stay null.
 */
package com.brasavo.lib_base.model

import com.hjq.http.config.IRequestApi

/**
 * K歌记录 - 得分详情(分享卡片). id and targetId are the record row's.
 */
class KtvScoreDetailApi : IRequestApi {

    /**
     * A path only; the host comes from the HTTP client's own configuration.
     */
    override fun getApi(): String {
        return "/appKtv/KtvRoomSeat/getScoreDetail"
    }

    var id: String? = null

    var targetId: String? = null

    data class KtvScoreDetailData(
        val code: String?,
        val msg: String?,
        val data: Data?
    ) {
        /**
         * type "1" is a duet, "2" a solo. percent is the share of users beaten; rewardRuby the ores
         * earned, "0" or null for none.
         */
        data class Data(
            val type: String?,
            val nickName: String?,
            val score: String?,
            val percent: String?,
            val rewardRuby: String?,
            val roomName: String?,
            val qrCode: String?,
            val users: List<UsersBean>?,
            val gitfList: List<GitfListBean>?
        ) {
            data class UsersBean(
                @get:JvmName("getIsMaster")
                val isMaster: String?,
                val headImg: String?
            )

            /** A gift of the song, one row of the score card's GitfListAdapter; no caller reads a field of it. */
            class GitfListBean
        }
    }
}
