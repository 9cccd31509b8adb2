/*
 * Maps an account check confirmation reply of six String keys into AccountAuthConfirmData.
 */
package com.quasarix.auth.data.common.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.AccountAuthConfirmData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a reply may leave out any key and still build an instance.
 */
@Serializable
data class AccountAuthConfirmRes(
    @SerializedName("mnmCtfSn")
    val mnmCtfSn: String? = null,
    @SerializedName("owDpAkKeyCn")
    val owDpAkKeyCn: String? = null,
    @SerializedName("owDpBnkbSmryCn")
    val owDpBnkbSmryCn: String? = null,
    @SerializedName("owDpCtfErrTms")
    val owDpCtfErrTms: String? = null,
    @SerializedName("procsDvC")
    val procsDvC: String? = null,
    @SerializedName("procsRsDtlC")
    val procsRsDtlC: String? = null,
) : ApiResponse<@Contextual AccountAuthConfirmData>() {
    /**
     * Each field falls back to "". owDpCtfErrTms stays text and is never parsed as a number: a
     * reply of "3" maps to "3", and an absent key maps to "".
     */
    override fun toMapper() = AccountAuthConfirmData(
        mnmCtfSn = mnmCtfSn ?: "",
        owDpAkKeyCn = owDpAkKeyCn ?: "",
        owDpBnkbSmryCn = owDpBnkbSmryCn ?: "",
        owDpCtfErrTms = owDpCtfErrTms ?: "",
        procsDvC = procsDvC ?: "",
        procsRsDtlC = procsRsDtlC ?: "",
    )
}
