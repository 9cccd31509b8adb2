/*
 * Ties each of the two gift-box screens to one fixed QuasarixScreenInfo entry, read through
 * screenInfo.
 */
package com.quasarix.monimopay.presentation.chargecard.giftbox.model.enums

import com.quasarix.common.screeninfo.QuasarixScreenInfo

enum class ChargeCardGiftBoxScreenType(val screenInfo: QuasarixScreenInfo) {
    CHARGE_CARD_GIFT_BOX(QuasarixScreenInfo.CHARGECARD_GIFT_BOX),
    CHARGE_CARD_GIFT_DETAIL(QuasarixScreenInfo.CHARGECARD_GIFT_DETAIL)
}
