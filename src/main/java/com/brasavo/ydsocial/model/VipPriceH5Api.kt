/*
 * Describes one request endpoint for the com.hjq.http client and the shape of its reply. getApi
 * supplies the endpoint path, and the nested data classes model the response: an envelope with
 * code, msg and a list of price entries. Each entry carries feature flags as strings and groups
 * further options into small setting objects.
 */
package com.brasavo.ydsocial.model

import com.hjq.http.config.IRequestApi

class VipPriceH5Api : IRequestApi {
    /**
     * Returns only the path, with no host part.
     */
    override fun getApi(): String {
        return "/appSocialize/userCard/getVipPriceH5"
    }

    data class VipPriceH5Data(
        val code :String,
        val data:  MutableList<VipPriceH5ChildData>,
        val msg :String
    )
    /**
     * Every field except isSelected is read-only; isSelected is a var defaulting to false, so it
     * can be toggled after the entry is built.
     */
    data class VipPriceH5ChildData(
        val id :String,
        val vipGrade :String,
        val type :String,
        val vipName :String,
        val name :String,
        val advertisingSwitch :String,
        val gamePower :String,
        val donateSwitch :String,

        val livenessNum :Int,
        val donateNum :Int,

        val serviceFree :Double,
        val increaseExposure :String,
        val unlockFeaturesNear :String,
        val unlockQuickPairing :String,
        val checkWhoLikesMe :String,
        val unlockMyVisitors :String,

        val automaticMotionSetting : AutomaticMotionSetting,
        val diamondSetting : DiamondSetting,
        val redSendSetting : RedSendSetting,
        val jequiritySetting : JequiritySetting,
        val antimatterSetting : AntimatterSetting,
        val priceSetting : PriceSetting,

        val highlightSwitch :String,
        val isVip :String,
        val overTime :String?,

        val money :String,
        val experienceCard :Any,
        var isSelected :Boolean =false,
    )

    /**
     * 自动搭讪
     */
    data class AutomaticMotionSetting(
        val accostNum :String?,
        val accostPersonNum :String?,
        val `switch` :String
    )

    /**
     * Each setting pairs an amount with a switch string; the backticks are needed because switch
     * is a Kotlin keyword.
     */
    data class DiamondSetting(
        val diamondNum :Int,
        val `switch` :String
    )

    data class RedSendSetting(
        val redSendCount :String,
        val `switch` :String
    )

    data class JequiritySetting(
        val jequirityNum :String?,
        val `switch` :String
    )
    /**
     * 反物质
     */
    data class AntimatterSetting(
        val antimatterNum :String,
        val `switch` :String
    )

    /**
     * Only discounting is numeric here; price and date stay strings.
     */
    data class PriceSetting(
        val date :String,
        val price :String,
        val discounting :Double,
        val type :String
    )

}
