/*
 * Waits half a second, stores non-empty text and raises show, then disables the tooltip for the
 * selected card.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import com.quasarix.monimopay.presentation.main.QuasarixPayMainViewModel
import kotlinx.coroutines.delay

internal suspend fun showAToAToolTip(
    text: String,
    viewModel: QuasarixPayMainViewModel,
    isShowAToAToolTip: MutableState<String>,
    show: MutableState<Boolean>
) {
    delay(500)
    if (text.isNotEmpty()) {
        isShowAToAToolTip.value = text
        show.value = true
    }
    // Checks the stored state, so text from an earlier call also triggers this; a null
    // selectedCard skips it.
    if (isShowAToAToolTip.value.isNotEmpty()) {
        viewModel.selectedCard?.let { viewModel.disableAToAToolTip(it.cdnoId) }
    }
}
