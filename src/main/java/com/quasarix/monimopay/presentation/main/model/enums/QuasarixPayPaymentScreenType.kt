/*
 * Binds the payment and remote-lock screens to their screen info, and screenId reads through to
 * that info's id.
 */
package com.quasarix.monimopay.presentation.main.model.enums

import com.quasarix.common.screeninfo.QuasarixScreenInfo

enum class QuasarixPayPaymentScreenType(val screenInfo: QuasarixScreenInfo) {
    PAYMENT(QuasarixScreenInfo.PAY_MAIN_INDEX),
    REMOTE_LOCK(QuasarixScreenInfo.PAY_CSLOCK_INDEX);

    val screenId: String get() = screenInfo.screenId
}
