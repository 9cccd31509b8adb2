/*
 * Steps of the pay registration flow, each paired with the QuasarixScreenInfo of its screen: the
 * pay-password check, card, card-password, ARS and message auth, one-stop terms, remote lock and
 * completion.
 */
package com.quasarix.monimopay.presentation.register.type

import com.quasarix.common.screeninfo.QuasarixScreenInfo

enum class QuasarixPayRegisterScreenType(val screenInfo: QuasarixScreenInfo) {
    VERIFICATION_PAY_PASSWORD(QuasarixScreenInfo.PAY_VERIFY_PASSWORD),
    AUTH_CARD(QuasarixScreenInfo.PAYSIGNUP_SIGNVERIFICATION_INDEX),
    AUTH_CARD_PASSWORD(QuasarixScreenInfo.PAYSIGNUP_CARDPASSWORDVERIFICATION_INDEX),
    AUTH_ARS(QuasarixScreenInfo.PAYSIGNUP_ARSVERIFICATION_INDEX),
    AUTH_MO(QuasarixScreenInfo.PAYSIGNUP_MESSAGEVERIFICATION_AOS),
    AGREE_TERMS(QuasarixScreenInfo.PAYSIGNUP_AGREEMENT_POLICY_ONE_STOP),
    REMOTE_LOCK(QuasarixScreenInfo.PAY_CSLOCK_INDEX),
    COMPLETED(QuasarixScreenInfo.PAYSIGNUP_COMPLETE)
}
