/*
 * Presents an untyped flow as a flow of ApiErrorData by collecting the source through an
 * ApiErrorEmitter that casts each item.
 */
package com.quasarix.base

import com.quasarix.network.model.ApiErrorData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApiErrorFlow(private val flow: Flow<Any>) : Flow<ApiErrorData> {

    override suspend fun collect(collector: FlowCollector<ApiErrorData>) {
        flow.collect(ApiErrorEmitter(collector))
    }
}
