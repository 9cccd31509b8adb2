/*
 * Domain result of interest group registration; success is false unless set.
 */
package com.quasarix.intro.domain.intro.model

import kotlinx.serialization.Serializable

@Serializable
data class RegistIntGrpData(val success: Boolean = false)
