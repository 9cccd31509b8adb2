/*
 * Immutable request payload of two strings, annotated for both Gson and kotlinx serialization.
 */
package com.quasarix.autologin.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both fields are required and non-null, with no defaults.
 */
@Serializable
data class DeleteAutoLoginReq(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String,
    @SerializedName("")
    val autoLgnUseYnChCsc: String,
)
