/*
 * Adapts an ApiErrorData collector to accept Any by casting each emitted value; a non-ApiErrorData
 * value throws.
 */
package com.quasarix.base

import com.quasarix.network.model.ApiErrorData
import kotlinx.coroutines.flow.FlowCollector

class ApiErrorEmitter(
    private val collector: FlowCollector<ApiErrorData>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        collector.emit(value as ApiErrorData)
    }
}
