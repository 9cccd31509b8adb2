/*
 * Parses the check-exists reply into its domain result. A body without the success key reads as
 * false, because toMapper copies over the field default.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.intro.model.CheckRgIntGrpExistData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CheckRgIntGrpExistRes(
    @SerializedName("success")
    val success: Boolean = false,
) : ApiResponse<@Contextual CheckRgIntGrpExistData>() {
    override fun toMapper() = CheckRgIntGrpExistData(success = success)
}
