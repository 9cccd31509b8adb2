/*
 * Holds a download URL and a file name that kotlinx.serialization can encode and decode.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * When input omits filename, decoding uses the default from STLcnt.STLcom, called with fixed
 * arguments.
 */
@Serializable
data class DownloadFileData(
    val url: String,
    val filename: String = STLcnt.STLcom(-886668848, 1333519707, -73603701, ByteArray(0), false)
)
