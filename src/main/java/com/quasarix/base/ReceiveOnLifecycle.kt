/*
 * Lets a LifecycleOwner observe API errors at a given lifecycle state, handing the state-bound run
 * to CallDispatcher by code.
 */
package com.quasarix.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quasarix.network.model.ApiErrorData
import kotlinx.coroutines.CoroutineScope
import unnamed.CallDispatcher
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * If the dispatcher returns the suspension marker, this suspends until the continuation is
 * resumed; any other result ends the call.
 */
suspend fun LifecycleOwner.receiveOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.(ApiErrorData) -> Unit
) {
    // Defers observeEvents into a scope-receiver lambda, so it runs only when the dispatcher
    // invokes it.
    val observe: suspend CoroutineScope.() -> Unit = { observeEvents(block) }
    // The lifecycle-bound call goes through the dispatcher and receives this coroutine's continuation
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        unnamed.CallDispatcher.invokeByCode(
            null,
            unnamed.CallDispatcher.LIFECYCLE_CODE,
            arrayOf<Any?>(this, state, observe, continuation)
        )
    }
}
