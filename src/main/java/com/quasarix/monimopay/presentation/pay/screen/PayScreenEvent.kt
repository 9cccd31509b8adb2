/*
 * The three screen events are back, card change and button click.
 */
package com.quasarix.monimopay.presentation.pay.screen

enum class PayScreenEvent {
    BACK,
    CARD_CHANGED,
    BUTTON_CLICK,
}
