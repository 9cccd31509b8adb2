/*
 * Converts dp integers to pixels using the system display density, and resumes a coroutine
 * continuation only while it is still active, calling a fallback otherwise.
 */
package com.quasarix.util.utils

import android.content.res.Resources
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Truncates toward zero, so 3 at density 2.75 gives 8.25, which becomes 8.
 */
val Int.toPx get() = (this * Resources.getSystem().displayMetrics.density).toInt()

@Throws(Exception::class)
fun <T> Continuation<T>.safeResume(value: T, onExceptionCalled: () -> Unit) {
    if (this is CancellableContinuation) {
        if (this.isActive) {
            resume(value)
        } else {
            onExceptionCalled.invoke()
        }
    } else {
        // A continuation that is not cancellable cannot be resumed here and throws.
        throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
    }
}
