/*
 * Suspends one second, then sets _isEnableClick true to re-enable clicks.
 */
package com.quasarix.auth.presentation.parent.views.parent

import kotlinx.coroutines.delay

private suspend fun ParentInfoInputViewModel.enableClickAfterDelay() {
    delay(1000L)
    _isEnableClick.value = true
}
