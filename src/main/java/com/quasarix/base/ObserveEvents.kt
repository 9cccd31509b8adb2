/*
 * Feeds each value from EventFlow.eventFlowValue through ReceiveEventFlow and ApiErrorFlow into
 * block, with this scope as receiver.
 */
package com.quasarix.base

import com.quasarix.network.model.ApiErrorData
import com.quasarix.util.android.EventFlow
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeEvents(block: suspend CoroutineScope.(ApiErrorData) -> Unit) {
    val flow = ReceiveEventFlow(EventFlow.eventFlowValue)
    // Returns only once collection completes or throws.
    ApiErrorFlow(flow).collect(BlockCollector(block, this))
}
