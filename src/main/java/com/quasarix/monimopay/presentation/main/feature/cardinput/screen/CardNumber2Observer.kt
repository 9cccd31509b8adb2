/*
 * Turns the second card number in the UI state into a flow with snapshotFlow. It feeds that flow
 * to a CardNumber2Collector built from the same state, keypad callback and focus manager.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.util.compose.data.NFilterEvent
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData

class CardNumber2Observer (
    private val cardAuthUiState: State<ThirdPartyCardAuthData>,
    private val nFilterEvent: (SecureTextField, NFilterEvent) -> Unit,
    private val focusManager: FocusManager,
) {
    suspend fun observe() {
        // snapshotFlow emits the current value first and then only distinct later values. A field
        // that is already full therefore triggers the collector at once. Collection suspends until
        // the calling coroutine is cancelled.
        snapshotFlow { cardAuthUiState.value.cardNumber2 }.collect(
            CardNumber2Collector(
                nFilterEvent = nFilterEvent,
                focusManager = focusManager,
                cardAuthUiState = cardAuthUiState,
            )
        )
    }
}
