/*
 * Does the same as applyProgressState7 with different decoded constants: it logs a flag, then
 * shows the progress dialog on true and hides it on false.
 */
package com.quasarix.monimopay.presentation.main

import unnamed.Logger
import unnamed.StringDecoder

internal fun QuasarixPayMainActivity.applyProgressState8(value: Boolean) {
    // the logged flag comes from encoded constants, one per branch
    val shown = if (value) {
        StringDecoder.decode(-1602050592, -1516283840, byteArrayOf(67), 1812834814, 757740192, false).toInt() > 0
    } else {
        StringDecoder.decode(408082492, 511952505, byteArrayOf(-124), false).toInt() > 1
    }
    Logger.log(
        QuasarixPayMainActivity.TAG,
        "stateShowProgress: $shown"
    )
    // The logged flag has no effect on which dialog call runs.
    if (value) {
        paymentViewModel.showProgressDialog()
    } else {
        paymentViewModel.hideProgressDialog()
    }
}
