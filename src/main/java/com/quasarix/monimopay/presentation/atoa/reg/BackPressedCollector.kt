/*
 * Forwards each back event to the activity's back-pressed callback, ignoring the event value.
 */
package com.quasarix.monimopay.presentation.atoa.reg

class BackPressedCollector(private val activity: QuasarixAToARegActivity) {
    suspend fun collect(event: Unit) {
        activity.onBackPressedCallback.handleOnBackPressed()
    }
}
