/*
 * Immutable data class holding two required strings, with annotations for both Gson and kotlinx
 * serialization.
 */
package com.quasarix.settings.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SearchSappRectVerReq(
    @SerializedName("")
    val mblOsDvC: String,
    @SerializedName("")
    val apstDvC: String
)
