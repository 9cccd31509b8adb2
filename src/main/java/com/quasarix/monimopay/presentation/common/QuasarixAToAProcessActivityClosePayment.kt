/*
 * Backgrounds the task after delayMs, then finishes the activity after a further pause.
 */
package com.quasarix.monimopay.presentation.common

import kotlinx.coroutines.delay

internal suspend fun QuasarixAToAProcessActivity.closePayment(delayMs: Long) {
        delay(delayMs)
        moveTaskToBack(true)

        // 앱 전환 후 종료하기 전에 잠시 대기한다.
        delay(500)

        // Both conditions must hold to finish only this activity.
        if (!closeApp && appOptionManager.shouldFinishOnly()) {
            finish()
        } else {
            finishAffinity()
        }
    }
