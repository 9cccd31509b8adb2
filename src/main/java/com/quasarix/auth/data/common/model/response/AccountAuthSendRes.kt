/*
 * Maps the reply to an account check send request, made of four optional String keys, into
 * AccountAuthSendData.
 */
package com.quasarix.auth.data.common.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.AccountAuthSendData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class AccountAuthSendRes(
    @SerializedName("owDpAkKeyCn")
    val owDpAkKeyCn: String? = null,
    @SerializedName("owDpAkRcpDtm")
    val owDpAkRcpDtm: String? = null,
    @SerializedName("owDpAkTskDvC")
    val owDpAkTskDvC: String? = null,
    @SerializedName("procsRsDtlC")
    val procsRsDtlC: String? = null,
) : ApiResponse<@Contextual AccountAuthSendData>() {
    /**
     * Each null becomes "", so an empty owDpAkKeyCn means the key was either absent from the reply
     * or sent empty.
     */
    override fun toMapper() = AccountAuthSendData(
        owDpAkKeyCn = owDpAkKeyCn ?: "",
        owDpAkRcpDtm = owDpAkRcpDtm ?: "",
        owDpAkTskDvC = owDpAkTskDvC ?: "",
        procsRsDtlC = procsRsDtlC ?: "",
    )
}
