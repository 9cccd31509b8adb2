/*
 * Carries a selected file's name, size and Base64 content as strings, serializable with
 * kotlinx.serialization.
 */
package com.quasarix.core_libs.quariro.data

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Every property defaults to the same STLcnt.STLcoq call, so decoded input may omit any field.
 */
@Serializable
data class SelectImageData(
    val fileName: String = STLcnt.STLcoq(840473510, -136102391, 448805769, ByteArray(0), 660321235, false),
    val fileSize: String = STLcnt.STLcoq(840473510, -136102391, 448805769, ByteArray(0), 660321235, false),
    val fileBase64String: String = STLcnt.STLcoq(840473510, -136102391, 448805769, ByteArray(0), 660321235, false)
)
