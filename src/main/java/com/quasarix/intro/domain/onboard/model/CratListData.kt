/*
 * Wraps a list of CratData in one serializable object with a single list property.
 */
package com.quasarix.intro.domain.onboard.model

import kotlinx.serialization.Serializable

@Serializable
data class CratListData(
    val list: List<CratData>
)
