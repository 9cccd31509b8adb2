/*
 * Wraps one required string field in a data class annotated for both Gson and kotlinx
 * serialization.
 */
package com.quasarix.health.data.model.request.notification

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WakSearchNotyRcvReq (
    @SerializedName("")
    val mnmCstSvDvC : String
)
