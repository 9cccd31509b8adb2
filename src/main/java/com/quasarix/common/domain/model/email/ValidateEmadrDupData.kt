/*
 * Carries one integer count result as a kotlinx-serializable data class.
 */
package com.quasarix.common.domain.model.email

import kotlinx.serialization.Serializable

@Serializable
data class ValidateEmadrDupData(
    val countResult : Int

)
