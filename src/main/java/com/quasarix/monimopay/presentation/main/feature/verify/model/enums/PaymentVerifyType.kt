package com.quasarix.monimopay.presentation.main.feature.verify.model.enums

// Verification requested from the payment screen; the name travels as the request type.
enum class PaymentVerifyType {
    VERIFY_BARCODE_AUTH,
    VERIFY_INIT_INVALID_PASSWORD,
    VERIFY_FAST_PAYMENT_AGREE,
    VERIFY_FAST_PAYMENT_DISAGREE
}
