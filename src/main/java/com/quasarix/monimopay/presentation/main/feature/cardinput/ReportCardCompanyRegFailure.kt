package com.quasarix.monimopay.presentation.main.feature.cardinput

import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyRegFailEvent
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData

// Logs a failed registration event for the card company of the current card.
fun ThirdPartyCardManualInputActivity.reportCardCompanyRegFailure() {
    val cardAuthState: ThirdPartyCardAuthData = viewModel.cardAuthUiState.value

    // The event type comes from the card company id in the state at call time, and the result is
    // always FAIL.
    logManager.logEvent(
        CardCompanyRegFailEvent.from(cardAuthState.cardCompanyId),
        QuasarixPayLogResult.FAIL.code
    )
}
