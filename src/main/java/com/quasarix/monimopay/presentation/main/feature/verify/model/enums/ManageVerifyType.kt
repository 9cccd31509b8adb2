package com.quasarix.monimopay.presentation.main.feature.verify.model.enums

// Verification requested from the card management screens; the name travels as the request type.
enum class ManageVerifyType {
    VERIFY_CARD_APPEND,
    VERIFY_CARD_APPEND_WITH_AUTH_CARD,
    VERIFY_CARD_APPEND_ONLY_AUTH_CARD,
    VERIFY_CHANGE_PASSWORD,
    VERIFY_FAST_PAYMENT,
    VERIFY_PC_CONNECT,
    AUTH_THIRD_PARTY_CARD_PASSWORD
}
