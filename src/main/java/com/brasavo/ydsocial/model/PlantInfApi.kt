/*
 * Requests plant information from the server: getApi gives the endpoint path, and PlantInfData
 * models the reply as a maximum level plus per-plant records.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class PlantInfApi : IRequestApi {

    override fun getApi(): String {
        return "/game/plantinfo/getPlantInfo"
    }

    data class PlantInfData(
        val maxLevel: Int,
        val plantInfos: List<PlantInfoChildData>
    )

    /**
     * Every field is a String, even counts, prices and levels, so callers parse them before any
     * arithmetic.
     */
    data class PlantInfoChildData(
        val antimatter: String,
        val cash: String,
        val consumePrice: String,
        val createTime: String,
        val delFlag: String,
        val diamond: String,
        val goldenBean: String,
        val highConsume: String,
        val id: String,
        val is_have: String,
        val num: String,
        val plantLevel: String,
        val plantName: String,
        val plantOutput: String,
        val plantUrl: String,
        val reGoldenBean: String,
        val recycle: String,
        val updateTime: String,
        val outPut: String
    )
}
