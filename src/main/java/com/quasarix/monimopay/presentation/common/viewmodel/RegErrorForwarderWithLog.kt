package com.quasarix.monimopay.presentation.common.viewmodel

import com.quasarix.monimopay.data.config.QuasarixPayAToAEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult

/**
 * Forwards a registration error to `_aToARegError`, then emits a failure log event.
 */
internal class RegErrorForwarderWithLog(private val model: QuasarixAToAProcessViewModel) {
    suspend operator fun invoke(data: com.quasarix.monimopay.presentation.main.model.enums.ErrorData) {
        model._aToARegError.emit(Pair(data.code, data.message))
        model._sendLog.emit(Pair(QuasarixPayAToAEvent.TOSS_PAY.code, QuasarixPayLogResult.FAIL.code))
    }
}
