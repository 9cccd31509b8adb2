package com.quasarix.monimopay.presentation.main.model.enums

// validTime: seconds a shown payment code stays valid (the 180 s of BarcodeValidManager).
enum class CodeType(val validTime: Int) {
    BARCODE(180),
    QR(180)
}
