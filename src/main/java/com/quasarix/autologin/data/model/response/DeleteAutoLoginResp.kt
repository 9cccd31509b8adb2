/*
 * Response of the auto login delete call. toMapper yields DeleteAutoLoginData in which a missing
 * or null success counts as false, so only an explicit true reports success.
 */
package com.quasarix.autologin.data.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.autologin.domain.model.DeleteAutoLoginData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class DeleteAutoLoginResp(
    @SerializedName("success")
    val success: Boolean?,
) : ApiResponse<@Contextual DeleteAutoLoginData>() {
    override fun toMapper() = DeleteAutoLoginData(
        success = success ?: false,
    )
}
