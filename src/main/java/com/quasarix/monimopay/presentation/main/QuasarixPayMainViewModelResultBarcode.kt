/*
 * Maps a barcode result to the next step while a progress indicator is shown. The step is either
 * the password verification screen, a terms request event, or nothing.
 */
package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.viewModelScope
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.QuasarixPayVerifyScreenType
import com.quasarix.monimopay.presentation.main.feature.verify.model.enums.PaymentVerifyType
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeResult
import kotlinx.coroutines.launch
import unnamed.Logger

internal fun QuasarixPayMainViewModel.resultBarcode(result: BarcodeResult) {
    viewModelScope.launch {
        Logger.d(QuasarixPayMainViewModel.TAG, "resultBarcode: $result")
        showProgress(true)
        when (result) {
            // A password verification request and a declined fast agreement both lead to the
            // password screen for barcode authentication.
            BarcodeResult.PASSWORD_VERIFICATION_REQUEST,
            BarcodeResult.FAST_AGREEMENT_DISAGREE,
            -> moveVerify(QuasarixPayVerifyScreenType.PASSWORD_VERIFICATION, PaymentVerifyType.VERIFY_BARCODE_AUTH, false)
            BarcodeResult.FAST_AGREEMENT_REQUEST -> _requestTerms.emit(Unit)
            // NONE does nothing, yet progress is still shown and then hidden.
            BarcodeResult.NONE,
            -> {
            }
        }
        showProgress(false)
    }
}
