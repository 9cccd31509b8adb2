/*
 * Copies the second component of a position pair into the shared height state, so (0, 480) stores
 * 480.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.runtime.MutableIntState

class PositionHeightCollector(
    private val heightNFilter: MutableIntState
) {
    suspend operator fun invoke(position: Pair<Int, Int>) {
        heightNFilter.value = position.second
    }
}
