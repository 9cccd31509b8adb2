package com.quasarix.notification.domain.model

import kotlinx.serialization.Serializable

/**
 * Model class for UMS category data.
 */
@Serializable
data class UmsCategoryData(
    val code: String,
    val title: String,
    val groupCodes: List<String>
)
