/*
 * Serializable data holder pairing the exstYn string with a list of FileInfosData entries.
 */
package com.quasarix.common.domain.model.tts

import kotlinx.serialization.Serializable

@Serializable
data class TtsFileInfoData(
    val exstYn: String,
    val fileInfos: List<FileInfosData>
)
