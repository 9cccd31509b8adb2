/*
 * Collects app-status events only while the owner is at least minActiveState, and restarts
 * collection each time it re-enters that state.
 */
package com.quasarix.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.quasarix.common.model.enums.QuasarixAppStatus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.receiveChannel(lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    actual: suspend CoroutineScope.(status: QuasarixAppStatus) -> Unit) {
    // Suspends until the owner is destroyed, and cancels collection whenever the owner falls below
    // the state.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        receiveChannel(this, actual)
    }
}
