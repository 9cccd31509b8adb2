/*
 * Sends an error's code and message to the view model's error stream, then records a failure log
 * entry.
 */
package com.quasarix.monimopay.presentation.common.viewmodel

import com.quasarix.monimopay.data.config.QuasarixPayAToAEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData

internal suspend fun QuasarixAToAProcessViewModel.observeErrorHandler1(data: ErrorData) {
    _aToARegError.emit(Pair(data.code, data.message))
    // Runs only after the error emit returns, so the log follows the error.
    _sendLog.emit(Pair(QuasarixPayAToAEvent.KAKAO_PAY.code, QuasarixPayLogResult.FAIL.code))
}
