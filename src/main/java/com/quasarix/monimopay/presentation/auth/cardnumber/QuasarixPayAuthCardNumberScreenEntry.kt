/*
 * Collects the card auth UI state as Compose state and feeds its four texts into
 * QuasarixPayAuthCardNumber, while user input flows back the other way: plain groups by index,
 * secure-keypad input by SecureTextField. Final validation runs confirmCardNumber in a coroutine
 * tied to this composition, so leaving the screen cancels it.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import com.quasarix.monimopay.presentation.auth.cardnumber.data.AuthCardNumberReturnData
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.compose.data.NFilterEvent
import kotlinx.coroutines.launch

// Card number step of the registration: the typed groups (1, 4) and the secure-keypad fields go to the view model,
// the view model's texts come back to the screen, and the confirmed result is handed to onPressNext.
@Composable
fun QuasarixPayAuthCardNumberScreen(
    viewModel: QuasarixPayAuthCardNumberViewModel,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    isProgress: Boolean,
    onPressFinish: () -> Unit,
    onPressNext: (AuthCardNumberReturnData) -> Unit,
) {
    // Recomposes the screen on every new value of the view model's state flow.
    val uiState by viewModel.getCardAuthUiState().collectAsState()
    val scope = rememberCoroutineScope()

    // Routes keypad output to the matching setter; DUMMY, EXPIRE_DATE and the other fields fall to
    // the empty branch and are dropped.
    fun setSecureText(field: SecureTextField, text: String, secure: String) {
        when (field) {
            SecureTextField.CARD_NUMBER_2 -> viewModel.setCardNumber2(text, secure)
            SecureTextField.CARD_NUMBER_3 -> viewModel.setCardNumber3(text, secure)
            SecureTextField.CARD_PASSWORD -> viewModel.setCardPw(text, secure)
            SecureTextField.CARD_CVC -> viewModel.setCardCvc(text, secure)
            else -> {}
        }
    }

    QuasarixPayAuthCardNumber(
        errorTitle = uiState.cardNumber2,
        errorMessage = uiState.cardNumber3,
        rawMessage = uiState.cardPwd,
        goExternalMessage = uiState.cardCvc,
        isFirstCreditTransaction = isProgress,
        onBackButtonClick = onPressFinish,
        onRetryButtonClick = { index, text ->
            when (index) {
                // Only indexes 1 and 4 are plain text; any other index is ignored here.
                1 -> viewModel.setCardNumber1(text)
                4 -> viewModel.setCardNumber4(text)
            }
        },
        nFilterEvent = { field, event ->
            if (event == NFilterEvent.SHOW && field != SecureTextField.DUMMY) {
                // The first callback clears both the shown and the secure text of the field, and
                // the second stores each keypad update.
                nFilterViewModel.showNFilterKeypad(
                    field,
                    { setSecureText(field, "", "") },
                    { text, secure -> setSecureText(field, text, secure) }
                )
            } else {
                // Any non-SHOW event, and SHOW on DUMMY, closes the keypad.
                nFilterViewModel.hideNFilter()
            }
        },
        onInnoPayCardValidationEnd = {
            scope.launch { confirmCardNumber(viewModel, onPressNext) }
        },
    )
}
