package com.brasavo.ydsocial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 树形结构的model类
 */
@Serializable
data class Citys(
        @SerialName("name")
        val cityName: String? = null,
        val areaList: List<Areas> = emptyList()
)
