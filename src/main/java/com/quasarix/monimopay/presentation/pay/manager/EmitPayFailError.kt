/*
 * Wraps an ApcFailure's code and message in a PayErrorData and emits it through _payFailError,
 * suspending until the emit call returns.
 */
package com.quasarix.monimopay.presentation.pay.manager

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.presentation.main.model.enums.ErrorData
import com.quasarix.monimopay.presentation.main.model.enums.PayErrorData

suspend fun QuasarixPayPayManager.emitPayFailError(it: ApcFailure) {
    _payFailError.emit(
        PayErrorData(
            errorData = ErrorData(
                code = it.msgCode.orEmpty(),
                message = it.message.orEmpty()
            )
        )
    )
}
