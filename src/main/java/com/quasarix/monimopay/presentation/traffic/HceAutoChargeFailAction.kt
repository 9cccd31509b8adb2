/*
 * Logs a failed PRE_AUTO_CHARGE step for TrafficChargeActivity. It calls CallDispatcher2 with
 * coroutineSuspended and then with logResult holding the incoming result. Then it sends a FAIL
 * event through SignDigitalAflSubmitter with the activity's logManager.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent
import unnamed.CallDispatcher2
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

/**
 * Needs the activity only for its logManager in the closing logEvent call.
 */
internal class HceAutoChargeFailAction(private val activity: TrafficChargeActivity) {
    suspend fun invokeSuspend(result: Any?) {
        // Argument array sizes, indices and the final flag value are derived from decoded constants.
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.coroutineSuspended,
            arrayOfNulls<Any>(if (StringDecoder.decodeSixArgsDataThird(-362965087, 1636395741, byteArrayOf(-17), 1052865874, 203093722, false).toInt() > 1) 1 else 0),
        )
        // args gets one slot when this decoded value is positive, and none otherwise.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeFourArgsDataSecond(-2018458811, byteArrayOf(-101), 1939359192, false).toInt() > 0) 1 else 0)
        // The index reuses the first dispatch's size test, so one decoded value sets both.
        args[if (StringDecoder.decodeSixArgsDataThird(-362965087, 1636395741, byteArrayOf(-17), 1052865874, 203093722, false).toInt() > 1) 1 else 0] = result
        CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
        // The fifth argument is 4 when the decoded value is above 3, for example 5, and 3
        // otherwise. The fourth and sixth arguments are null.
        SignDigitalAflSubmitter.instance.logEvent(
            activity.logManager,
            QuasarixPayTrafficEvent.PRE_AUTO_CHARGE.code,
            QuasarixPayLogResult.FAIL.getCode(),
            null,
            if (StringDecoder.decodeFourArgsDataThird(1310268579, -1039603901, byteArrayOf(-45), false).toInt() > 3) 4 else 3,
            null,
        )
    }
}
