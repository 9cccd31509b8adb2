/*
 * Picker above the dots: none, AMEX checkbox, or two type buttons.
 */
package com.quasarix.auth.presentation.card.views

enum class CardNumberInputScreenType {
    GENERAL,
    CHECKBOX_AMEX,
    BUTTON_AMEX_DINERS
}
