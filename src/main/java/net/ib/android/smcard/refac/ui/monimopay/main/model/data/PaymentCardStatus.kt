package net.ib.android.smcard.refac.ui.monimopay.main.model.data

// Status of a pay card; code is the card status code of the card data (cardStc).
enum class PaymentCardStatus(val code: Int) {
    NORMAL(0),
    BEFORE_RECEIVE(1),
    EXPIRE(2),
    CANCEL(3),
    LOSS(4),
    STOP_TRADE(5),
    STOP_USE(6),
    ERROR_EXCEED(7),
    ERROR(8),
    THIRD_PARTY_CARD_NORMAL(10),
    THIRD_PARTY_CARD_BEFORE_RECEIVE(11),
    THIRD_PARTY_CARD_EXPIRE(12),
    THIRD_PARTY_PAYMENT_UNAVAILABLE(19),
}
