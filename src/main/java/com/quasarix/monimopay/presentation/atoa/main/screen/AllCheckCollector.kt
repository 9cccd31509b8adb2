/*
 * Copies each emitted Boolean into the screen's all-check state holder.
 */
package com.quasarix.monimopay.presentation.atoa.main.screen

import androidx.compose.runtime.MutableState

internal fun collectAllCheck(
    isAllCheck: MutableState<Boolean>,
    it: Boolean
) {
    isAllCheck.value = it
}
