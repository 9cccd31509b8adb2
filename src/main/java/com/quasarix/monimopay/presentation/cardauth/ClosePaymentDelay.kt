/*
 * Closes the card-auth activity in steps: a wait of the caller's delay through CallDispatcher,
 * moving the task to the back, a fixed 500L wait, then a finish. Each wait suspends until the
 * dispatcher resumes the given continuation.
 */
package com.quasarix.monimopay.presentation.cardauth

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.CallDispatcher
import unnamed.StringDecoder

internal suspend fun QuasarixPayCardAuthActivity.closePaymentDelay(delay: Long) {
    // Waits for the given delay through the call dispatcher
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeValue(460752844, -21871740, byteArrayOf(111), -1418907946, 2040893631, false)
                    .toInt() > 1
            ) 2 else 1
        )
        // The array size and both slot indices come from decoded values checked against
        // thresholds; size 2 with indices 0 and 1 gives [delay, continuation], the layout the
        // later wait builds directly.
        args[if (StringDecoder.decodeText(731587943, -1127518919, -610029022, byteArrayOf(30), -1528830439, false)
                .toInt() > 1
        ) 1 else 0] = delay
        args[if (StringDecoder.decodeString(2133774304, byteArrayOf(), 1702487352, 1699462946, -1345853810, false)
                .toInt() > 0
        ) 1 else 0] = continuation
        // The lambda returns the dispatch result, so COROUTINE_SUSPENDED suspends the coroutine
        // and any other value resumes it at once.
        CallDispatcher.dispatch(null, CallDispatcher.DELAY, args)
    }
    moveTaskToBack(
        StringDecoder.decodeString(2133774304, byteArrayOf(), 1702487352, 1699462946, -1345853810, false)
            .toInt() > 0
    )
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        CallDispatcher.dispatch(null, CallDispatcher.DELAY, arrayOf<Any?>(500L, continuation))
    }
    // finishAffinity also closes the activities below this one that share its affinity. A plain
    // finish happens only when closeApp is false and shouldFinishOnClose returns true.
    if (closeApp || !appOptionManager.shouldFinishOnClose())
        finishAffinity()
    else
        finish()
}
