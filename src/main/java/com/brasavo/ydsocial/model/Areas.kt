/*
 * Holds one area name, mapped to the JSON key "name".
 */
package com.brasavo.ydsocial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Areas(
    @SerialName("name")
    val areaName: String? = null
)
