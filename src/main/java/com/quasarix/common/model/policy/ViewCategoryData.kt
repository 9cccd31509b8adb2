/*
 * Pairs a nullable code with a nullable name as a kotlinx-serializable value.
 */
package com.quasarix.common.model.policy

import kotlinx.serialization.Serializable

@Serializable
data class ViewCategoryData(
    val code: String?,
    val name: String?,
)
