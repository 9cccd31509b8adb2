/*
 * Request body holding two nullable strings, dlngSn and smsCtfNo, serializable by Gson or
 * kotlinx.serialization.
 */
package com.quasarix.auth.data.phone.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The property names equal the Gson keys, so both serializers use the same field names.
 */
@Serializable
data class ParentPhoneAuthResultReq(
    @SerializedName("dlngSn")
    val dlngSn: String?,
    @SerializedName("smsCtfNo")
    val smsCtfNo: String?
)
