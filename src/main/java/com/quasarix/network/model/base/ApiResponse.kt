/*
 * Serializable response base with an optional code, defaulting to null; subclasses convert
 * themselves into T through toMapper.
 */
package com.quasarix.network.model.base

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
abstract class ApiResponse<T>(
	@SerializedName("code") val code: String? = null
) {
	abstract fun toMapper(): T
}
