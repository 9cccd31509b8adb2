/*
 * Suspends for 50 ms, then asks the given FocusRequester to take focus.
 */
package com.quasarix.intro.presentation.onboard.views.curationhome

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun requestFocusAfterDelay(focusRequester: FocusRequester) {
    delay(50) // 포커스 전환 전 50ms 대기
    focusRequester.requestFocus()
}
