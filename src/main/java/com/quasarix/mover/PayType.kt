package com.quasarix.mover

/**
 * Pay screens, opened through PayMover.
 */
enum class PayType {
    PAY_CARD_PW_AUTH,
    PAY_MAIN,
    PAY_ONE_STOP,
    PAY_ONE_STOP_TERMS,
    PAY_PAYMENT,
    PAY_REGISTER,
    PAY_VERIFY,
}
