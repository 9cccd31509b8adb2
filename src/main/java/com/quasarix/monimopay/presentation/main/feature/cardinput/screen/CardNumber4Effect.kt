/*
 * Starts validation and focus handling for the fourth card number block by collecting its changes
 * with a CardNumber4Collector that gets all of this function's state holders and callbacks.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager

import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField

import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData

/**
 * Suspends for as long as the calling coroutine runs, because the collected flow never completes.
 */
internal suspend fun cardNumber4Effect(
    cardAuthUiState: State<ThirdPartyCardAuthData>,
    isValidCardNumber: () -> Boolean,
    focusManager: FocusManager,
    showErrorNumber: MutableState<Boolean>,
    focus: MutableState<InputField>,
    isAmericanExpress: MutableState<Boolean>,
) {
    // Only distinct values of cardNumber4 reach the collector, so changes to other state fields do
    // not trigger validation.
    snapshotFlow { cardAuthUiState.value.cardNumber4 }
        .collect(
            CardNumber4Collector(
                isValidCardNumber,
                focusManager,
                showErrorNumber,
                cardAuthUiState,
                focus,
                isAmericanExpress,
            )
        )
}
