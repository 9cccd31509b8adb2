/*
 * Holds a type, key and value as a kotlinx-serializable record.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * When value is missing from decoded input, it falls back to the STLcnt.STLcom result.
 */
@Serializable
data class AccessStorageData(
    val type: String,
    val key: String,
    val value: String = STLcnt.STLcom(-1777581710, -299508355, 770322788, ByteArray(0), false),
)
