/*
 * Writes each emitted TrafficIssueType into a Compose MutableState by passing an argument array to
 * CallDispatcher2 with its SET_VALUE code.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.runtime.MutableState
import com.quasarix.monimopay.presentation.traffic.TrafficIssueType
import unnamed.CallDispatcher2
import unnamed.StringDecoder

internal class TrafficIssueTypeCollector(
    private val trafficIssueType: MutableState<TrafficIssueType>
) {
    // Stores each emitted issue type in the screen state.
    suspend fun emit(type: TrafficIssueType) {
        // The array length is 1 when a decoded number exceeds 0 and 0 otherwise. The slot written
        // is 0 when another decoded number is at most 1 and 1 otherwise, and both numbers are
        // parsed with Integer.parseInt.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(
                    -547257708,
                    282575181,
                    byteArrayOf(-11),
                    false
                )
            ) > 0) 1 else 0
        )
        args[if (Integer.parseInt(StringDecoder.decodeBytesFirst(
                byteArrayOf(69),
                1195155535,
                -2078437829,
                1618048103,
                -1014623805,
                false
            )
        ) <= 1) 0 else 1] = type
        CallDispatcher2.dispatch(trafficIssueType, CallDispatcher2.SET_VALUE, args)
    }
}
