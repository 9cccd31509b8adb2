/*
 * Resets interactionTime to now only when tokenExpiredTimerValue() reads 0 both on entry and again
 * after a 900 ms delay.
 */
package com.quasarix.token.presentation.manager

import kotlinx.coroutines.delay

private suspend fun TokenManagerImpl.tokenExpiredTimerReset() {
    if (tokenExpiredTimerValue() != 0L) {
        return
    }
    delay(900L)
    val currentTokenExpiredDuration = tokenExpiredTimerValue()
    if (currentTokenExpiredDuration == 0L) {
        val nowTime = System.currentTimeMillis()
        interactionTime = nowTime
    }
}
