/*
 * Forwards a back-press event to the activity's own back-pressed callback handler.
 */
package com.quasarix.monimopay.presentation.atoa.main

internal suspend fun observeBackPressAction(thisRef: QuasarixAToAMainActivity, event: Unit) {
    thisRef.onBackPressedCallback.handleOnBackPressed()
}
