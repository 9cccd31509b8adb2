package com.quasarix.monimopay.presentation.main.model.enums

enum class WidgetType {
    BarcodePayment,
    QRCodePayment;

    // Payment type (tab) of the pay main screen the widget opens: both codes are shown by the on-site payment tab
    val paymentType: PaymentType get() = PaymentType.OnSitePayment

    val index: Int get() = paymentType.index
}
