/*
 * Maps a PIN check reply of three String keys ending in IncYn into ValidateFidoCtfPinSeData.
 */
package com.quasarix.auth.data.common.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.ValidateFidoCtfPinSeData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class ValidateFidoCtfPinSeRes(
    @SerializedName("birdIncYn")
    val birdIncYn: String? = null,
    @SerializedName("cstvNumIncYn")
    val cstvNumIncYn: String? = null,
    @SerializedName("smdNumIncYn")
    val smdNumIncYn: String? = null,
) : ApiResponse<@Contextual ValidateFidoCtfPinSeData>() {
    /**
     * A missing key becomes "", the same as ValidateFidoCtfPinSeData's own default, so an empty
     * reply {} maps to ValidateFidoCtfPinSeData().
     */
    override fun toMapper() = ValidateFidoCtfPinSeData(
        birdIncYn = birdIncYn ?: "",
        cstvNumIncYn = cstvNumIncYn ?: "",
        smdNumIncYn = smdNumIncYn ?: "",
    )
}
