/*
 * Three states for the ARS call screen's action button.
 */
package com.quasarix.auth.presentation.card.views

enum class ReceiveArsCallButtonType {
    RECEIVE_CALL,
    RECEIVE_CALL_AGAIN,
    COMPLETE
}
