/*
 * Runs a fixed 500L wait through CallDispatcher, moves the task to the back, waits another 500L,
 * and then finishes either the whole affinity or only this activity.
 */
package com.quasarix.monimopay.presentation.cardauth

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.CallDispatcher
import unnamed.StringDecoder

private suspend fun QuasarixPayCardAuthActivity.observeCloseDelay() {
    // Waits through the call dispatcher before moving the task to the back
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeString(1754653017, byteArrayOf(103), 1799440038, 396946, 774740290, false)
                    .toInt() <= 3
            ) 2 else 3
        )
        // Slot indices and the array size of 2 or 3 depend on decoded values, so a size of 3
        // leaves one slot null.
        args[if (StringDecoder.decodeValue(-498252417, -594275441, byteArrayOf(30), -1772067103, 1659816206, false)
                .toInt() > 1
        ) 1 else 0] = 500L
        args[if (StringDecoder.decodeText(514202678, 388133899, -827376830, byteArrayOf(-74), 708794701, false)
                .toInt() > 0
        ) 1 else 0] = continuation
        CallDispatcher.dispatch(null, CallDispatcher.DELAY, args)
    }
    // The flag comes from the same decodeText call that picks the continuation slot.
    moveTaskToBack(
        StringDecoder.decodeText(514202678, 388133899, -827376830, byteArrayOf(-74), 708794701, false)
            .toInt() > 0
    )
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        CallDispatcher.dispatch(null, CallDispatcher.DELAY, arrayOf<Any?>(500L, continuation))
    }
    // If closeApp is set or shouldFinishOnClose returns false, the activities that share this
    // task's affinity are closed too.
    if (closeApp || !appOptionManager.shouldFinishOnClose())
        finishAffinity()
    else
        finish()
}
