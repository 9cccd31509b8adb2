/*
 * Serializable value holding a selected image's name, size and Base64 content, each defaulting to
 * empty.
 */
package net.ib.android.smcard.refac.ui.mscan.data

import kotlinx.serialization.Serializable

@Serializable
data class SelectImageData(
    val fileName: String = "",
    val fileSize: String = "",
    val fileBase64String: String = ""
)
