package com.quasarix.monimopay.presentation.main.model.enums

enum class BarcodeStatus {
    NONE,
    AUTH,
    BARCODE_READY,
    BARCODE_ACTIVE,
    REISSUANCE,
    IMPOSSIBLE_PAY,
    THIRD_PARTY_PAY_UNAVAILABLE
}
