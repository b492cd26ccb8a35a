/*
 * Holds a list of provinces; a missing provinces key decodes to an empty list.
 */
package com.brasavo.ydsocial.model

import kotlinx.serialization.Serializable

@Serializable
data class Provincess(
    val provinces: List<Provincesss> = listOf()
)
