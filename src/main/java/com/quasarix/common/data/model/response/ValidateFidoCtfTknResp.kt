/*
 * Maps the four strings of the reply, fidoStcCn, ctfTknVlYnCn, ctfTknRngCn and mnmCtfSn, to
 * ValidateFidoCtfTknData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.fido.ValidateFidoCtfTknData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ValidateFidoCtfTknResp(
    @SerializedName("fidoStcCn")
    val fidoStcCn: String? = null,
    @SerializedName("ctfTknVlYnCn")
    val ctfTknVlYnCn: String? = null,
    @SerializedName("ctfTknRngCn")
    val ctfTknRngCn: String? = null,
    @SerializedName("mnmCtfSn")
    val mnmCtfSn: String? = null,
) : ApiResponse<@Contextual ValidateFidoCtfTknData>() {
    /**
     * Each field is copied one to one with null replaced by an empty string, so callers must test
     * for an empty string rather than null.
     */
    override fun toMapper() = ValidateFidoCtfTknData(
        fidoStcCn = fidoStcCn ?: "",
        ctfTknVlYnCn = ctfTknVlYnCn ?: "",
        ctfTknRngCn = ctfTknRngCn ?: "",
        mnmCtfSn = mnmCtfSn ?: "",
    )
}
