/*
 * Forwards the card list and common property list unchanged to filterCardList, adding no logic of
 * its own.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.model.management.CmnPrpList

suspend fun QuasarixPayAuthCardPwViewModel.loadCombinedCardList(
    cardList: MutableList<SsCard>,
    cmnPrpList: List<CmnPrpList>
) {
    filterCardList(cardList, cmnPrpList)
}
