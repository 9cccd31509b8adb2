/*
 * Maps a reply that carries currentServerDate into ServerDateData.
 */
package com.quasarix.auth.data.common.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.ServerDateData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class ServerDateRes(
    @SerializedName("currentServerDate")
    val currentServerDate: String? = null,
) : ApiResponse<@Contextual ServerDateData>() {
    /**
     * The date stays the raw string that was sent and is not parsed here. A missing value becomes
     * "".
     */
    override fun toMapper() = ServerDateData(
        currentServerDate = currentServerDate ?: "",
    )
}
