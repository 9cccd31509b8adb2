/*
 * Ties flow collection and callback-style suspension to Android lifecycles. Collectors launch in
 * the owner's lifecycleScope, so they end when the owner is destroyed. The continuation helpers
 * resume only live cancellable continuations and put a timeout around a callback wait.
 */
package com.quasarix.util.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

// Delivers the first collected value, then cancels the collecting coroutine.
fun <T> Flow<T>.bridgeObserve(
    owner: LifecycleOwner,
    context: CoroutineContext = EmptyCoroutineContext,
    function: (T) -> Unit,
) {
    owner.lifecycleScope.launch(context) {
        collectLatest {
            function(it)
            this.cancel()
        }
    }
}

fun <T> Flow<T>.observe(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    function: (T) -> Unit,
) {
    owner.lifecycleScope.launch {
        // Collection is cancelled when the lifecycle drops below state and starts again from
        // scratch when it returns, so values may be delivered again.
        owner.repeatOnLifecycle(state) {
            collectLatest {
                function(it)
            }
        }
    }
}

fun <T> SharedFlow<T>.observe(
    owner: LifecycleOwner,
    function: (T) -> Unit,
) {
    // There is no repeatOnLifecycle here, so collection continues while the owner is stopped.
    owner.lifecycleScope.launch {
        collectLatest {
            function(it)
        }
    }
}

fun <T> Continuation<T>.safeResume(value: T, onExceptionCalled: () -> Unit) {
    if (this !is CancellableContinuation) {
        throw IllegalStateException("Use suspendCancellableCoroutine instead of suspendCoroutine")
    }
    // A continuation that was cancelled, for example by the timeout below, drops the value and
    // runs onExceptionCalled instead.
    if (this.isActive) {
        resumeWith(Result.success(value))
    } else {
        onExceptionCalled()
    }
}

suspend fun <T> suspendCoroutinesWithTimeOut(
    timeout: Long,
    block: (CancellableContinuation<T>) -> Unit
) = withTimeoutOrNull(timeout) {
    suspendCancellableCoroutine<T> {
        block.invoke(it)
    }
}
