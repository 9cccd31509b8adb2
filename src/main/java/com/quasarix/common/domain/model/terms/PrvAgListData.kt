/*
 * Holds four string fields that kotlinx.serialization encodes and decodes by property name.
 */
package com.quasarix.common.domain.model.terms

import kotlinx.serialization.Serializable

@Serializable
data class PrvAgListData(
    val mnmPrvId: String,
    val prvAgYn: String,
    val prvAgYnProcsDtm: String,
    val wconFomDvC: String,
)
