/*
 * Names the three charge-flow screens and ties each to the QuasarixScreenInfo value it reports:
 * amount input, completion and pay-card choice.
 */
package com.quasarix.monimopay.presentation.chargecard.charge.model.enums

import com.quasarix.common.screeninfo.QuasarixScreenInfo

enum class ChargeCardChargeScreenType(val screenInfo: QuasarixScreenInfo) {
    CHARGE_CARD_CHARGE_STEP1(QuasarixScreenInfo.CHARGECARD_CHARGE_INPUT_AMOUNT),
    CHARGE_CARD_CHARGE_STEP2(QuasarixScreenInfo.CHARGECARD_CHARGE_CARD_COMPLETE),
    CHARGE_CARD_SELECT_PAY_CARD(QuasarixScreenInfo.CHARGECARD_CHARGE_SELECT_CARD)
}
