/*
 * Carries a signed data string plus five companion string fields.
 */
package com.quasarix.common.domain.model.emergency

import kotlinx.serialization.Serializable

/**
 * Renaming a property changes its serialized key.
 */
@Serializable
data class EmgcElsgRequestData(
    val signedData: String,
    val mnmAflcmpC: String,
    val mnmCstMngtNo: String,
    val mnmCstSvDtlPgmNm: String,
    val mnmCstSvDvC: String,
    val srnId: String,
)
