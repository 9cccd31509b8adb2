package com.quasarix.monimopay.presentation.main.feature.verify.model.enums

// Verification requested from the card management screens; the name travels as the request type.
// isCheckBio: biometrics may stand in for the pay password.
enum class ManageVerifyType(val isCheckBio: Boolean) {
    VERIFY_CARD_APPEND(true),
    VERIFY_CARD_APPEND_WITH_AUTH_CARD(false),
    VERIFY_CARD_APPEND_ONLY_AUTH_CARD(false),
    VERIFY_CHANGE_PASSWORD(false),
    VERIFY_FAST_PAYMENT(true),
    VERIFY_PC_CONNECT(true),
    AUTH_THIRD_PARTY_CARD_PASSWORD(false)
}
