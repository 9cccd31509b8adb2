/*
 * Holds six non-null string values in a data class that kotlinx.serialization can encode and
 * decode.
 */
package com.quasarix.health.domain.model.customerservice

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present.
 */
@Serializable
data class SearchQuasarixCustomerServiceData(
    val mnmCstSvDvC: String,
    val mnmCstSvUStrtDtm: String,
    val mnmCstSvUEndDtm: String,
    val mnmCstSvLtUDtm: String,
    val mnmCstSvVt1MrtnUYn: String,
    val useYn: String
)
