package com.quasarix.core_libs.magicse.model

// Server whose E2E key encrypts a request.
enum class E2EType {
    QUASARIX,
    HPP,
    APP_CARD,
    EMERGENCY,
}
