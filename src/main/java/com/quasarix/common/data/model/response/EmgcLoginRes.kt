/*
 * Carries the two tokens, the aflcmpCstDrmNo list and ltLgnDtm of the reply and maps them to
 * EmgcLoginData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.emergency.EmgcLoginData
import com.quasarix.common.model.storage.AflcmpCstDrmNo
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class EmgcLoginRes(
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("aflcmpCstDrmNoList")
    val aflcmpCstDrmNoList: @Contextual List<AflcmpCstDrmNo>? = null,
    @SerializedName("ltLgnDtm")
    val ltLgnDtm: String? = null,
) : ApiResponse<@Contextual EmgcLoginData>() {
    /**
     * The strings fall back to empty, but aflcmpCstDrmNoList is passed through unchanged, so it
     * stays null when the key is missing and readers of EmgcLoginData must handle null.
     */
    override fun toMapper() = EmgcLoginData(
        accessToken = accessToken ?: "",
        refreshToken = refreshToken ?: "",
        aflcmpCstDrmNoList = aflcmpCstDrmNoList,
        ltLgnDtm = ltLgnDtm ?: "",
    )
}
