/*
 * Serializable area record; the JSON key "name" maps to areaName.
 */
package com.brasavo.ydsocial.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Area(
    @SerialName("name")
    val areaName: String? = null
)
