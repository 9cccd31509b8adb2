/*
 * Logs a progress flag, then passes the Boolean to the payment view model, which shows the
 * progress dialog when it is true and hides it when it is false.
 */
package com.quasarix.monimopay.presentation.main

import unnamed.Logger
import unnamed.StringDecoder

internal fun QuasarixPayMainActivity.applyProgressState7(value: Boolean) {
    // the logged flag comes from encoded constants, one per branch
    val shown = if (value) {
        StringDecoder.decode(byteArrayOf(102), -2122124299, -980230107, -697883992, false).toInt() > 0
    } else {
        StringDecoder.decode(1913160051, -1374215141, -1066990696, -1862244099, byteArrayOf(-39), false).toInt() > 1
    }
    Logger.log(
        QuasarixPayMainActivity.TAG,
        "stateShowProgress: $shown"
    )
    // The dialog call depends only on value, not on the logged flag.
    if (value) {
        paymentViewModel.showProgressDialog()
    } else {
        paymentViewModel.hideProgressDialog()
    }
}
