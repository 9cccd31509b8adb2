/*
 * Holds five non-null string fields as an immutable data class that both Gson and
 * kotlinx.serialization can encode.
 */
package com.quasarix.auth.data.monimocert.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ValidQuasarixSignReq (
    @SerializedName("elsgDta")
    val elsgDta: String,
    @SerializedName("mnmSrnId")
    val mnmSrnId: String,

    @SerializedName("")
    val mnmAflcmpC: String,
    @SerializedName("")
    val mnmCstSvDvC: String,
    @SerializedName("")
    val mnmCstSvDtlPgmNm: String
)
