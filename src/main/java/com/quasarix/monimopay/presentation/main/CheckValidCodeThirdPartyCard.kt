package com.quasarix.monimopay.presentation.main

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.presentation.R

import unnamed.Logger

suspend fun QuasarixPayMainViewModel.checkValidCodeThirdPartyCard(
    code: String,
    isQrCode: Boolean,
    close: () -> Unit,
) {
    Logger.d(
        QuasarixPayMainViewModel.TAG, "checkValidCodeThirdPartyCard Code: $code"
    )
    paymentCodeUseCase.requestThirdPartyOnlinePayInfo(code).apply {
        data?.let {
            Logger.d(
                QuasarixPayMainViewModel.TAG, "checkValidCodeThirdPartyCard Result: $data"
            )
            _isValidPaymentCode.emit(true to code)
        }
        apcFailure?.let {
            _isValidPaymentCode.emit(false to null)
            if (it.msgCode == MPayErrorCode.EBAPC0004.code) {
                sendError(
                    ApcFailure.ApiError(
                        errorCode = MPayErrorCode.EBAPC0004.code,
                        message = if (isQrCode) {
                            application.getString(R.string.m_pay_payment_invalid_qr_code_msg)
                        } else {
                            application.getString(R.string.m_pay_payment_invalid_number_code_msg)
                        },
                        request = it.request
                    )
                )
            } else {
                sendError(it)
            }
            close()
        }
    }
}
