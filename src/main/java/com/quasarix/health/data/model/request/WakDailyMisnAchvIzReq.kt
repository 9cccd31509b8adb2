/*
 * Request body with one required string, written under the JSON key "inqrDtm" by either Gson or
 * kotlinx.serialization.
 */
package com.quasarix.health.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WakDailyMisnAchvIzReq(
    @SerializedName("inqrDtm") val inqrDtm: String,
)
