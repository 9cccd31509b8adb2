/*
 * Handles the pay-auth result for SMSAuthNumInputViewModel. On success it stores the session
 * value; if the app card manager is ready, it fetches cards and either publishes them to
 * _checkCardPwAuth or moves to simple password input. A failed fetch shows an alert whose confirm
 * sets the SMS number input from STLcnt.STLcoj. Request errors are only logged.
 */
package com.quasarix.auth.presentation.phone.views

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.phone.model.SMSAuthNumInputNextStepData
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.auth.AuthResultForPayData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt

internal fun SMSAuthNumInputViewModel.requestAuthResultForPay(result: RequestResult<AuthResultForPayData>) {
    // Hidden before the result is inspected, so the dialog closes on both success and error.
    hideProgressDialog()

    result.onSuccess {
        // Set before the readiness check, so it is stored whether or not cards are fetched.
        sesInfCn = it.mnmHsCtfProcsDtmCn

        if (appCardManager.isReady()) {
            // The fetch runs in viewModelScope, so it is cancelled if the view model is cleared.
            viewModelScope.launch {
                paymentCardManager.fetchCardsWithDefaults(
                    onFailure = { error ->
                        showPopup(
                            PopupData(
                                isAlert = true,
                                message = error.message,
                                confirmText = application.getString(com.quasarix.util.compose.R.string.common_confirm),
                                onConfirm = { setInputSmsNo(STLcnt.STLcoj(ByteArray(0), -1695673258, 1869178006, 1782905230, false)) }
                            )
                        )
                    },
                    onSuccess = { cards ->
                        val defaultCreditOrDebit = cards.firstOrNull { card ->
                            card.isCreditOrDebit()
                        }
                        if (defaultCreditOrDebit != null) {
                            Logger.e(
                                message = "requestRegistCards.credit: $defaultCreditOrDebit"
                            )
                            // The full card list is published, not just the matched card, in a new
                            // state list so observers see a changed value.
                            _checkCardPwAuth.value = mutableStateListOf<SsCard>().apply { addAll(cards) }
                        } else {
                            Logger.e(
                                message = STLcnt.STLcok(1598750277, byteArrayOf(), -1888394373, 508808564, false)
                            )
                            // No card passed isCreditOrDebit, including an empty list, so the flow
                            // falls back to simple password input.
                            setNextStep(SMSAuthNumInputNextStepData.SIMPLE_PASSWORD_INPUT)
                        }
                    }
                )
            }
        } else {
            // When the card manager is not ready, card fetching is skipped entirely.
            setNextStep(SMSAuthNumInputNextStepData.SIMPLE_PASSWORD_INPUT)
        }
    }

    // Errors show no popup and change no step; a null error logs nothing.
    result.onError { error, _ ->
        error?.let {
            Logger.e(message = "code:${it.code}:${it.message}")
        }
    }
}
