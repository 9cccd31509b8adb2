/*
 * Maps rspC, CtfRSpC, rspMsg and mnmCtfSn of the reply to EmgcMphHsVdCfmData, with empty strings
 * for absent values.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.emergency.EmgcMphHsVdCfmData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class EmgcMphHsVdCfmRes(
    @SerializedName("rspC")
    val rspC: String? = null,
    @SerializedName("CtfRSpC")
    val CtfRSpC: String? = null,
    @SerializedName("rspMsg")
    val rspMsg: String? = null,
    @SerializedName("mnmCtfSn")
    val mnmCtfSn: String? = null,
) : ApiResponse<@Contextual EmgcMphHsVdCfmData>() {
    /**
     * Gson matches JSON keys case-sensitively, so CtfRSpC is filled only from a key spelled
     * exactly that way; otherwise it maps to an empty string.
     */
    override fun toMapper() = EmgcMphHsVdCfmData(
        rspC = rspC ?: "",
        CtfRSpC = CtfRSpC ?: "",
        rspMsg = rspMsg ?: "",
        mnmCtfSn = mnmCtfSn ?: "",
    )
}
