/*
 * Serializable model pairing an optional timestamp with optional ViewCategoryData entries.
 */
package com.quasarix.common.model.policy

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoded input omit either field.
 */
@Serializable
data class ViewCategory(
    val timeStamp: Long? = null,
    val data: List<ViewCategoryData>? = null
)
