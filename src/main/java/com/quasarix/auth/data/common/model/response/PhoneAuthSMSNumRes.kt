/*
 * Maps the reply to a phone SMS number request, made of four String keys, into
 * PhoneAuthSMSNumData.
 */
package com.quasarix.auth.data.common.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.PhoneAuthSMSNumData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class PhoneAuthSMSNumRes(
    @SerializedName("rspC")
    val rspC: String? = null,
    @SerializedName("ctfRspC")
    val ctfRspC: String? = null,
    @SerializedName("rspMsg")
    val rspMsg: String? = null,
    @SerializedName("dlngSn")
    val dlngSn: String? = null,
) : ApiResponse<@Contextual PhoneAuthSMSNumData>() {
    /**
     * Each null becomes "", so dlngSn is empty when the reply leaves it out. PhoneAuthResultRes
     * shares the first three keys but has mnmCtfSn in place of dlngSn.
     */
    override fun toMapper() = PhoneAuthSMSNumData(
        rspC = rspC ?: "",
        ctfRspC = ctfRspC ?: "",
        rspMsg = rspMsg ?: "",
        dlngSn = dlngSn ?: "",
    )
}
