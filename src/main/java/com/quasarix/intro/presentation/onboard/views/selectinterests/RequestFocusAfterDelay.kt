/*
 * Waits through CallDispatcher2's delay call, then has CallDispatcher1 fire its focus event on the
 * given FocusRequester. Because it implements suspend (CoroutineScope) -> Unit, an instance can be
 * passed wherever such a block is expected.
 */
package com.quasarix.intro.presentation.onboard.views.selectinterests

import androidx.compose.ui.focus.FocusRequester

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope

import unnamed.StringDecoder
import unnamed.CallDispatcher1
import unnamed.CallDispatcher2

class RequestFocusAfterDelay(
    private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {

    /**
     * If the dispatcher returns COROUTINE_SUSPENDED, the coroutine suspends until the handed
     * continuation is resumed; any other return value lets execution continue at once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 50 ms through the dispatcher, handing it this coroutine's continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val delayArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeKeyThenBytes(
                        -1051127299, byteArrayOf(-87), -1518729191, -1312396716, false
                    ).toInt() > 1
                ) 2 else 1
            )
            delayArgs[if (StringDecoder.decodeBytesThenThreeKeys(
                    byteArrayOf(-101), 1610954261, -251557086, -1424642540, false
                ).toInt() > 1
            ) 1 else 0] = 50L
            delayArgs[if (StringDecoder.decodeSplitKeys(
                    1231378233, -1739968439, byteArrayOf(-85), -268994032, 1845583953, false
                ).toInt() > 0
            ) 1 else 0] = continuation
            CallDispatcher2.dispatch(
                null,
                CallDispatcher2.DELAY_CALL,
                delayArgs
            )
        }
        // This runs only after the wait resumes. The array is empty when the decoded value is at
        // most 1; otherwise it holds one null slot.
        CallDispatcher1.dispatch(
            focusRequester,
            CallDispatcher1.ON_FOCUS,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeBytesThenThreeKeys(
                        byteArrayOf(-101), 1610954261, -251557086, -1424642540, false
                    ).toInt() <= 1
                ) 0 else 1
            )
        )
    }
}
