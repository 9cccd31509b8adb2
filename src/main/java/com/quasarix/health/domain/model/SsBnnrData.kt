/*
 * Serializable holder for one url string with a computed default.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * The default url is computed whenever no value is supplied.
 */
@Serializable
data class SsBnnrData(
    val url: String = STLcnt.STLcog(ByteArray(0), 1677830921, -66884256, false)
)
