/*
 * Serializable holder for one url, whose default comes from STLcnt.STLcoi.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * When decoding, a missing url field falls back to that default.
 */
@Serializable
data class MjlyGudBnnrData(
    val url: String = STLcnt.STLcoi(641874455, -1462477000, byteArrayOf(), false),
)
