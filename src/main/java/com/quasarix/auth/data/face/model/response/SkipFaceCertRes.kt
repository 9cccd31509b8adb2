/*
 * Maps a face check skip reply of two Boolean keys into SkipFaceCertModel.
 */
package com.quasarix.auth.data.face.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.face.model.SkipFaceCertModel
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class SkipFaceCertRes(
    @SerializedName("isSkip")
    val isSkip: Boolean? = null,
    @SerializedName("logEnabled")
    val logEnabled: Boolean? = null,
) : ApiResponse<@Contextual SkipFaceCertModel>() {
    /**
     * Both flags default to false, so a reply without isSkip means the check is not skipped and
     * logging is off.
     */
    override fun toMapper() = SkipFaceCertModel(
        isSkip = isSkip ?: false,
        logEnabled = logEnabled ?: false,
    )
}
