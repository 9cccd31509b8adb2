/*
 * Validates a third-party card payment code inside a coroutine launched in the view model scope.
 * The payment info service checks the code and the verdict is emitted on _isValidPaymentCode. On
 * failure, an error is sent and the caller's close callback is invoked.
 */
package com.quasarix.monimopay.presentation.main

import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.ApcFailure
import kotlinx.coroutines.launch
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R

import unnamed.Logger

fun QuasarixPayMainViewModel.checkValidCodeThirdPartyCard(
    code: String,
    isQrCode: Boolean,
    close: () -> Unit,
) = viewModelScope.launch {
    Logger.d(
        QuasarixPayMainViewModel.TAG, "checkValidCodeThirdPartyCard Code: $code"
    )
    paymentInfoService.requestThirdPartyOnlinePayInfo(code).apply {
        data?.let {
            Logger.d(
                QuasarixPayMainViewModel.TAG, "checkValidCodeThirdPartyCard Result: $data"
            )
            // Success emits the pair (true, code), so observers receive the accepted code.
            _isValidPaymentCode.emit(true to code)
        }
        apcFailure?.let {
            _isValidPaymentCode.emit(false to null)
            // Code EBAPC0004 is rewrapped with a localized message picked by isQrCode, and any
            // other failure is forwarded as received.
            if (it.msgCode == MPayErrorCode.EBAPC0004.code) {
                sendError(
                    ApcFailure.ApiError(
                        errorCode = MPayErrorCode.EBAPC0004.code,
                        errorMessage = if (isQrCode) {
                            application.getString(R.string.m_pay_payment_invalid_qr_code_msg)
                        } else {
                            application.getString(R.string.m_pay_payment_invalid_number_code_msg)
                        },
                        errorRequest = it.request.orEmpty()
                    )
                )
            } else {
                sendError(it)
            }
            // This runs only on failure, after the error has been sent.
            close()
        }
    }
}
