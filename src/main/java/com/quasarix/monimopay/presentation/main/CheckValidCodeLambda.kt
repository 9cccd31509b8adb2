/*
 * Suspend function object that asks the payment info service whether a payment code is valid and
 * publishes the outcome as a flag-and-code pair on the view model's _isValidPaymentCode flow.
 * Success emits true with the code; failure emits false with null, reports the error through
 * sendError, then calls close. The data and failure branches are checked independently, so a
 * result carrying both would run both.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger

internal class CheckValidCodeLambda(
    private val code: String,
    private val model: QuasarixPayMainViewModel,
    private val isQrCode: Boolean,
    private val close: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        Logger.ErrorLogger.log(
            tag = QuasarixPayMainViewModel.TAG,
            msg = "checkValidCode Code: $code"
        )
        val result = model.paymentInfoService.requestValidPaymentCode(
            code = code
        )
        result.data?.let {
            Logger.ErrorLogger.log(
                tag = QuasarixPayMainViewModel.TAG,
                msg = "checkValidCode Result: $it"
            )
            model._isValidPaymentCode.emit(true to code)
        }
        result.apcFailure?.let { error ->
            model._isValidPaymentCode.emit(false to null)
            // Invalid-code errors are shown with a message matching the code input type
            if (error.msgCode == MPayErrorCode.WSAPC0031.code || error.msgCode == MPayErrorCode.EBVB10003.code) {
                val message = if (isQrCode) {
                    R.string.m_pay_payment_invalid_qr_code_msg
                } else {
                    R.string.m_pay_payment_invalid_number_code_msg
                }
                // The original msgCode and request are kept, with nulls turned into empty strings
                // by orEmpty, while only the message text is replaced.
                model.sendError(
                    ApcFailure.ApiError(
                        errorCode = error.msgCode.orEmpty(),
                        errorMessage = model.application.getString(message),
                        errorRequest = error.request.orEmpty()
                    )
                )
            } else {
                model.sendError(error)
            }
            // close runs after the error is sent on every failure, but never on success.
            close()
        }
    }
}
