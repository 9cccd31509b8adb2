/*
 * Input steps of the card password screen's state.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword.data

enum class AuthCardPwState {
    INIT,
    INPUT_PW,
    INPUT_CVC,
    NO_FOCUS,
    COMPLETE,
}
