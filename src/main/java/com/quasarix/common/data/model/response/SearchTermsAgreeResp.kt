/*
 * Maps the isAgree flag of the reply to TermsAgreeData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.terms.TermsAgreeData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SearchTermsAgreeResp(
    @SerializedName("isAgree")
    val isAgree: Boolean? = null,
) : ApiResponse<@Contextual TermsAgreeData>() {
    /**
     * A missing or null isAgree reads as false, the same as an explicit false from the server.
     */
    override fun toMapper() = TermsAgreeData(
        isAgree = isAgree ?: false,
    )
}
