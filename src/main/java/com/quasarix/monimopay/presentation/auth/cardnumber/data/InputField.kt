package com.quasarix.monimopay.presentation.auth.cardnumber.data

// Input step that has the focus on the card authentication screens.
enum class InputField {
    CARD_NUMBER,
    EXPIRATION,
    CVC,
    CARD_PASSWORD,
    CVC_NUMBER,
    Birthdate,
    AlienNumber,
    Passport,
    COMPLETE,
}
