/*
 * Collector that runs the stored block for each emitted value, in emission order, with the stored
 * scope as receiver.
 */
package com.quasarix.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BlockCollector<T>(
    private val block: suspend CoroutineScope.(T) -> Unit,
    private val scope: CoroutineScope
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        block(scope, value)
    }
}
