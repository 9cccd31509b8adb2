/*
 * Watches the first card number group and hands each changed value to CardNumberFocusCollector,
 * which refreshes isAmericanExpress and moves focus on once four or more characters are entered.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData

suspend fun cardNumberSnapshotEffect(
    cardAuthUiState: State<ThirdPartyCardAuthData>,
    focusManager: FocusManager,
    isAmericanExpress: MutableState<Boolean>
) {
    // The collection never ends by itself, so this call suspends until the caller's coroutine is
    // cancelled.
    snapshotFlow { cardAuthUiState.value.cardNumber1 }
        .collect(
            CardNumberFocusCollector(
                focusManager = focusManager,
                cardAuthUiState = cardAuthUiState,
                isAmericanExpress = isAmericanExpress
            )
        )
}
