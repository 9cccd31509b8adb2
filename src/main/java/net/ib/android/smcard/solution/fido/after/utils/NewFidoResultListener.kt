/*
 * Passes validation results from whoever reports them to every collector, through one shared flow
 * for the whole process.
 */
package net.ib.android.smcard.solution.fido.after.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import net.ib.android.smcard.solution.fido.data.FidoValidationResult

object NewFidoResultListener {
    private val result = MutableSharedFlow<FidoValidationResult>(
        extraBufferCapacity = 1
    )

    fun observeActivityResults(): Flow<FidoValidationResult> = result

    fun onReceiveResult(authResult: FidoValidationResult) {
        // tryEmit never suspends, because the flow replays nothing and has only one extra buffer
        // slot. A result sent while no one is collecting is dropped.
        result.tryEmit(authResult)
    }
}
