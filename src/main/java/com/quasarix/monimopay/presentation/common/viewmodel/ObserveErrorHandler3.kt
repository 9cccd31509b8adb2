/*
 * Pairs an error's code with its message and emits it on the view model's error stream.
 */
package com.quasarix.monimopay.presentation.common.viewmodel

import com.quasarix.monimopay.presentation.main.model.enums.ErrorData

internal suspend fun QuasarixAToAProcessViewModel.observeErrorHandler3(data: ErrorData) {
    _aToARegError.emit(Pair(data.code, data.message))
}
