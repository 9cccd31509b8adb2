/*
 * Returns a suspend block that emits a TOSS_PAY success log to the view model's _sendLog, then
 * calls the callback.
 */
package com.quasarix.monimopay.presentation.common.viewmodel

import com.quasarix.monimopay.data.config.QuasarixPayAToAEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import kotlinx.coroutines.CoroutineScope

fun regTossSuccessLog(
    model: QuasarixAToAProcessViewModel,
    onResult: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    model._sendLog.emit(
        Pair(
            QuasarixPayAToAEvent.TOSS_PAY.code,
            QuasarixPayLogResult.SUCCESS.code
        )
    )

    onResult()
}
