/*
 * Requests fast-payment terms and forwards the returned terms to the manage ViewModel for display.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun QuasarixPayManageActivity.observeFastPaymentTerms() {
    Logger.w(
        QuasarixPayManageActivity.TAG,
        StringDecoder.STLcol(-1757916578, 1650956890, byteArrayOf(), 105786384, false)
    )
    // The callback logs each delivered terms value before showing it.
    termsViewModel.requestFastPaymentTerms { terms ->
        Logger.w(QuasarixPayManageActivity.TAG, "requestTerms Terms: $terms")
        manageViewModel.showFastPayment(terms)
    }
}
