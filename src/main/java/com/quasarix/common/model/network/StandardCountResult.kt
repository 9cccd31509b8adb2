/*
 * Wraps one integer count, keyed "countResult" in JSON for both Gson and kotlinx serialization.
 */
package com.quasarix.common.model.network

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class StandardCountResult(
	@SerializedName("countResult") val countResult: Int
)
