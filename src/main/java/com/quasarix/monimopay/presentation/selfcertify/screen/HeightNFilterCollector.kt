/*
 * Writes only the pair's first value into the given state; the second value is ignored.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.runtime.MutableIntState

internal suspend fun collectHeightNFilter(pair: Pair<Int, Int>, state: MutableIntState) {
    // nFilter 키패드 높이 갱신
    state.intValue = pair.first
}
