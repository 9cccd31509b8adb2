/*
 * Reports traffic registration as failed by emitting false, whatever error data arrives.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.enums.ErrorData

class TrafficRegCollector(private val viewModel: QuasarixPayMainViewModel) {
    suspend fun collect(data: ErrorData) {
        viewModel._trafficRegInfo.emit(false)
    }
}
