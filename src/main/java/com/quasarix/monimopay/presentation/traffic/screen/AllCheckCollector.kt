/*
 * Forwards a Boolean emission into two Compose MutableState holders, writing the all-checked state
 * first and the enabled state second through CallDispatcher2 with its SET_VALUE code. Each written
 * Boolean comes from parsing a decoded string with Integer.parseInt and comparing the number, and
 * the incoming flag picks which comparison runs.
 */
package com.quasarix.monimopay.presentation.traffic.screen

import androidx.compose.runtime.MutableState
import unnamed.CallDispatcher2
import unnamed.StringDecoder

internal class AllCheckCollector(
    private val isAllCheck: MutableState<Boolean>,
    private val isEnable: MutableState<Boolean>
) {
    // Copies the emitted flag into both the "all checked" and the "enabled" state.
    suspend fun emit(value: Boolean) {
        // For true, the stored value is the first decoded number tested against 0; for false, a
        // second decoded number is tested against 1. The result therefore depends on those parsed
        // numbers and not on the flag alone, and parseInt throws NumberFormatException if a
        // decoded string is not an integer.
        val checkAllState = if (value) {
            Integer.parseInt(StringDecoder.decodeBytesMiddle(
                -833938793,
                -934427451,
                byteArrayOf(49),
                -1044661502,
                52681727,
                false
            )
        ) > 0
        } else Integer.parseInt(StringDecoder.decodeWithThreeKeys(
            -1324976187,
            1008665632,
            2127782308,
            byteArrayOf(),
            false
        )
        ) > 1
        // The array holds 1 slot when the first decoded number exceeds 0 and none otherwise, and
        // the slot written is chosen by the second number's test.
        val allCheckArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeBytesMiddle(
                    -833938793,
                    -934427451,
                    byteArrayOf(49),
                    -1044661502,
                    52681727,
                    false
                )
            ) > 0) 1 else 0
        )
        allCheckArgs[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(
                -1324976187,
                1008665632,
                2127782308,
                byteArrayOf(),
                false
            )
        ) > 1) 1 else 0] = checkAllState
        CallDispatcher2.dispatch(isAllCheck, CallDispatcher2.SET_VALUE, allCheckArgs)
        // Unlike the all-checked value, a false emission writes false here directly, with no
        // decode call.
        val enableState = if (value) {
            Integer.parseInt(StringDecoder.decodeBytesMiddle(
                -833938793,
                -934427451,
                byteArrayOf(49),
                -1044661502,
                52681727,
                false
            )
        ) > 0
        } else false
        CallDispatcher2.dispatch(isEnable, CallDispatcher2.SET_VALUE, arrayOf<Any?>(enableState))
    }
}
