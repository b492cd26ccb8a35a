/*
 * Describes the request for the KTV room's default settings: getApi supplies the endpoint path,
 * and the nested classes model the reply, where KtvRoomSettingData wraps one
 * KtvRoomSettingChildData holding a list of KtvRoomSetReward entries.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class KtvRoomSettingApi: IRequestApi {
    //听我唱K歌房默认设置
    override fun getApi(): String {
        return "/appKtv/ktvRoomRecord/getKtvRoomSetting"
    }

    data class KtvRoomSettingData(
        val code: String,
        val `data`: KtvRoomSettingChildData,
        val msg: String
    )

    data class KtvRoomSettingChildData(
        val chorus: String,
        val createTime: String,
        val grabSong: String,
        val id: String,
        val interactivityLevel: String,
        val ktvRoomSetRewards: List<KtvRoomSetReward>,
        val rule: String,
        val selfHi: String,
        val updateTime: String,
        val violationNum: String
    )

    /**
     * Every field here, score and reward included, is a String, so numeric use needs parsing
     * first.
     */
    data class KtvRoomSetReward(
        val createTime: String,
        val id: String,
        val ktvRoomSetId: String,
        val reward: String,
        val score: String,
        val updateTime: String
    )
}
