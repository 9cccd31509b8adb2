/*
 * Ticks each second, storing the elapsed E2E session time on the manager. At 1800 seconds it
 * forces token expiry and stops the session timer.
 */
package com.quasarix.token.presentation.manager

import kotlinx.coroutines.delay
import unnamed.Logger

//[E2E]
private suspend fun TokenManagerImpl.e2eSessionTimerJob() {
    while (true) {
        delay(1000L)
        val nowDuration =
            (System.currentTimeMillis() - quasarixE2ESessionStartTime) / 1000L
        // The value is truncated to whole seconds before scaling, so 2700 ms elapsed is stored as
        // 2000.
        quasarixE2ESessionExpiredDuration =
            nowDuration * 1000
        Logger.log(msg = "[E2E] sessionExpiredTimerJob : $nowDuration", enabled = true)
        if (nowDuration >= 1800L) {
            //만료처리
            forceTokenExpired()
            stopQuasarixE2ESessionTimer()
        }
    }
}
