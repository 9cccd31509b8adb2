/*
 * Screen phases; the view model moves READY to CALLING to COMPLETE.
 */
package com.quasarix.auth.presentation.card.views

enum class ReceiveArsCallScreenType {
    READY,
    CALLING,
    COMPLETE
}
