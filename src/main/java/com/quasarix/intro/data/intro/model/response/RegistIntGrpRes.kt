/*
 * Parses the interest group registration reply into RegistIntGrpData. Only the success flag is
 * carried, and an absent key counts as false.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.intro.model.RegistIntGrpData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RegistIntGrpRes(
    @SerializedName("success")
    val success: Boolean = false,
) : ApiResponse<@Contextual RegistIntGrpData>() {
    override fun toMapper() = RegistIntGrpData(success = success)
}
