package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

enum class PaymentCardOptionType {
    USED_LIST,
    LINK,
    SHORTCUT,
    CARD_APPEND,
    ADD,
    BENEFIT;

    // Set on the shortcut option by the selected card; read when the option is handled.
    var monimoney: Boolean = false
}
