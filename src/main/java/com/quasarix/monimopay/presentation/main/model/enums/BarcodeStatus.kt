/*
 * Lists the states of the payment code area. Each state carries one set of display data for the
 * barcode form and one for the QR form: a message, an optional action text and an optional icon.
 * States without text pass null, and only reissuance adds the refresh icon.
 */
package com.quasarix.monimopay.presentation.main.model.enums

import com.quasarix.monimopay.presentation.R

// barcode / qrcode: the text, action button and its icon shown in place of the code (OnSitePaymentBarcodeUnit)
enum class BarcodeStatus(val barcode: BarcodeStatusData, val qrcode: BarcodeStatusData) {
    /**
     * NONE and BARCODE_ACTIVE carry no text for either form.
     */
    NONE(BarcodeStatusData(null), BarcodeStatusData(null)),
    /**
     * Authentication and fast-payment readiness differ only in their messages and share the same
     * use-code button text per form.
     */
    AUTH(
        BarcodeStatusData(R.string.m_pay_payment_auth_and_barcode_msg, R.string.m_pay_payment_use_barcode),
        BarcodeStatusData(R.string.m_pay_payment_auth_and_qrcode_msg, R.string.m_pay_payment_use_qrcode)
    ),
    BARCODE_READY(
        BarcodeStatusData(R.string.m_pay_payment_fast_barcode_msg, R.string.m_pay_payment_use_barcode),
        BarcodeStatusData(R.string.m_pay_payment_fast_qrcode_msg, R.string.m_pay_payment_use_qrcode)
    ),
    BARCODE_ACTIVE(BarcodeStatusData(null), BarcodeStatusData(null)),
    /**
     * Reissuance pairs the expired-time message with a reissue button text and the 16 px refresh
     * icon.
     */
    REISSUANCE(
        BarcodeStatusData(
            R.string.m_pay_payment_barcode_expired_auth_time_msg,
            R.string.m_pay_payment_barcode_reissuance,
            R.drawable.icon_1_common_4_16_px_refresh
        ),
        BarcodeStatusData(
            R.string.m_pay_payment_qrcode_expired_auth_time_msg,
            R.string.m_pay_payment_qrcode_reissuance,
            R.drawable.icon_1_common_4_16_px_refresh
        )
    ),
    /**
     * Both forms show the same message with no button text, and the third-party state below
     * follows the same pattern.
     */
    IMPOSSIBLE_PAY(
        BarcodeStatusData(R.string.m_pay_payment_impossible_pay_msg),
        BarcodeStatusData(R.string.m_pay_payment_impossible_pay_msg)
    ),
    THIRD_PARTY_PAY_UNAVAILABLE(
        BarcodeStatusData(R.string.m_pay_payment_third_party_payment_unavailable_msg),
        BarcodeStatusData(R.string.m_pay_payment_third_party_payment_unavailable_msg)
    )
}
