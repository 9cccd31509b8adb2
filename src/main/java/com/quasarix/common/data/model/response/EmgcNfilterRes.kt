/*
 * Carries the encrKeyCn string of the reply into EmgcNfilterData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.emergency.EmgcNfilterData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class EmgcNfilterRes(
    @SerializedName("encrKeyCn")
    val encrKeyCn: String? = null,
) : ApiResponse<@Contextual EmgcNfilterData>() {
    /**
     * A missing encrKeyCn is turned into an empty string rather than null.
     */
    override fun toMapper() = EmgcNfilterData(
        encrKeyCn = encrKeyCn ?: "",
    )
}
