/*
 * Carries the token-processing response's access token, read from the JSON key accessToken;
 * toMapper copies it, null included, into the domain ProcessTknRisData.
 */
package com.quasarix.token.data.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.token.domain.model.ProcessTknRisData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class ProcessTknRisResp(
    @SerializedName("accessToken")
    val accessToken: String?,
) : ApiResponse<@Contextual ProcessTknRisData>() {
    override fun toMapper() = ProcessTknRisData(
        accessToken = accessToken,
    )
}
