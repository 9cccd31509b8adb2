/*
 * Logs a failed PRE_ONCE_CHARGE step for TrafficChargeActivity. It calls CallDispatcher2 with
 * coroutineSuspended, then with logResult carrying the incoming result. It then sends a FAIL event
 * via SignDigitalAflSubmitter using the activity's logManager.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent
import unnamed.CallDispatcher2
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

/**
 * Holds the activity only for the logManager passed to logEvent.
 */
internal class HceOnceChargeFailAction(private val activity: TrafficChargeActivity) {
    suspend fun invokeSuspend(result: Any?) {
        // Argument array sizes, indices and the final flag value are derived from decoded constants.
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.coroutineSuspended,
            arrayOfNulls<Any>(if (StringDecoder.decodeFiveArgsDataThird(1379430926, 1860412978, byteArrayOf(), -1874090337, false).toInt() > 1) 1 else 0),
        )
        // args gets one slot if this decoded value is positive, and none otherwise.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeFiveArgsDataThird(1770287527, -1213909762, byteArrayOf(), 619058439, false).toInt() > 0) 1 else 0)
        // Repeats the first dispatch's size test, so a single decoded value fixes both the size
        // and this index.
        args[if (StringDecoder.decodeFiveArgsDataThird(1379430926, 1860412978, byteArrayOf(), -1874090337, false).toInt() > 1) 1 else 0] = result
        CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
        // The fifth argument is 5 when the decoded value is above 5, for example 7, and 4
        // otherwise. The fourth and sixth arguments are null.
        SignDigitalAflSubmitter.instance.logEvent(
            activity.logManager,
            QuasarixPayTrafficEvent.PRE_ONCE_CHARGE.code,
            QuasarixPayLogResult.FAIL.getCode(),
            null,
            if (StringDecoder.decodeFiveArgsDataThird(473991812, -1597072271, byteArrayOf(), -2074757954, false).toInt() > 5) 5 else 4,
            null,
        )
    }
}
