/*
 * Maps a reply with two lists of CodeDataModel entries, area and police, into
 * DriverLicenseAreaCodeDataModel.
 */
package com.quasarix.auth.data.common.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.CodeDataModel
import com.quasarix.auth.domain.model.DriverLicenseAreaCodeDataModel
import com.quasarix.network.model.base.ApiResponse

data class DriverLicenseAreaCodeResp(
    @SerializedName("area")
    val area: List<CodeDataModel>? = null,
    @SerializedName("police")
    val police: List<CodeDataModel>? = null,
) : ApiResponse<@Contextual DriverLicenseAreaCodeDataModel>() {
    /**
     * Each list defaults to empty when absent. A reply with only area gives police = emptyList(),
     * so callers can iterate both lists without null checks.
     */
    override fun toMapper() = DriverLicenseAreaCodeDataModel(
        area = area ?: emptyList(),
        police = police ?: emptyList(),
    )
}
