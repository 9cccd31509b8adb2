/*
 * Holds a single string field, annotated for both Gson and kotlinx.serialization.
 */
package com.quasarix.intro.data.intro.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class FunctionInspectionReq(
    @SerializedName("") val fncBlcPlyDvC: String
)
