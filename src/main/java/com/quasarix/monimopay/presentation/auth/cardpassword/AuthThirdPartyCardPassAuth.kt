/*
 * Sends a password check for a third-party card to the verification use case and passes the
 * outcome to caller-supplied callbacks. The password comes from the view model's card-password
 * state. The card company and card number come from the given card, and the request carries the
 * AUTH_LIST request type id.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.Card
import com.quasarix.common.model.apc.CardAuthResultData

import net.ib.android.smcard.refac.ui.monimopay.main.model.enums.AuthReqType

import unnamed.Logger

suspend fun QuasarixPayAuthCardPwViewModel.authThirdPartyCardPassAuth(
    thirdPartyCard: Card,
    onSuccess: (CardAuthResultData) -> Unit,
    onFailure: (ApcFailure) -> Unit
) {
    Logger.d(QuasarixPayAuthCardPwViewModel.TAG, "authThirdPartyCardPassAuth ${thirdPartyCard} ")

    // The state is read once at call time, so the request uses whatever password the state holds
    // when this runs.
    val cardData = _authCardPwData.value
    val password = cardData.passwordSecure

    verifyUseCase.requestThirdPartyCardAuthPassword(
        authType = AuthReqType.AUTH_LIST.id,
        cardCompany = thirdPartyCard.oacdCdcoDvC,
        cardNumber = thirdPartyCard.cdnoId,
        expiryDate = "",
        password = password,
        birthDate = "",
        userName = "",
        phoneNumber = "",
        telecom = "",
        residentNumber = ""
    ).run {
        // Data and failure are checked separately, so both callbacks fire if both are set and
        // neither fires if both are null.
        data?.let {
            Logger.d(QuasarixPayAuthCardPwViewModel.TAG, "authThirdPartyCardPassAuth requestAuthPassword data: $it")
            onSuccess(it)
        }
        apcFailure?.let { failure ->
            Logger.d(QuasarixPayAuthCardPwViewModel.TAG, "authThirdPartyCardPassAuth requestAuthPassword apcFailure: $failure ${failure.msgCode}, ${failure.message}")
            onFailure(failure)
        }
    }
}
