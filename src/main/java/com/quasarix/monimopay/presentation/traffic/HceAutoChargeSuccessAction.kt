/*
 * Logs a successful PRE_AUTO_CHARGE step for TrafficChargeActivity. It calls CallDispatcher2 with
 * coroutineSuspended and then with logResult holding the incoming result. Last, it sends a SUCCESS
 * event through SignDigitalAflSubmitter using the activity's logManager.
 */
package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.config.QuasarixPayTrafficEvent
import unnamed.CallDispatcher2
import unnamed.SignDigitalAflSubmitter
import unnamed.StringDecoder

/**
 * Keeps the activity only to pass its logManager to logEvent.
 */
internal class HceAutoChargeSuccessAction(private val activity: TrafficChargeActivity) {
    suspend fun invokeSuspend(result: Any?) {
        // Argument array sizes, indices and the final flag value are derived from decoded constants.
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.coroutineSuspended,
            arrayOfNulls<Any>(if (StringDecoder.decodeSixArgsDataFirst(byteArrayOf(-63), 995701458, 607838668, -470061306, -98903500, false).toInt() > 1) 1 else 0),
        )
        // One slot when this decoded value is above 0, and none otherwise.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeFourArgsDataSecond(-1347966982, byteArrayOf(-61), -670373101, false).toInt() > 0) 1 else 0)
        // The same decode and test as the first dispatch's array size, so the two always agree.
        args[if (StringDecoder.decodeSixArgsDataFirst(byteArrayOf(-63), 995701458, 607838668, -470061306, -98903500, false).toInt() > 1) 1 else 0] = result
        CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
        // The fifth argument is 5 when the decoded value is above 5, for example 6, and 4 for any
        // value up to 5. The fourth and sixth arguments are null.
        SignDigitalAflSubmitter.instance.logEvent(
            activity.logManager,
            QuasarixPayTrafficEvent.PRE_AUTO_CHARGE.code,
            QuasarixPayLogResult.SUCCESS.getCode(),
            null,
            if (StringDecoder.decodeFiveArgsDataFourth(-1170575219, -938520292, 2135067833, byteArrayOf(72), false).toInt() > 5) 5 else 4,
            null,
        )
    }
}
