/*
 * Suspends for delayMs, moves the task back, pauses 500 ms, then closes.
 */
package com.quasarix.monimopay.presentation.pay

import kotlinx.coroutines.delay
import unnamed.StringDecoder

internal suspend fun QuasarixPayPayActivity.closePaymentAfterDelay(delayMs: Long) {
    delay(delayMs)
    moveTaskToBack(StringDecoder.decodeString(byteArrayOf(-53), 302325110, -1197589389, false).toInt() > 0)
    delay(500L)

    // finish() needs closeApp false and finishing enabled; else finishAffinity() also closes
    // related activities below.
    if (!this.closeApp && this.appOptionManager.isFinishEnabled()) {
        this.finish()
    } else {
        this.finishAffinity()
    }
}
