/*
 * Serializable record pairing a type and key with a value and due date that have defaults.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * When decoding, kotlinx serialization fills a missing value or dueDate with its default.
 */
@Serializable
data class AccessEncStorageData (
    val type: String,
    val key: String,
    val value: String = STLcnt.STLcog(ByteArray(0), 868138324, 1852950049, false),
    val dueDate: String = STLcnt.STLcog(ByteArray(0), 868138324, 1852950049, false)
)
