/*
 * Holds a waiting snapshot of minute, second and person count values.
 */
package com.quasarix.core_libs.quavifen.model

data class QuaviFenWaitingData(
    val minute: Int,
    val second: Int,
    val personCount: Int,
)
