/*
 * Holds two string fields that kotlinx.serialization can encode and decode, with a hand-written
 * toString.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WalkServiceJoinYnResponseData(
    val prvAgYn: String,
    val mnmCstSvLtUDtm: String,
) {
    /**
     * Only prvAgYn gets a label; mnmCstSvLtUDtm is appended straight after it.
     */
    override fun toString(): String = "WalkServiceJoinYnResponseData(prvAgYn=" + prvAgYn + "" + mnmCstSvLtUDtm + ")"
}
