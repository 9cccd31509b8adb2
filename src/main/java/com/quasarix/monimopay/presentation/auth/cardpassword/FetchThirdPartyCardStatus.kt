/*
 * Refreshes a third-party card's status through the registration use case and returns a copy of
 * the card carrying that status.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import com.quasarix.common.model.apc.HvCard
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Resp
import com.quasarix.monimopay.presentation.main.model.data.PaymentCardStatus

suspend fun QuasarixPayAuthCardPwViewModel.fetchThirdPartyCardStatus(hvCard: HvCard): HvCard {
    val response = registrationUseCase.updateThirdPartyAppCardStatus(
        hvCard.oacdCdcoDvC,
        hvCard.oacdCnfmCardId
    )

    // Falls back to the ERROR code when the response has no data or no status.
    val status =
        (response.data as SAPCMM1205S01Resp?)?.oacdCardStc ?: PaymentCardStatus.ERROR.code

    return hvCard.copy(oacdCardStc = status)
}
