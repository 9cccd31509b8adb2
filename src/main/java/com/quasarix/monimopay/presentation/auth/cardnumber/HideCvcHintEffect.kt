/*
 * Suspends through a DELAY dispatch given 200L and the current continuation, then writes a Boolean
 * into the popup state.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.CallDispatcher2
import unnamed.StringDecoder

// Waits 200 ms, then updates the CVC hint popup state.
suspend fun hideCvcHintAfterDelay(showBottomPopupState: MutableState<Boolean>) {
    // The delay arguments carry the continuation, so the state write below happens only after the
    // dispatch resumes it or returns without suspending.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val delayArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeChars(1870079538, 1244707582, byteArrayOf(-71), false)) <= 3) 2 else 3
        )
        delayArgs[if (Integer.parseInt(StringDecoder.decodeText(-552199012, -2131292167, 1977538586, byteArrayOf(-27), 1022150788, false)) > 1) 1 else 0] = 200L
        delayArgs[if (Integer.parseInt(StringDecoder.decodeConstant(-1041744284, byteArrayOf(-128), 109150589, -537079365, 1679148304, false)) > 0) 1 else 0] = continuation
        CallDispatcher2.dispatch(null, CallDispatcher2.DELAY, delayArgs)
    }
    // The written value is the result of comparing a parsed decoded integer with 1, not a literal.
    showBottomPopupState.value =
        Integer.parseInt(StringDecoder.decodeText(-552199012, -2131292167, 1977538586, byteArrayOf(-27), 1022150788, false)) > 1
}
