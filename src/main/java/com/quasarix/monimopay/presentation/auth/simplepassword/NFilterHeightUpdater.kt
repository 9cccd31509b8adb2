/*
 * Logs the received pair, then writes only its second value into the Compose int state; the first
 * is just logged.
 */
package com.quasarix.monimopay.presentation.auth.simplepassword

import androidx.compose.runtime.MutableIntState
import unnamed.Logger

suspend fun updateNFilterHeight(
    pair: Pair<Int, Int>,
    nFilterHeightDelegate: MutableIntState
) {
    Logger.i(message = "nFilterHeight.topPosition: $pair")
    nFilterHeightDelegate.intValue = pair.second
}
