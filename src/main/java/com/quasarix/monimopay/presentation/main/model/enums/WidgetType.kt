package com.quasarix.monimopay.presentation.main.model.enums

enum class WidgetType {
    BarcodePayment,
    QRCodePayment
}
