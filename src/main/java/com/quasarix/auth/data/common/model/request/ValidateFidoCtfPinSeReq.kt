/*
 * Request body with two string fields that can be serialized by both Gson, which uses the
 * SerializedName keys, and kotlinx.serialization.
 */
package com.quasarix.auth.data.common.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * If either field is left out at construction, it defaults to the same StringDecoder result.
 */
@Serializable
data class ValidateFidoCtfPinSeReq(
    @SerializedName(value = "mnmCstMngtNo")
    val mnmCstMngtNo: String = StringDecoder.decodeString(1091175153, 1970996071, ByteArray(0), false),
    @SerializedName(value = "pswde")
    val pswde: String = StringDecoder.decodeString(1091175153, 1970996071, ByteArray(0), false)
)
