/*
 * Maps exstYn and the fileInfos list of the tts file info reply to TtsFileInfoData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.tts.FileInfosData
import com.quasarix.common.domain.model.tts.TtsFileInfoData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TtsFileInfoRes(
    @SerializedName("exstYn")
    val exstYn: String? = null,
    @SerializedName("fileInfos")
    val fileInfos: @Contextual List<FileInfosData>? = null,
) : ApiResponse<@Contextual TtsFileInfoData>() {
    /**
     * A missing exstYn becomes an empty string and a missing fileInfos becomes an empty list; the
     * two defaults are applied independently.
     */
    override fun toMapper() = TtsFileInfoData(
        exstYn = exstYn ?: "",
        fileInfos = fileInfos ?: emptyList(),
    )
}
