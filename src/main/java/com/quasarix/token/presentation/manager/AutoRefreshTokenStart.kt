/*
 * Polls once per second, storing whole elapsed seconds since autoRefreshTime, and after 540
 * seconds silently refreshes the token and resets the timer.
 */
package com.quasarix.token.presentation.manager

import kotlinx.coroutines.delay
import unnamed.Logger

private suspend fun TokenManagerImpl.autoRefreshTokenStart() {
    while (true) {
        delay(1000L)
        // Integer division floors, so 2500 ms gives 2.
        val timeAfterAutoRefreshTime = (System.currentTimeMillis() - autoRefreshTime) / 1000L
//       1초 간격으로 autoRefreshTokenDuration 시간을 초기화함
        autoRefreshTokenDuration = timeAfterAutoRefreshTime * 1000L
        Logger.log(message = "[TOKEN] autoRefreshTimerJob : $timeAfterAutoRefreshTime", isShow = true)
//        540초(9분)마다 갱신
        if (timeAfterAutoRefreshTime >= 540L) {
            refreshToken(isSilent = true)
            resetAutoRefreshTimer()
        }
    }
}
