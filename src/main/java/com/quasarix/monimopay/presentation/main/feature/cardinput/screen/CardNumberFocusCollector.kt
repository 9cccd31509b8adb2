package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData
import unnamed.FieldCrypto
import unnamed.Logger

/**
 * Collector that handles card number input changes and automatic focus movement.
 *
 * @property focusManager Focus manager for moving focus between fields
 * @property cardAuthUiState The current card authentication UI state
 * @property isAmericanExpress Mutable state for American Express detection
 */
class CardNumberFocusCollector(
    private val focusManager: FocusManager,
    private val cardAuthUiState: State<ThirdPartyCardAuthData>,
    private val isAmericanExpress: MutableState<Boolean>
) : FlowCollector<String> {

    override suspend fun emit(
        value: String
    ) {
        Logger.log(message = "cardNum1  : ${cardAuthUiState.value.cardNumber1}")

        // Check for American Express
        isAmericanExpress.value = FieldCrypto.Masker.isValidInput(
            cardAuthUiState.value.cardNumber1
        )

        // Auto-move focus when the first card number group is complete
        if (cardAuthUiState.value.cardNumber1.length >= 4) {
            delay(50L)
            focusManager.moveFocus(FocusDirection.Next)
        }
    }
}
