/*
 * Maps the wcmsUrl of the signup content reply to SignUpContentResponseData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.signup.SignUpContentResponseData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class SignUpContentResp(
    @SerializedName("wcmsUrl")
    val wcmsUrl: String? = null,
) : ApiResponse<@Contextual SignUpContentResponseData>() {
    /**
     * A null wcmsUrl is replaced by the value STLcnt.STLcoq returns for these fixed arguments, and
     * that value is computed again on each mapping.
     */
    override fun toMapper() = SignUpContentResponseData(
        wcmsUrl = wcmsUrl ?: STLcnt.STLcoq(-1831714371, -251913482, -944646859, ByteArray(0), -747423362, false),
    )
}
