/*
 * Invoking this runs the traffic refund activity's back-pressed callback through CallDispatcher3's
 * back-callback method.
 */
package com.quasarix.monimopay.presentation.traffic

import unnamed.CallDispatcher3
import unnamed.StringDecoder

class BackPressedCallbackEnabler(private val activity: TrafficRefundActivity) {

    suspend operator fun invoke(unit: Unit) {
        // The argument array holds only nulls and its length is chosen at run time: 0 when the
        // decoded number is at most 1, otherwise 1.
        CallDispatcher3.dispatch(
            activity.onBackPressedCallback,
            CallDispatcher3.BACK_CALLBACK_METHOD,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(-1746347059, -1210762593, byteArrayOf(48), -1993118814, false).toInt() <= 1) 0 else 1
            ),
        )
    }
}
