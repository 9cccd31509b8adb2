/*
 * Reduces a certificate verify reply to the single success flag of VerifyCertRespData.
 */
package com.quasarix.affiliate.data.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.affiliate.domain.model.VerifyCertRespData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class VerifyCertResp(
    @SerializedName("success") val success: Boolean?,
) : ApiResponse<@Contextual VerifyCertRespData>() {
    /**
     * A missing or null success becomes false, so only an explicit true reports success.
     */
    override fun toMapper() = VerifyCertRespData(success = success ?: false)
}
