/*
 * Wraps one boolean from the booleanResult key; a missing key yields false.
 */
package com.quasarix.common.model.network

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class StandardBooleanResult(
	@SerializedName("booleanResult") val booleanResult: Boolean = false
)
