/*
 * Requests fast-payment terms from the terms view model and passes the returned terms to the
 * payment view model.
 */
package com.quasarix.monimopay.presentation.main

import unnamed.Logger
import unnamed.StringDecoder

suspend fun QuasarixPayMainActivity.observeFastPaymentTerms(unit: Unit) {
    Logger.log(
        QuasarixPayMainActivity.TAG,
        StringDecoder.STLcoq(-1012184773, -1970502168, 136650587, byteArrayOf(), -1530335037, false)
    )
    // The terms reach showFastPayment only through this callback's argument.
    termsViewModel.requestFastPaymentTerms {
        Logger.log(QuasarixPayMainActivity.TAG, "requestTerms Terms: $it")
        paymentViewModel.showFastPayment(it)
    }
}
