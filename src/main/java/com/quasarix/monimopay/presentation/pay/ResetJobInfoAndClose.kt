/*
 * Clears the job registration, then with 500 ms pauses moves the task back and closes the
 * activity.
 */
package com.quasarix.monimopay.presentation.pay

import kotlinx.coroutines.delay
import unnamed.StringDecoder

internal suspend fun QuasarixPayPayActivity.resetJobInfoAndClose() {
    this.jobInfoManager.clearRegistration()
    delay(500L)
    moveTaskToBack(StringDecoder.decodeText(-567974731, -1623232708, byteArrayOf(14), -1183632725, false).toInt() > 0)
    delay(500L)

    // Same closing rule as closePaymentAfterDelay.
    if (!this.closeApp && this.appOptionManager.isFinishEnabled()) {
        this.finish()
    } else {
        this.finishAffinity()
    }
}
