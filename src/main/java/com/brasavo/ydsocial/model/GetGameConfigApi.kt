/*
 * Queries the game price configuration without parameters; the reply maps to GetGameConfigData,
 * which wraps one GetGameConfigChildData.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

/**
 *    desc   : 查询游戏价格配置
 */
class GetGameConfigApi : IRequestApi {

    override fun getApi(): String {
        return "/game/gameRoomInfo/getGameConfig"
    }

    data class GetGameConfigData(
        val code: String,
        val data: GetGameConfigChildData,
        val msg: String
    )

    data class GetGameConfigChildData(
        val id: String,
        val charge: String?,
        val price: String,
        val priceStr: String,
        val regulation: String
    )

}
