/*
 * Passes each app-status event from the shared event flow to a suspending handler, with the given
 * scope as its receiver.
 */
package com.quasarix.base

import com.quasarix.common.model.enums.QuasarixAppStatus
import com.quasarix.util.android.EventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

suspend fun receiveChannel(
    coroutineScope: CoroutineScope,
    actual: suspend CoroutineScope.(status: QuasarixAppStatus) -> Unit
) {
    EventFlow.channelEventFlow
        .filter { it is QuasarixAppStatus }
        .map { it as QuasarixAppStatus }
        .collect {
            // Events are handled one at a time, so the next event waits until this handler
            // returns.
            actual(coroutineScope, it)
        }
}
