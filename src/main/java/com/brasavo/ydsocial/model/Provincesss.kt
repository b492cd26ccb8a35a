/*
 * One province: the JSON name field maps to provinceName, and a missing cityList decodes as empty.
 */
package com.brasavo.ydsocial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Provincesss(
    @SerialName("name")
    val provinceName: String,
    val cityList: List<Citys> = listOf()
)
