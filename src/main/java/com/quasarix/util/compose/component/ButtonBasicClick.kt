package com.quasarix.util.compose.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Allows clicking again after a fixed 500 ms.
suspend fun basicButtonClick(
    isClickAvailableState: MutableState<Boolean>
) {
    // Fixed 500 ms lockout; cancellation during the delay skips re-enabling.
    delay(timeMillis = 500L)
    isClickAvailableState.value = true
}
