/*
 * Request model carrying one string value, marked for kotlinx.serialization with a Gson field-name
 * annotation.
 */
package com.quasarix.health.data.model.request.customerservice

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WakSearchMnmCstSvUReq(
    @SerializedName("")
    val mnmCstSvDvC: String
)
