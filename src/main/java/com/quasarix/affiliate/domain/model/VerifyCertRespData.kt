/*
 * Domain result of a certificate check, holding a non-null success flag that VerifyCertResp fills.
 */
package com.quasarix.affiliate.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class VerifyCertRespData(
    val success: Boolean,
)
