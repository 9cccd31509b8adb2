package com.quasarix.base

import com.quasarix.network.model.ApiErrorData
import kotlinx.coroutines.flow.FlowCollector

// The filter stage of EventFlow.receive<ApiErrorData>: only ApiErrorData events reach the collector
// (ApiErrorEmitter then does the cast). Named by ReceiveEventFlow.
class ReceiveEventEmitter(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is ApiErrorData) {
            collector.emit(value)
        }
    }
}
