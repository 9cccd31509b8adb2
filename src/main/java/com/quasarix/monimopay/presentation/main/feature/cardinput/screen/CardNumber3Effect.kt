/*
 * Watches the third card number block in the UI state and passes each new value to a
 * CardNumber3Collector, which gets the nFilter event callback, the focus manager and the state.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager

import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.util.compose.data.NFilterEvent

import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData

internal suspend fun cardNumber3Effect(
    cardAuthUiState: State<ThirdPartyCardAuthData>,
    nFilterEvent: (SecureTextField, NFilterEvent) -> Unit,
    focusManager: FocusManager,
) {
    // snapshotFlow emits only when cardNumber3 changes, and it never completes, so this call
    // suspends until the caller's coroutine is cancelled.
    snapshotFlow { cardAuthUiState.value.cardNumber3 }
        .collect(CardNumber3Collector(nFilterEvent, focusManager, cardAuthUiState))
}
