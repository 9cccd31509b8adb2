/*
 * Immutable data class holding two required string values, annotated for both
 * kotlinx.serialization and Gson.
 */
package com.quasarix.health.data.model.request.customerservice

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WakRegMnmCstSvUReq(
    @SerializedName("")
    val mnmCstSvDvC: String,
    @SerializedName("")
    val mnmCstSvVt1MrtnUYn: String
)
