package com.quasarix.monimopay.presentation.main.model.enums

enum class WidgetType {
    BarcodePayment,
    QRCodePayment;

    // Tab of the pay main screen the widget opens: both codes are shown by the on-site payment tab
    val index: Int get() = PaymentType.OnSitePayment.index
}
