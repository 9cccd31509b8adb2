/*
 * Logs the keypad position pair and stores its second value in the shared heightNFilter state, so
 * composables reading that state recompose with the new height; the first value is only logged.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.screen

import androidx.compose.runtime.MutableIntState

import kotlin.Pair

import unnamed.Logger
import unnamed.StringDecoder

internal suspend fun updateNFilterHeight(pair: Pair<Int, Int>, heightNFilter: MutableIntState) {
    Logger.log(
        Logger.INSTANCE,
        null,
        "nFilterViewModel.topPosition " + pair,
        Integer.parseInt(StringDecoder.decodeString(1356133538, 1897764044, -315761960, 1529828067, byteArrayOf(-114), false)) > 1,
        if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(123), 176131779, 386957940, -2059535444, false)) > 6) 6 else 5,
        null
    )
    heightNFilter.intValue = pair.second
}
