/*
 * A kotlinx-serializable value class of four strings with its own text form.
 */
package com.quasarix.intro.domain.onboard.model

import kotlinx.serialization.Serializable

@Serializable
data class CratData(
    val cratDvC: String,
    val cratDvcNm: String,
    val wcmsLttUrl: String,
    val title: String
) {
    /**
     * Joins fields by concatenation; only cratDvC and title get labels.
     */
    override fun toString(): String =
        "CratData(cratDvC=" + cratDvC + "" + cratDvcNm + "" + wcmsLttUrl + ", title=" + title + ")"
}
