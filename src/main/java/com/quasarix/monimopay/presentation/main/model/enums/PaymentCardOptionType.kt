package com.quasarix.monimopay.presentation.main.model.enums

enum class PaymentCardOptionType {
    USED_LIST,
    USE_ANALYSIS,
    LINK,
    HELP,
    SHORTCUT,
    JUNIOR_USE_LIST,
    JUNIOR_SHORTCUT,
    CARD_APPEND,
    TRAFFIC,
    SIMPLE_PAY,
    USE_GUIDE;

    // Set on the shortcut option by the selected card; read when the option is handled.
    var isMonimoney: Boolean = false
    var isSamsungChargeCard: Boolean = false
}
