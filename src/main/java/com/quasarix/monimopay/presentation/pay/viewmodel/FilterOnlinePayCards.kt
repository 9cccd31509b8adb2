/*
 * Requests an online on/off filter for the current card company and reloads the third-party card
 * list in its callback.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import com.quasarix.monimopay.data.model.management.CmnPrpList
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType

private suspend fun QuasarixPayPayViewModel.filterOnlinePayCards(list: List<CmnPrpList>) {
    // Returns early for SSC or when online-pay attributes are inactive, so neither request
    // happens.
    if (cardCompanyId == CardCompanyType.SSC.id || !isOnlinePayAttributesActivie) return

    payManager.filterOnlineOnOff(cardCompanyId) { state ->
        requestThirdPartyCardList()
    }
}
