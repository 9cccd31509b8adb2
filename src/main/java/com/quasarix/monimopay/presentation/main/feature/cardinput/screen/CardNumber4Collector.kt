/*
 * Reacts to each change of the fourth card number block by re-running validation and updating the
 * error flag. Once four or more characters pass validation, it raises the tracked focus field to
 * CARD_PASSWORD and moves UI focus downward.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData

import unnamed.Logger

/**
 * Validates the fourth card number block and, once it is complete and valid,
 * moves focus on towards the card password field.
 */
internal class CardNumber4Collector(
    private val isValidCardNumber: () -> Boolean,
    private val focusManager: FocusManager,
    private val showErrorNumber: MutableState<Boolean>,
    private val cardAuthUiState: State<ThirdPartyCardAuthData>,
    private val focus: MutableState<InputField>,
    private val isAmericanExpress: MutableState<Boolean>,
) : FlowCollector<String> {

    /**
     * The emitted value is not used; the length is read from cardAuthUiState and the result from
     * isValidCardNumber.
     */
    override suspend fun emit(value: String) {
        val isValid = isValidCardNumber()
        // The error flag is overwritten on every emission, so it clears again as soon as
        // validation passes.
        showErrorNumber.value = isValid.not()
        Logger.log(
            message = "cardNum4 length : ${cardAuthUiState.value.cardNumber4.length} / isValid : $isValid, focus : ${focus.value} isAmericanExpress ${isAmericanExpress.value}"
        )

        // For example, "1234" that passes validation advances focus, while "123" or an invalid
        // "1234" leaves focus where it is.
        if (cardAuthUiState.value.cardNumber4.length >= 4 && isValid) {
            // The tracked field only moves forward, so a field already at or past CARD_PASSWORD is
            // kept.
            if (focus.value < InputField.CARD_PASSWORD) {
                focus.value = InputField.CARD_PASSWORD
            }
            // Focus moves down 50 ms later, even when the tracked field was not changed.
            delay(50L)
            focusManager.moveFocus(FocusDirection.Down)
        }
    }
}
