/*
 * Lists the screens the pay verification flow can show, pairing each with the QuasarixScreenInfo
 * entry that identifies that screen.
 */
package com.quasarix.monimopay.presentation.main.feature.verify.model.enums

import com.quasarix.common.screeninfo.QuasarixScreenInfo

enum class QuasarixPayVerifyScreenType(val screenInfo: QuasarixScreenInfo) {
    PASSWORD_VERIFICATION(QuasarixScreenInfo.PAY_VERIFY_PASSWORD),
    VERIFICATION_ERROR(QuasarixScreenInfo.PAY_VERIFY_ERROR),
    AUTH_CARD_PASSWORD(QuasarixScreenInfo.PAY_VERIFY_AUTH_CARD_PASSWORD)
}
