/*
 * Maps an ID card check skip reply of two Boolean keys into SkipIdCardCertModel.
 */
package com.quasarix.auth.data.idcard.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.idcard.model.SkipIdCardCertModel
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class SkipIdCardCertRes(
    @SerializedName("isSkip")
    val isSkip: Boolean? = null,
    @SerializedName("logEnabled")
    val logEnabled: Boolean? = null,
) : ApiResponse<@Contextual SkipIdCardCertModel>() {
    /**
     * Absent flags become false, so a reply with neither key means no skip and no logging.
     */
    override fun toMapper() = SkipIdCardCertModel(
        isSkip = isSkip ?: false,
        logEnabled = logEnabled ?: false,
    )
}
