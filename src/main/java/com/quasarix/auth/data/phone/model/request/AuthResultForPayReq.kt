/*
 * Holds one nullable string value, annotated for both Gson and kotlinx.serialization.
 */
package com.quasarix.auth.data.phone.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AuthResultForPayReq(
    @SerializedName("") val mnmpyHsCtfTskDvC: String?,
)
