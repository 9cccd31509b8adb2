/*
 * Handles the result of validating a payment code, given as a Pair of a validity flag and the code
 * string. A valid code goes to payMover as a PayPayment, and any popup from the move is shown
 * through the view model. An invalid code either reopens the number-code bottom sheet when it is
 * expanded or restarts QR scanning after a pause.
 */
package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quasarix.monimopay.presentation.common.mover.PayPayment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger

internal suspend fun QuasarixPayMainActivity.collectPaymentCode(item: Pair<Boolean, String>) {
    // The logged Number flag is true only when the bottom sheet is collapsed.
    Logger.log(QuasarixPayMainActivity.TAG, "isValidPaymentCode: $item / Number[${_behaviorState == BottomSheetBehavior.STATE_COLLAPSED}]")

    if (item.first) {
        // Inside with, this is the code string passed as xid; the activity is
        // this@collectPaymentCode.
        with(item.second) {
            mPayConfigValue.setOnce(true)
            payMover.move(
                PayPayment(
                    context = this@collectPaymentCode,
                    xid = this,
                    fromPcPayment = true,
                    cardCompanyId = paymentViewModel.selectedOnlinePayCardCompany,
                    launcher = launcherQuasarixPay,
                )
            ) {
                // The move callback hands back popup data, which is shown through the view model.
                paymentViewModel.showPopup(it)
            }
        }
    } else {
        if (_behaviorState == BottomSheetBehavior.STATE_EXPANDED) {
            // The behavior is initialised before the sheet is shown expanded again.
            initBehavior()
            showNumberCodeBottomSheet(
                isExpand = true
            )
        } else {
            // Restart QR scanning after a short pause
            lifecycleScope.launch {
                // The 3000 ms wait runs in lifecycleScope, so it is cancelled if the activity's
                // lifecycle ends first.
                delay(3000L)
                paymentViewModel.qrCodeManager.start()
            }
        }
    }
}
