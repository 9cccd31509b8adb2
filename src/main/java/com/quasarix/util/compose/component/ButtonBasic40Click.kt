package com.quasarix.util.compose.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Allows clicking again once the interval has passed.
suspend fun basic40ButtonClick(
    clickInterval: Long,
    isClickAvailableState: MutableState<Boolean>
) {
    // If the coroutine is cancelled during this delay, the state is never reset to true.
    delay(clickInterval)
    isClickAvailableState.value = true
}
