/*
 * Request payload of seven string fields, four nullable, that can be serialized by Gson or
 * kotlinx.serialization.
 */
package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateFidoCtfTknReq(
    @SerializedName("ctfTknCn")
    val ctfTknCn: String,
    @SerializedName("")
    val mnmHsCtfTpDvC: String,
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String?,
    @SerializedName("mnmSrnId")
    val mnmSrnId: String?,
    @SerializedName("")
    val mnmAflcmpC: String?,
    @SerializedName("")
    val mnmCstSvDvC: String?,
    @SerializedName("")
    val mnmCstSvDtlPgmNm: String?
)
