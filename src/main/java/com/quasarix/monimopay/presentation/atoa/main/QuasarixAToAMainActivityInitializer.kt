/*
 * Pauses 100 milliseconds, then asks the activity to show its ad-pay alert.
 */
package com.quasarix.monimopay.presentation.atoa.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun initializeAction(thisRef: QuasarixAToAMainActivity, scope: CoroutineScope) {
    delay(100)
    thisRef.showAdPayAlert()

}
