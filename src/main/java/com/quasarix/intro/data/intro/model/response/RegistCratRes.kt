/*
 * Parses the registration reply into RegistCratData. Only the success flag is read, and it falls
 * back to false when the key is absent.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.intro.model.RegistCratData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RegistCratRes(
    @SerializedName("success")
    val success: Boolean = false,
) : ApiResponse<@Contextual RegistCratData>() {
    override fun toMapper() = RegistCratData(success = success)
}
