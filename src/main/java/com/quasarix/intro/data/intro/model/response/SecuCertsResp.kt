/*
 * Parses the server certificate reply into SecuCertsData. svrCerts passes through as a single
 * string, and an absent value becomes an empty string.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.intro.model.SecuCertsData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SecuCertsResp(
    @SerializedName("svrCerts")
    val svrCerts: String? = null,
) : ApiResponse<@Contextual SecuCertsData>() {
    override fun toMapper() = SecuCertsData(svrCerts = svrCerts.orEmpty())
}
