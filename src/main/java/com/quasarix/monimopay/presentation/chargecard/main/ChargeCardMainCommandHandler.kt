/*
 * Turns pay commands for the charge card screen into screen actions: pay-password auth,
 * cancelling, opening a market page, moving to registration, or closing. Commands of any other
 * type are ignored.
 */
package com.quasarix.monimopay.presentation.chargecard.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.base.GoAuth
import com.quasarix.monimopay.presentation.base.GoRegister
import com.quasarix.monimopay.presentation.base.GoToMarket
import com.quasarix.monimopay.presentation.base.QuasarixPayCommand
import com.quasarix.monimopay.presentation.common.mover.PayRegister
import unnamed.StringDecoder

internal suspend fun ChargeCardMainActivity.handleCommand(command: QuasarixPayCommand) {
    when (command) {
        is GoAuth -> {
            // This uses verifyLauncher, while the verify-data path uses useListVerifyLauncher.
            goAuthPayPassword(verifyLauncher)
        }
        is Cancel -> {
            // The result is set before finish() so the caller sees a cancel.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        is GoToMarket -> {
            var intent = Intent(
                StringDecoder.decode(-2020192315, byteArrayOf(), 286276360, -1882024229, false),
                Uri.parse("market://details?id=${command.pkgName}")
            )
            startActivity(intent)
        }
        is GoRegister -> {
            payMover.move(PayRegister(this))
            // The screen closes once the move to registration has been requested.
            finish()
        }
        is Finish -> {
            finish()
        }
        else -> {}
    }
}
