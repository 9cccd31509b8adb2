/*
 * Holds two required strings, annotated for both Gson and kotlinx.serialization.
 */
package com.quasarix.autologin.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores Gson's SerializedName and keys fields by their property names.
 */
@Serializable
data class CertificationAutoLoginReq(
    @SerializedName("")
    val autoLgnDrmNoEncr: String,
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String
)
