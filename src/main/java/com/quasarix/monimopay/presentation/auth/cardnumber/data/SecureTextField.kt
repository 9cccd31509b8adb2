package com.quasarix.monimopay.presentation.auth.cardnumber.data

import com.quasarix.monimopay.presentation.common.data.NFilterInputType

// Field that the secure keypad (nFilter) is typing into, with the digits it takes
// (payment numbers: 7 dots, 8 for KB, as the pay main's number-code view draws them).
enum class SecureTextField(val maxLength: Int, val inputType: NFilterInputType = NFilterInputType.NUMBER) {
    DUMMY(0),
    CARD_NUMBER_2(4),
    CARD_NUMBER_3(4),
    EXPIRE_DATE(4),
    CARD_CVC(3),
    CARD_PASSWORD(2),
    SIMPLE_PASSWORD(6),
    PAYMENT_NUMBER(7),
    PAYMENT_NUMBER_KB(8),
}
