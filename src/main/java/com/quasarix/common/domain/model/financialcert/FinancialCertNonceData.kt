/*
 * Carries one nonce string through kotlinx serialization.
 */
package com.quasarix.common.domain.model.financialcert

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * An omitted nonce defaults to the StringDecoder.decode result.
 */
@Serializable
data class FinancialCertNonceData(
    val nonce: String = StringDecoder.decode(-1619387438, -213696912, byteArrayOf(), 1275268601, false),
)
