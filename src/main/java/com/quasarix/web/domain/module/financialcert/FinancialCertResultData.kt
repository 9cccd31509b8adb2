/*
 * Holds a result record serializable by kotlinx.serialization; success and message must always be
 * supplied, while the remaining four fields fall back to defaults.
 */
package com.quasarix.web.domain.module.financialcert

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * type, signedVal and autoConnInfo default to one StringDecoder.decode call with identical
 * arguments, and errCode defaults to 0.
 */
@Serializable
data class FinancialCertResultData(
    val success: Boolean,
    val message: String,
    val type: String = StringDecoder.decode(-369285197, -1575095941, byteArrayOf(), -1935224665, false),
    val errCode: Int = 0,
    val signedVal: String = StringDecoder.decode(-369285197, -1575095941, byteArrayOf(), -1935224665, false),
    val autoConnInfo: String = StringDecoder.decode(-369285197, -1575095941, byteArrayOf(), -1935224665, false)
)
