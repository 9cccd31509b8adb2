package com.quasarix.auth.domain.model

// Means of identity check chosen on the pay-card registration screen.
enum class AuthSelectedType {
    NONE, CARD, APPCARD, PHONE, MO
}
