/*
 * Serializable city with its areas; the JSON key "name" fills cityName.
 */
package com.brasavo.ydsocial.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class City(
    @SerialName("name")
    val cityName:String? =null,
    val areaList:List<Area> = listOf()
)
