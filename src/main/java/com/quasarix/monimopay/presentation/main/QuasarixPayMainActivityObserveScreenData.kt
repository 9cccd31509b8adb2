/*
 * Hides the number-code bottom sheet when the screen data moves to REMOTE_LOCK; every other screen
 * type is ignored.
 */
package com.quasarix.monimopay.presentation.main

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quasarix.monimopay.presentation.main.model.data.ScreenData
import com.quasarix.monimopay.presentation.main.model.enums.QuasarixPayPaymentScreenType
import unnamed.Logger

internal suspend fun QuasarixPayMainActivity.observeScreenData(data: ScreenData) {
    Logger.d(QuasarixPayMainActivity.TAG, "stateScreenType: $data")
    when (data.moveScreen) {
        QuasarixPayPaymentScreenType.REMOTE_LOCK -> {
            // Skips the hide call when the sheet's last recorded state is already hidden.
            if(_behaviorState != BottomSheetBehavior.STATE_HIDDEN) {
                hideNumberCodeBottomSheet()
            }
        }
        else -> Unit
    }
}
