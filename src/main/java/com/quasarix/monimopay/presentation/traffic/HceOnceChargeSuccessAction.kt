/*
 * Logs a successful PRE_ONCE_CHARGE step for TrafficChargeActivity. It calls CallDispatcher2 first
 * with coroutineSuspended, then with logResult holding the incoming result. Finally it sends a
 * SUCCESS event through SignDigitalAflSubmitter with the activity's logManager.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent
import unnamed.CallDispatcher2
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

/**
 * Uses the activity only for its logManager in logEvent.
 */
internal class HceOnceChargeSuccessAction(private val activity: TrafficChargeActivity) {
    suspend fun invokeSuspend(result: Any?) {
        // Argument array sizes, indices and the final flag value are derived from decoded constants.
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.coroutineSuspended,
            arrayOfNulls<Any>(if (StringDecoder.decodeFiveArgsDataSecond(1816449388, byteArrayOf(-91), -1192920137, -1304978834, false).toInt() > 1) 1 else 0),
        )
        // The size comes from a different decode than the index below: one slot when this value is
        // above 0.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeSixArgsDataSecond(-1303978313, byteArrayOf(64), -1518889277, 224550998, 8428102, false).toInt() > 0) 1 else 0)
        // The index matches the first dispatch's size test, so one decoded value sets both.
        args[if (StringDecoder.decodeFiveArgsDataSecond(1816449388, byteArrayOf(-91), -1192920137, -1304978834, false).toInt() > 1) 1 else 0] = result
        CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
        // The fifth argument is 4 when the decoded value is above 3, for example 4, and 3
        // otherwise. The fourth and sixth arguments are null.
        SignDigitalAflSubmitter.instance.logEvent(
            activity.logManager,
            QuasarixPayTrafficEvent.PRE_ONCE_CHARGE.code,
            QuasarixPayLogResult.SUCCESS.getCode(),
            null,
            if (StringDecoder.decodeSixArgsDataFirst(byteArrayOf(-2), 1437756634, -132583363, 1171156775, -521369582, false).toInt() > 3) 4 else 3,
            null,
        )
    }
}
