/*
 * Immutable holder of string fields and one string list with no logic of its own, which
 * kotlinx.serialization encodes and decodes.
 */
package com.quasarix.settings.domain.model

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys, so renaming one breaks decoding of existing input.
 */
@Serializable
data class SearchSappRectVerData(
    val mblOsDvC: String,
    val apstDvC: String,
    val mblSappVerNm: String,
    val mblSappRectVerNm: String,
    val mblSappPkgNm: String,
    val mblSappUpdtTpc: String,
    val msgCn: String,
    val mblSappUpdtApstUrl: String,
    val mnmSappVerRgDtm: String,
    val mblSappVerUpdtCn: String,
    val pcrtPlyRtp: List<String>,
)
