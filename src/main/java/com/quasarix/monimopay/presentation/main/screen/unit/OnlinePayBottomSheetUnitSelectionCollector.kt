/*
 * Takes one string and passes it through three calls in a fixed order: a dispatch with a null
 * target, a dispatch that carries the string to the given MutableState, and a log entry.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.runtime.MutableState

import unnamed.CallDispatcher2
import unnamed.Logger
import unnamed.StringDecoder

// Stores each collected card selection in the state and logs it.
suspend fun collectSelectedOnlinePayCard(
    selectedOnlinePayCard: MutableState<String>,
    s: String
) {
    // Runs before the state dispatch, with an argument array of length 1 or 0 chosen from a
    // decoded value.
    CallDispatcher2.dispatch(
        null,
        CallDispatcher2.COROUTINE_SUSPENDED,
        arrayOfNulls(
            if (StringDecoder.decode(-1531724361, byteArrayOf(35), 1482221321, false).toInt() > 1) 1 else 0
        )
    )
    // The target is the MutableState passed in; the array length, 1 or 0, comes from a different
    // decoded value.
    CallDispatcher2.dispatch(
        selectedOnlinePayCard,
        CallDispatcher2.SELECTED_STATE,
        arrayOfNulls<Any?>(
            if (StringDecoder.decodeKeyed(byteArrayOf(-58), -1512429918, -1367267439, 2095349444, false).toInt() > 0) 1 else 0
        ).also {
            // The string goes at index 1 or 0, chosen by the same test that sized the first
            // dispatch's array.
            it[if (StringDecoder.decode(-1531724361, byteArrayOf(35), 1482221321, false).toInt() > 1) 1 else 0] = s
        }
    )
    // The string is logged through ErrorLogger, with a boolean and a number of 6 or 5 each taken
    // from decoded values.
    Logger.log(
        Logger.ErrorLogger,
        null,
        "OnlinePayBottomSheetUnit selectedOnlinePayCard.collectLatest $s ",
        StringDecoder.decode(-1531724361, byteArrayOf(35), 1482221321, false).toInt() > 1,
        if (StringDecoder.decodeOffset(-912186914, -1595771212, 1952203824, byteArrayOf(13), false).toInt() > 6) 6 else 5,
        null
    )
}
