/*
 * Maps the four strings of the reply, rspC, ctfRspC, rspMsg and dlngSn, to EmgcMphHsData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.emergency.EmgcMphHsData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class EmgcMphHsRes(
    @SerializedName("rspC")
    val rspC: String? = null,
    @SerializedName("ctfRspC")
    val ctfRspC: String? = null,
    @SerializedName("rspMsg")
    val rspMsg: String? = null,
    @SerializedName("dlngSn")
    val dlngSn: String? = null,
) : ApiResponse<@Contextual EmgcMphHsData>() {
    /**
     * Every missing or null field becomes an empty string; no other check or conversion is done
     * here.
     */
    override fun toMapper() = EmgcMphHsData(
        rspC = rspC ?: "",
        ctfRspC = ctfRspC ?: "",
        rspMsg = rspMsg ?: "",
        dlngSn = dlngSn ?: "",
    )
}
