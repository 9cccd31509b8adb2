/*
 * Writes each emitted Boolean into the popup's one-check state, which Compose readers observe.
 */
package com.quasarix.monimopay.presentation.atoa.main.screen

import androidx.compose.runtime.MutableState

internal fun collectPopupOneCheck(
    isOneCheckForPopup: MutableState<Boolean>,
    it: Boolean
) {
    isOneCheckForPopup.value = it
}
