/*
 * Maps the nonce of the reply to FinancialCertNonceData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.financialcert.FinancialCertNonceData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class FinancialCertNonceRes(
    @SerializedName("nonce")
    val nonce: String? = null,
) : ApiResponse<@Contextual FinancialCertNonceData>() {
    /**
     * When nonce is null, the fallback is the result of StringDecoder.decode with these fixed
     * arguments rather than a literal, and it is computed again on each mapping.
     */
    override fun toMapper() = FinancialCertNonceData(
        nonce = nonce ?: StringDecoder.decode(-1619387438, -213696912, byteArrayOf(), 1275268601, false),
    )
}
