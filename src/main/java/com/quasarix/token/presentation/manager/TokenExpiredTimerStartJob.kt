/*
 * Every second, measures the time since interactionTime and stores it in milliseconds as
 * tokenExpiredDuration. It refreshes the token once 29 minutes have passed while
 * tokenExpiredTimerValue() is 0.
 */
package com.quasarix.token.presentation.manager

import kotlinx.coroutines.delay
import unnamed.Logger

private suspend fun TokenManagerImpl.tokenExpiredTimerStart() {
    while (true) {
        delay(1000L)
        val nowDuration =
            (System.currentTimeMillis() - interactionTime) / 1000L
        tokenExpiredDuration =
            nowDuration * 1000
        Logger.log(msg = "[TOKEN] tokenExpiredTimerJob : $nowDuration", printLog = true)
        // 29 * 60 is 1740 seconds. The condition is checked again on every tick.
        if (nowDuration >= (29 * 60) && tokenExpiredTimerValue() == 0L) {
            refreshToken()
        }
    }
}
