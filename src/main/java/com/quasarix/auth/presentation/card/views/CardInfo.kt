/*
 * Immutable card input state: card type, Amex checkbox flag and card number, with
 * general/unchecked defaults.
 */
package com.quasarix.auth.presentation.card.views

import unnamed.StringDecoder

data class CardInfo(
    val cardType: CardNumberInputCardType = CardNumberInputCardType.GENERAL,
    val isAmexChecked: Boolean = false,
    val cardNumber: String = StringDecoder.decode(2051455039, ByteArray(0), -12635592, -1961571288, false)
){

}
