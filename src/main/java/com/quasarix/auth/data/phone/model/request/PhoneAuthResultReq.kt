/*
 * Holds the nullable string fields of a phone authentication result request, with JSON key names
 * declared for Gson.
 */
package com.quasarix.auth.data.phone.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores Gson's SerializedName, so its serializer keys each field by the
 * Kotlin property name.
 */
@Serializable
data class PhoneAuthResultReq(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String?,
    @SerializedName("dlngSn")
    val dlngSn: String?,
    @SerializedName("smsCtfNo")
    val smsCtfNo: String?,
    @SerializedName("mnmSrnId")
    val mnmSrnId: String?,
    @SerializedName("")
    val mnmAflcmpC: String?,
    @SerializedName("")
    val mnmCstSvDvC: String?,
    @SerializedName("")
    val mnmCstSvDtlPgmNm: String?
)
