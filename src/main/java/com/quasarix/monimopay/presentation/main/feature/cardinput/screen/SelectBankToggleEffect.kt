/*
 * Sets isShowSelectBank to true after a 200 ms pause; cancelling the caller's coroutine during the
 * pause skips the change.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun selectBankToggleEffect(isShowSelectBank: MutableState<Boolean>) {
    delay(200L)
    isShowSelectBank.value = true
}
