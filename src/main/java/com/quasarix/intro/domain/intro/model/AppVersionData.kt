/*
 * Model of five nullable string fields, encoded and decoded with kotlinx.serialization.
 */
package com.quasarix.intro.domain.intro.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input missing any key still decodes.
 */
@Serializable
data class AppVersionData(
    val mblSappVerNm: String? = null,
    val mblSappRectVerNm: String? = null,
    val mblSappUpdtTpc: String? = null,
    val mblSappUpdtApstURL: String? = null,
    val msgCN: String? = null,
)
