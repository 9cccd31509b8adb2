/*
 * Maps the three refund steps (history, method choice, completion) to the QuasarixScreenInfo entry
 * each one reports.
 */
package com.quasarix.monimopay.presentation.chargecard.refund.model.enums

import com.quasarix.common.screeninfo.QuasarixScreenInfo

enum class ChargeCardRefundScreenType(val screenInfo: QuasarixScreenInfo) {
    CHARGE_CARD_REFUND_STEP1(QuasarixScreenInfo.CHARGECARD_REFUND_HISTORY),
    CHARGE_CARD_REFUND_STEP2(QuasarixScreenInfo.CHARGECARD_REFUND_SELECT_WAY),
    CHARGE_CARD_REFUND_STEP3(QuasarixScreenInfo.CHARGECARD_STORE_REFUND_COMPLETE)
}
