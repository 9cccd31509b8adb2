/*
 * Ties each step of the charge card present flow (phone choice, amount, message, completion,
 * payment card choice) to the QuasarixScreenInfo entry it reports.
 */
package com.quasarix.monimopay.presentation.chargecard.present.model.enums

import com.quasarix.common.screeninfo.QuasarixScreenInfo

enum class ChargeCardPresentScreenType(val screenInfo: QuasarixScreenInfo) {
    CHARGE_CARD_PRESENT_SELECT_PHONE(QuasarixScreenInfo.CHARGECARD_PRESENT_INPUT_PHONE),
    CHARGE_CARD_PRESENT_STEP1(QuasarixScreenInfo.CHARGECARD_PRESENT_INPUT_AMOUNT),
    CHARGE_CARD_PRESENT_STEP2(QuasarixScreenInfo.CHARGECARD_PRESENT_INPUT_MESSAGE),
    CHARGE_CARD_PRESENT_STEP3(QuasarixScreenInfo.CHARGECARD_PRESENT_COMPLETE),
    CHARGE_CARD_SELECT_PAY_CARD(QuasarixScreenInfo.CHARGECARD_CHARGE_SELECT_CARD)
}
