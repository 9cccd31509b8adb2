package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

enum class PaymentCardOptionType {
    USED_LIST,
    LINK,
    SHORTCUT,
    CARD_APPEND,
    ADD,
    BENEFIT,
}
