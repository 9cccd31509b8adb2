/*
 * Runs three dispatches in a fixed order for TrafficChargeActivity. First CallDispatcher2 runs
 * with coroutineSuspended, then with logResult carrying the incoming result. Last,
 * CallDispatcher3.CALLBACK_STATE runs on the activity's onBackPressedCallback. Every array size
 * and index here is a StringDecoder value checked against a threshold, so each comes out as 0 or
 * 1.
 */
package com.quasarix.monimopay.presentation.traffic

import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

/**
 * Keeps the activity only to reach its onBackPressedCallback in the last dispatch.
 */
internal class BackPressedCallbackAction(private val activity: TrafficChargeActivity) {
    suspend fun invokeSuspend(result: Any?) {
        // Argument array sizes and indices are derived from decoded constants.
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.coroutineSuspended,
            arrayOfNulls<Any>(if (StringDecoder.decodeSixArgsDataThird(390895303, -365210792, byteArrayOf(-123), -667262654, -499389419, false).toInt() > 1) 1 else 0),
        )
        // args has one slot when the decoded value is above 0, and none otherwise.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeFourArgsDataThird(-784721471, -883270742, byteArrayOf(-44), false).toInt() > 0) 1 else 0)
        // The index repeats the first dispatch's size test, so one decoded value sets both: a
        // value of 2 gives index 1, and a value of 1 gives index 0.
        args[if (StringDecoder.decodeSixArgsDataThird(390895303, -365210792, byteArrayOf(-123), -667262654, -499389419, false).toInt() > 1) 1 else 0] = result
        CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
        // The same decode as the first dispatch with the test flipped, so this array always has
        // the first dispatch's size.
        CallDispatcher3.dispatch(
            activity.onBackPressedCallback,
            CallDispatcher3.CALLBACK_STATE,
            arrayOfNulls<Any>(if (StringDecoder.decodeSixArgsDataThird(390895303, -365210792, byteArrayOf(-123), -667262654, -499389419, false).toInt() <= 1) 0 else 1),
        )
    }
}
