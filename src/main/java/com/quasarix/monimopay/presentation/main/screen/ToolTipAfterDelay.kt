package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Hides the add-card tooltip after it has been shown for a while.
suspend fun showAddCardBelreLorToolTipAfterDelay(showAddCardBelreLorToolTip: MutableState<Boolean>) {
    delay(3000L)
    showAddCardBelreLorToolTip.value = false
}
