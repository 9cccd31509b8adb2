/*
 * Domain result of the registration; success is false unless set.
 */
package com.quasarix.intro.domain.intro.model

import kotlinx.serialization.Serializable

@Serializable
data class RegistCratData(val success: Boolean = false)
