/*
 * Writes each emitted Boolean into the popup's all-check state, which Compose readers observe.
 */
package com.quasarix.monimopay.presentation.atoa.main.screen

import androidx.compose.runtime.MutableState

internal fun collectPopupAllCheck(
    isAllCheckForPopup: MutableState<Boolean>,
    it: Boolean
) {
    isAllCheckForPopup.value = it
}
