/*
 * Maps a phone check result reply of four String keys into PhoneAuthResultData.
 */
package com.quasarix.auth.data.phone.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.phone.model.PhoneAuthResultData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class PhoneAuthResultRes(
    @SerializedName("rspC")
    val rspC: String? = null,
    @SerializedName("ctfRspC")
    val ctfRspC: String? = null,
    @SerializedName("rspMsg")
    val rspMsg: String? = null,
    @SerializedName("mnmCtfSn")
    val mnmCtfSn: String? = null,
) : ApiResponse<@Contextual PhoneAuthResultData>() {
    /**
     * Nulls become "", so a reply that holds only rspC gives empty ctfRspC, rspMsg and mnmCtfSn.
     */
    override fun toMapper() = PhoneAuthResultData(
        rspC = rspC ?: "",
        ctfRspC = ctfRspC ?: "",
        rspMsg = rspMsg ?: "",
        mnmCtfSn = mnmCtfSn ?: "",
    )
}
