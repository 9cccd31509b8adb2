package com.quasarix.token.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.token.domain.model.ProcessTknRisData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class ProcessTknRisResp(
    @SerializedName("accessToken")
    val accessToken: String?,
) : ApiResponse<ProcessTknRisData>() {
    override fun toMapper() = ProcessTknRisData(
        accessToken = accessToken,
    )
}
