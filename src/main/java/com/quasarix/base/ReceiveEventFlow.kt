/*
 * Wraps a flow of Any so that its source emits into a ReceiveEventEmitter built around the
 * caller's collector.
 */
package com.quasarix.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReceiveEventFlow(private val flow: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(ReceiveEventEmitter(collector))
    }
}
