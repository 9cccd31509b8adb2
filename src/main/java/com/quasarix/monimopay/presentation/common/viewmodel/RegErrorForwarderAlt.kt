package com.quasarix.monimopay.presentation.common.viewmodel

import com.quasarix.monimopay.presentation.main.model.enums.ErrorData

/**
 * Forwards a registration error to the private `_aToARegError` event flow.
 */
internal class RegErrorForwarderAlt(private val model: QuasarixAToAProcessViewModel) {
    suspend operator fun invoke(data: ErrorData) {
        model._aToARegError.emit(Pair(data.code, data.message))
    }
}
