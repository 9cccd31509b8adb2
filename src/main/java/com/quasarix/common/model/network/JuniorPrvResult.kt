/*
 * Holds a result of two integer counts and two strings, which Gson maps to JSON keys through the
 * annotations.
 */
package com.quasarix.common.model.network

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores Gson's SerializedName, so this serializer uses the property names
 * as keys.
 */
@Serializable
data class JuniorPrvResult(
    @SerializedName("prvAgRgCt") val prvAgRgCt: Int,
    @SerializedName("umsFwOJYn") val umsFwOJYn: String,
    @SerializedName("umsFwScsYn") val umsFwScsYn: String,
    @SerializedName("") val mnmCstSvURgCt: Int
)
