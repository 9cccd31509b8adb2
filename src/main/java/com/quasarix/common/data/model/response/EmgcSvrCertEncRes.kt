/*
 * Carries the svrCerts string of the reply into EmgcSvrCertEncData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.emergency.EmgcSvrCertEncData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class EmgcSvrCertEncRes(
    @SerializedName("svrCerts")
    val svrCerts: String? = null,
) : ApiResponse<@Contextual EmgcSvrCertEncData>() {
    /**
     * A missing svrCerts becomes an empty string, so the domain value is never null.
     */
    override fun toMapper() = EmgcSvrCertEncData(
        svrCerts = svrCerts ?: "",
    )
}
