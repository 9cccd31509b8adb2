package com.quasarix.monimopay.presentation.auth.cardnumber.data

// Field that the secure keypad (nFilter) is typing into.
enum class SecureTextField {
    DUMMY,
    CARD_NUMBER_2,
    CARD_NUMBER_3,
    EXPIRE_DATE,
    CARD_CVC,
    CARD_PASSWORD,
    SIMPLE_PASSWORD,
    PAYMENT_NUMBER,
    PAYMENT_NUMBER_KB,
}
