/*
 * Relays each collected error unchanged into the view model's error flow, suspending for as long
 * as emit does.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.enums.ErrorData

/**
 * 수집한 에러 데이터를 [QuasarixPayMainViewModel._error] 로 전달
 */
class ErrorEmitCollector(private val viewModel: QuasarixPayMainViewModel) {
    suspend fun collect(data: ErrorData) {
        viewModel._error.emit(data)
    }
}
