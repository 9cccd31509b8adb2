/*
 * Maps a phone check result for pay, made of three String keys, into the shared
 * AuthResultForPayData.
 */
package com.quasarix.auth.data.phone.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class AuthResultForPayRes(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String? = null,
    @SerializedName("mnmHsCtfProcsDtmCn")
    val mnmHsCtfProcsDtmCn: String? = null,
    @SerializedName("mnmpyRgPsbYn")
    val mnmpyRgPsbYn: String? = null,
) : ApiResponse<@Contextual AuthResultForPayData>() {
    /**
     * Each null becomes "", so a caller comparing mnmpyRgPsbYn with a fixed value finds no match
     * when the key is absent.
     */
    override fun toMapper() = AuthResultForPayData(
        cstMngtNo = cstMngtNo ?: "",
        mnmHsCtfProcsDtmCn = mnmHsCtfProcsDtmCn ?: "",
        mnmpyRgPsbYn = mnmpyRgPsbYn ?: "",
    )
}
