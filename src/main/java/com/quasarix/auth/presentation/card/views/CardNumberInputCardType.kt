/*
 * Card kind; AMEX asks for one digit fewer, see inputLength().
 */
package com.quasarix.auth.presentation.card.views

enum class CardNumberInputCardType {
    GENERAL,
    AMEX
}
