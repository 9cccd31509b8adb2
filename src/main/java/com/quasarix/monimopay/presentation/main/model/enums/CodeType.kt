package com.quasarix.monimopay.presentation.main.model.enums

enum class CodeType {
    BARCODE,
    QR
}
