/*
 * Holds one nullable string, which Gson and kotlinx.serialization serialize under the same key.
 */
package com.quasarix.profile.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UdPrflNcknmReq (
    @SerializedName("mnmPrflNcknm")
    val mnmPrflNcknm: String?=null,
)
