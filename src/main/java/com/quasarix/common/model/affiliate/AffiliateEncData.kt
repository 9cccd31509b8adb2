/*
 * Holds four strings as one value that kotlinx.serialization can encode and decode.
 */
package com.quasarix.common.model.affiliate

import kotlinx.serialization.Serializable

/**
 * All four fields are non-null, so decoding fails if any is missing.
 */
@Serializable
data class AffiliateEncData(
    val mnmAflcmpC: String,
    val mnmAflcmpURL: String,
    val encrDta: String,
    val encrInclPsnDta: String
)
