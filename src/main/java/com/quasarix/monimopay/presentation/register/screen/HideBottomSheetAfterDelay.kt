/*
 * Suspends for 200 ms, then hides the bottom sheet by setting its flag to false.
 */
package com.quasarix.monimopay.presentation.register.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideBottomSheetAfterDelay(
    bottomSheetShow: MutableState<Boolean>
) {
    delay(200L)
    bottomSheetShow.value = false
}
