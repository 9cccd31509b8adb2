package com.quasarix.monimopay.presentation.main.feature.verify.model.enums

// Verification requested from the payment screen; the name travels as the request type.
// isCheckBio: biometrics may stand in for the pay password.
enum class PaymentVerifyType(val isCheckBio: Boolean) {
    VERIFY_BARCODE_AUTH(true),
    VERIFY_INIT_INVALID_PASSWORD(false),
    VERIFY_FAST_PAYMENT_AGREE(true),
    VERIFY_FAST_PAYMENT_DISAGREE(true)
}
